/*
 * Service facade over the PolicyEngine singleton. One path turns remote rule-engine results into
 * PolicyResultOutputVo, with a rounded credit amount on approval or reject reasons on decline. The
 * other parses credit-report bytes into JSON and filters the features down to those the loaded
 * policies use. The first call that reaches PolicyEngine.getInstance triggers policy loading and
 * compilation, which can throw a RuntimeException on compile errors.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.PolicyResult;
import com.melridex.policy.service.PolicyEnginePublicService;
import com.melridex.policy.service.PolicyEngineService;
import com.melridex.policy.util.JsonUtils;
import com.melridex.policy.vo.PbcCreditReportParseVo;
import com.melridex.policy.vo.PolicyResultOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.rule.response.PoliceOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * <b>授信策略引擎接口</b>
 * </p>
 * 
 *
 */
public class PolicyEngineServiceImpl implements PolicyEngineService,
		PolicyEnginePublicService {
	private Logger logger = Logger.getLogger(PolicyEngineServiceImpl.class);

	/**
	 * 调用策略引擎，返回策略输出结果
	 * 
	 * 
	 * @param vo
	 *            用户输入信息
	 * 
	 * 
	 */
	@Override
	public PolicyResultOutputVo getPolicyOutput(UserInfoVo vo) {
		// 打印UserInfoVo
		logger.warn(reflectionToString(vo));

		// A null output means the remote call or reply parsing failed, and that null is passed
		// straight to the caller.
		PoliceOutput potVo = PolicyEngine.getInstance().getPolicyOutput(vo,
				false);
		if (potVo == null) {
			return null;
		}

		PolicyResultOutputVo protVo = new PolicyResultOutputVo();

		// 个人征信报告JSON数据
		protVo.setPbcReportJson(JsonUtils.beanWithDateToJson(
				potVo.getPersonalCreditReportVo(), true));

		// 征信特征变量JSON数据
		protVo.setFeaturesJson(JsonUtils.toJson(potVo.getFeatures()));

		// 策略结果
		protVo.setResult(potVo.getIsSuccess() ? PolicyResult.APPROVE
				: PolicyResult.DECLINE);

		// 比例
		protVo.setCashRatio(potVo.getCashRatio());

		// 授信额度
		if (potVo.getIsSuccess()) {
			// The amount is rounded down by integer division: at or above 100000 to a multiple of
			// 10000, otherwise to a multiple of 1000, e.g. 123456 becomes 120000 and 56789 becomes
			// 56000.
			Integer assignment = potVo.getAmount();

			if (assignment != null) {
				if (assignment >= 100000) {
					assignment = assignment / 10000 * 10000;
				} else {
					assignment = assignment / 1000 * 1000;
				}
			}

			protVo.setAssignment(assignment);

			// 风险级别
			protVo.setStar(potVo.getLevel());

		} else {

			// 拒绝原因
			List<String> reasonList = new ArrayList<String>();
			// Reasons are copied in order, and the log line joins them with commas, e.g. A and B
			// give "A,B" after the prefix.
			List<String> failRuleList = potVo.getRejectRules();

			if (failRuleList != null && !failRuleList.isEmpty()) {
				String failLog = "拒绝原因:";
				for (int i = 0; i < failRuleList.size(); i++) {
					failLog += failRuleList.get(i);
					if (i < failRuleList.size() - 1)
						failLog += ",";

					reasonList.add(failRuleList.get(i));
				}
				logger.warn(failLog);
			} else {
				logger.warn("授信额度规则未命中");
			}
			// On decline the list is never null; it is empty when the reply carried no reject
			// rules.
			protVo.setFailRuleList(reasonList);
		}
		return protVo;
	}

	/**
	 * 将对象转为多行格式的字符串
	 * 
	 * @param object
	 *            要转换的对象
	 * @return 对象各字段的字符串表示
	 */
	public String reflectionToString(Object object) {
		return ToStringBuilder.reflectionToString(object,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * 获得个人征信报告解析结果的接口，报告按HTML格式解析
	 */
	@Override
	public PbcCreditReportParseVo getPbcCreditReportParseResult(
			byte[] reportByte) {

		// With no format given, the report is parsed as HTML.
		return getParseResult(reportByte, "HTML");

	}

	/**
	 * 按指定格式获取个人征信报告解析结果的接口
	 */
	@Override
	public PbcCreditReportParseVo getPbcCreditReportParseResult(
			byte[] reportByte, String suffix) {
		return getParseResult(reportByte, suffix);
	}

	/**
	 * 解析征信报告，只保留策略用到的特征
	 * 
	 * @param reportByte
	 *            报告内容
	 * @param suffix
	 *            报告格式
	 * @return 解析结果
	 */
	private PbcCreditReportParseVo getParseResult(byte[] reportByte,
			String suffix) {
		PbcCreditReport pcr = new PbcCreditReport(reportByte, suffix);
		PbcCreditReportParseVo vo = new PbcCreditReportParseVo();

		// 报告JSON数据
		if (pcr.getPersonalCreditReportVo() != null) {
			vo.setPbcReportJson(JsonUtils.beanWithDateToJson(
					pcr.getPersonalCreditReportVo(), true));
		} else {
			vo.setPbcReportJson(null);
		}

		// 获取规则引擎用到的特征,过滤特征，只保留用到的特征
		Set<String> set = PolicyEngine.getInstance().getUsedFeatureList();

		Map<String, Object> map = pcr.getFeatures();

		Map<String, Object> result = null;

		// Only names present both in the policy set and in the report are kept, e.g. set {a,b} and
		// map {a,c} give {a}.
		if (null != set && null != map) {
			result = new HashMap<String, Object>();

			Iterator<String> it = set.iterator();
			while (it.hasNext()) {
				String featureName = it.next();
				if (map.containsKey(featureName)) {
					result.put(featureName, map.get(featureName));
				}
			}
		} else {
			// When the feature map is null, result stays null and featuresJson is set to null.
			result = map;
		}

		// 特征JSON数据
		if (result != null) {
			vo.setFeaturesJson(JsonUtils.toJson(result));
		} else {
			vo.setFeaturesJson(null);
		}

		// 征信报告文件内容
		vo.setReportText(pcr.getReportText());
		return vo;
	}

	@Override
	public String getPolicyOutputText(UserInfoVo vo) {
		logger.warn(reflectionToString(vo));
		return PolicyEngine.getInstance().getPolicyOutputText(vo,
				false);
	}

}
