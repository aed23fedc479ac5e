/*
 * Command-line demo that reads a credit report file, parses it into feature values, runs the
 * in-process policy on mock applicant data, and then calls the rule engine service with the same
 * applicant.
 */
package com.melridex.policy.test;

import com.melridex.policy.service.impl.PolicyEngine;
import com.melridex.policy.service.impl.PolicyEngineServiceImpl;
import com.melridex.policy.vo.PbcCreditReportParseVo;
import com.melridex.policy.vo.PolicyOutputVo;
import com.melridex.policy.vo.PolicyResultOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.rule.Rule;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class TestPolicyEngine {

	/**
	 * 示例：解析征信报告，在本进程内按策略文件做决策，再调用规则引擎
	 * 
	 * @param args
	 *            args[0]为征信报告文件，以.pdf结尾按PDF解析，否则按HTML解析
	 */
	public static void main(String[] args) {
		// Only the extension picks the parser: "a.PDF" gives PDF, while "a.html", "a.txt" or a
		// name with no extension all give HTML; a missing args[0] throws
		// ArrayIndexOutOfBoundsException.
		String suffix = args[0].toLowerCase().endsWith(".pdf") ? "PDF" : "HTML";
		byte[] reportByte = getFileBytes(args[0]);
		PolicyEngineServiceImpl service = new PolicyEngineServiceImpl();

		PbcCreditReportParseVo parseVo = service.getPbcCreditReportParseResult(reportByte, suffix);
		System.out.println("征信特征量:" + parseVo.getFeaturesJson());

		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		// The same bytes and suffix used for parsing above are wrapped again, so both steps see
		// one report.
		PolicyOutputVo outputVo = PolicyEngine.getInstance().getTestPolicyOutput(vo,
				new PbcCreditReport(reportByte, suffix));
		StringBuilder failRules = new StringBuilder();
		for (Rule rule : outputVo.getFailRuleList()) {
			failRules.append(rule.getRuleId()).append(' ');
		}
		// Failed rule ids are joined with spaces and trimmed, so ids "R1" and "R2" print as "R1
		// R2".
		System.out.println(String.format("本地策略结果:%s 星级:%s 额度:%s 拒绝规则:%s", outputVo.getResult(),
				outputVo.getStar(), outputVo.getAssignment(), failRules.toString().trim()));

		PolicyResultOutputVo resultVo = service.getPolicyOutput(vo);
		System.out.println("规则引擎结果:" + (resultVo == null ? null : service.reflectionToString(resultVo)));
	}

	/**
	 * 读取文件内容
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件的字节
	 */
	public static byte[] getFileBytes(String path) {
		try {
			// The checked IOException is rethrown unchecked with the path in the message, so main
			// needs no throws clause.
			return Files.readAllBytes(Paths.get(path));
		} catch (IOException e) {
			throw new RuntimeException(String.format("读取文件错误:%s", path), e);
		}
	}
}
