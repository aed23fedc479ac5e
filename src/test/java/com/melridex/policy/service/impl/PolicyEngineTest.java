/*
 * Exercises the in-process PolicyEngine singleton through getTestPolicyOutput, together with the
 * report parsing in PolicyEngineServiceImpl. Each decision test starts from the mock applicant and
 * report in TestGeneralMockData and changes one or two inputs: salary, marriage status, a report
 * feature or bdImport. It then checks the result, star, assignment or failed rule IDs, so the
 * expected numbers depend on the policy files the engine loads. The parsing tests compare the
 * features parsed from an HTML report and from a PDF report against one JSON string.
 */
package com.melridex.policy.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melridex.common.user.MarriageStatus;
import com.melridex.policy.common.PolicyResult;
import com.melridex.policy.test.TestGeneralMockData;
import com.melridex.policy.test.TestPolicyEngine;
import com.melridex.policy.vo.PbcCreditReportParseVo;
import com.melridex.policy.vo.PolicyOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.rule.Rule;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * 策略文件的加载与编译、本进程内的决策、征信报告解析
 */
public class PolicyEngineTest {

	/**
	 * These are the features both test reports should yield. The JSON is compared as an exact
	 * string, so key order and spacing matter.
	 */
	private static final String FEATURES = "{\"IC2001CRD\":50000,\"IC0024ALL\":0,\"EQ0011ALL\":2,\"IC0200ALL\":140}";

	private static PolicyOutputVo decide(UserInfoVo vo, PbcCreditReport pcr) {
		return PolicyEngine.getInstance().getTestPolicyOutput(vo, pcr);
	}

	private static List<String> failRuleIds(PolicyOutputVo out) {
		List<String> ids = new ArrayList<String>();
		// Decline reasons are Rule objects and only their IDs are compared. When no assignment
		// rule matches, the ID holds a message instead of a rule code.
		for (Rule rule : out.getFailRuleList()) {
			ids.add(rule.getRuleId());
		}
		return ids;
	}

	private static void assertOutput(PolicyResult result, Integer star, Integer assignment, PolicyOutputVo out) {
		assertEquals(result, out.getResult());
		assertEquals(star, out.getStar());
		assertEquals(assignment, out.getAssignment());
	}

	@Test
	public void engineStartCollectsUsedFeatures() {
		// Compared as a set, so neither the order nor how many rules use a feature affects the
		// result.
		assertEquals(new HashSet<String>(Arrays.asList("IC0024ALL", "EQ0011ALL", "IC0200ALL", "IC2001CRD")),
				PolicyEngine.getInstance().getUsedFeatureList());
	}

	@Test
	public void approvesTheMockApplicant() {
		PolicyOutputVo out = decide(TestGeneralMockData.getUserInfo(), TestGeneralMockData.getPbcCreditReport());
		assertOutput(PolicyResult.APPROVE, 5, 55000, out);
		assertTrue(out.getFailRuleList().isEmpty());
	}

	@Test
	public void parsesHtmlAndPdfReports() {
		PolicyEngineServiceImpl service = new PolicyEngineServiceImpl();
		PbcCreditReportParseVo html = service
				.getPbcCreditReportParseResult(TestPolicyEngine.getFileBytes("src/test/resources/pbc_report.html"));
		PbcCreditReportParseVo pdf = service.getPbcCreditReportParseResult(
				TestPolicyEngine.getFileBytes("src/test/resources/pbc_report.pdf"), "PDF");
		assertEquals(FEATURES, html.getFeaturesJson());
		assertEquals(FEATURES, pdf.getFeaturesJson());
		assertTrue(html.getPbcReportJson().contains("张三"));
		assertTrue(pdf.getPbcReportJson().contains("\"amount\": 200000"));
		assertTrue(pdf.getReportText().contains("110101198001011234"));
	}

	@Test
	public void pageThatIsNoReportHasNoJson() {
		PbcCreditReportParseVo vo = new PolicyEngineServiceImpl()
				.getPbcCreditReportParseResult("<html><p>你好</p></html>".getBytes(StandardCharsets.UTF_8));
		// The HTML reader takes the text of each p or tr element followed by a newline, so one
		// paragraph gives that text plus a newline. With no name or ID number in the text there is
		// no person, and both JSON outputs are null.
		assertEquals("你好\n", vo.getReportText());
		assertNull(vo.getPbcReportJson());
		assertNull(vo.getFeaturesJson());
	}

	@Test
	public void declinesOnPrescreenAndPostbureauRules() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setMonthlySalary(2000);
		PolicyOutputVo out = decide(vo, TestGeneralMockData.getPbcCreditReport());
		assertEquals(PolicyResult.DECLINE, out.getResult());
		// Salary 2000 is expected to fail exactly one rule, the prescreen rule PS01.
		assertEquals(Arrays.asList("PS01"), failRuleIds(out));

		PbcCreditReport pcr = TestGeneralMockData.getPbcCreditReport();
		// Forcing IC0024ALL to 1 leaves the prescreen passing and fails only postbureau rule PB01.
		pcr.getFeatures().put("IC0024ALL", 1);
		out = decide(TestGeneralMockData.getUserInfo(), pcr);
		assertEquals(PolicyResult.DECLINE, out.getResult());
		assertEquals(Arrays.asList("PB01"), failRuleIds(out));
	}

	@Test
	public void assignsByIncomeBandAndRuleOrder() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setMonthlySalary(9000);
		// Salary 9000 keeps star 5 but lowers the assignment from 55000 to 36000.
		assertOutput(PolicyResult.APPROVE, 5, 36000, decide(vo, TestGeneralMockData.getPbcCreditReport()));

		PbcCreditReport pcr = TestGeneralMockData.getPbcCreditReport();
		pcr.getFeatures().put("IC2001CRD", 20000);
		vo = TestGeneralMockData.getUserInfo();
		vo.setMarriageStatus(MarriageStatus.UNMARRIED);
		// A lower IC2001CRD combined with an unmarried applicant changes the outcome to star 3 and
		// assignment 33000.
		assertOutput(PolicyResult.APPROVE, 3, 33000, decide(vo, pcr));
	}

	@Test
	public void declinesWhenNoAssignmentRuleHolds() {
		PbcCreditReport pcr = TestGeneralMockData.getPbcCreditReport();
		pcr.getFeatures().put("IC0200ALL", 6);
		pcr.getFeatures().put("IC2001CRD", 1000);
		PolicyOutputVo out = decide(TestGeneralMockData.getUserInfo(), pcr);
		assertEquals(PolicyResult.DECLINE, out.getResult());
		// With IC0200ALL at 6 and IC2001CRD at 1000, no assignment rule holds, so the decline
		// carries a fixed message in place of a rule ID.
		assertEquals(Arrays.asList("没有命中授信规则"), failRuleIds(out));
	}

	@Test
	public void the2CPolicyMultipliesItsBaseLimit() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setBdImport(false);
		// Turning bdImport off is expected to switch the same applicant to a different policy,
		// giving star 4 and 15000.
		assertOutput(PolicyResult.APPROVE, 4, 15000, decide(vo, TestGeneralMockData.getPbcCreditReport()));
	}
}
