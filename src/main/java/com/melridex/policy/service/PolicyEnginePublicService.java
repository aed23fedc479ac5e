package com.melridex.policy.service;

import com.melridex.policy.vo.PbcCreditReportParseVo;
import com.melridex.policy.vo.PolicyResultOutputVo;
import com.melridex.policy.vo.UserInfoVo;

/**
 * 对外提供的策略引擎服务接口
 *
 */
public interface PolicyEnginePublicService {

	/**
	 * 获取策略引擎输出结果
	 * 
	 * @param userReport
	 * @return
	 */
	public PolicyResultOutputVo getPolicyOutput(UserInfoVo userReport);

	/**
	 * 返回人行报告解析的结果
	 * 
	 * @param pbcContent
	 * @return
	 */
	public PbcCreditReportParseVo getPbcCreditReportParseResult(byte[] pbcContent);

	/**
	 * 返回人行报告解析的结果
	 * 
	 * @param pbcContent 人行文件流
	 * @param fileName   文件名
	 * @return
	 */
	public PbcCreditReportParseVo getPbcCreditReportParseResult(byte[] pbcContent, String fileName);


	/**
	 * Marked deprecated. It takes the same UserInfoVo as getPolicyOutput but returns a String
	 * instead of a PolicyResultOutputVo.
	 */
	@Deprecated
	public String getPolicyOutputText(UserInfoVo userInfo);

}
