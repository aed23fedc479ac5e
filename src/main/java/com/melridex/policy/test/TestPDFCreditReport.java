/*
 * Runs a manual check: it reads one local PDF into bytes, asks the policy engine service to parse
 * it with the format tag "PDF", and prints the extracted report text when a result comes back.
 */
package com.melridex.policy.test;

import com.melridex.policy.service.PolicyEnginePublicService;
import com.melridex.policy.service.impl.PolicyEngineServiceImpl;
import com.melridex.policy.vo.PbcCreditReportParseVo;

public class TestPDFCreditReport {
	public static void main(String[] args) {
		PolicyEnginePublicService policyEngineService=new PolicyEngineServiceImpl();
		String path="D:\\work\\开发\\征信报告\\pdf2_origin\\1602295_张三_110101198001011234_1.pdf";
		byte[] reportByte = TestPolicyEngine.getFileBytes(path);
		PbcCreditReportParseVo vo=policyEngineService.getPbcCreditReportParseResult(reportByte, "PDF");
		if(vo!=null){
			System.out.println(vo.getReportText());
		}
	}
}
