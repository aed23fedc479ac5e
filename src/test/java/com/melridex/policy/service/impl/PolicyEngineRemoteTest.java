/*
 * Drives PolicyEngineServiceImpl against a local rule-engine server that RuleEngineServer starts
 * before each test and that is stopped after it. Each test builds an applicant from
 * TestGeneralMockData and alters a few fields. It then checks either the parsed
 * PolicyResultOutputVo or the text from getPolicyOutputText, which holds both the request XML and
 * the reply. One test stops the server first to check the null result. The last builds the request
 * with FillRequestPoliceInfo and checks its XML directly.
 */
package com.melridex.policy.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melridex.policy.common.PolicyResult;
import com.melridex.policy.test.TestGeneralMockData;
import com.melridex.policy.util.XStreamUtils;
import com.melridex.policy.vo.CreditCardEntryVo;
import com.melridex.policy.vo.PolicyResultOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.rule.request.UserInput;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ruleengine.RuleEngineServer;

/**
 * 通过规则引擎替身调用规则引擎
 */
public class PolicyEngineRemoteTest {

	private final PolicyEngineServiceImpl service = new PolicyEngineServiceImpl();

	private HttpServer server;

	@Before
	public void startRuleEngine() throws Exception {
		server = RuleEngineServer.start();
	}

	@After
	public void stopRuleEngine() {
		// The check covers noServerGivesNull, which stops the server itself and clears the field
		// so it is not stopped a second time.
		if (server != null) {
			server.stop(0);
		}
	}

	private static CreditCardEntryVo card(String cashAmount, String exposeAmount) {
		CreditCardEntryVo card = new CreditCardEntryVo();
		card.setCreaditCardCashAmount(cashAmount);
		card.setCreaditCardExposeAmount(exposeAmount);
		return card;
	}

	@Test
	public void approvalRoundsTheAssignment() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setMonthlySalary(11500);
		vo.setCreditCardDetail(Arrays.asList(card("300", "1000"), card("200", "1000")));
		PolicyResultOutputVo out = service.getPolicyOutput(vo);
		assertEquals(PolicyResult.APPROVE, out.getResult());
		// Under RuleEngineServer's rules, income 11500 gives level 1 + 11500/5000 = 3, matching
		// star 3. The cash ratio is 100 × (300 + 200) / (1000 + 1000) = 25. The raw amount 3 ×
		// 11500 = 34500 is expected back as 34000.
		assertEquals(Integer.valueOf(34000), out.getAssignment());
		assertEquals(Integer.valueOf(3), out.getStar());
		assertEquals(Integer.valueOf(25), out.getCashRatio());

		vo.setMonthlySalary(41234);
		out = service.getPolicyOutput(vo);
		// The raw amount 3 × 41234 = 123702 is expected back as 120000, and level 1 + 41234/5000 =
		// 9 is capped at 5.
		assertEquals(Integer.valueOf(120000), out.getAssignment());
		assertEquals(Integer.valueOf(5), out.getStar());
	}

	@Test
	public void declineListsItsReasons() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setInBlackList(true);
		vo.setIdNo("110101195001011234");
		PolicyResultOutputVo out = service.getPolicyOutput(vo);
		assertEquals(PolicyResult.DECLINE, out.getResult());
		// Both reasons are expected, in the order the server checks them, and a decline gives no
		// assignment at all rather than 0.
		assertEquals(Arrays.asList("BLACKLIST", "AGE"), out.getFailRuleList());
		assertNull(out.getAssignment());
	}

	@Test
	public void noServerGivesNull() {
		server.stop(0);
		server = null;
		// With nothing listening, getPolicyOutput is expected to return null instead of throwing.
		assertNull(service.getPolicyOutput(TestGeneralMockData.getUserInfo()));
	}

	@Test
	public void textHoldsRequestAndResponse() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setUrgentRelation("配偶");
		vo.setUrgentMobile("13900001111");
		String text = service.getPolicyOutputText(vo);
		assertTrue(text, text.contains("<emergencyMobile>13900001111</emergencyMobile>"));
		assertTrue(text, text.contains("<income>11000</income>"));
		// The mock salary 11000 is sent as income. The approved reply follows the output name from
		// the request and an equals sign, and holds an empty rejectRules, count 0 and isSucess
		// true.
		assertTrue(text, text.contains("PoliceOutput=<output><rejectRules/><rejectCount>0</rejectCount><isSucess>true</isSucess>"));
	}

	@Test
	public void unsetUserFieldsAreSentEmpty() {
		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		vo.setGraduation(null);
		vo.setGraduatedYear(null);
		vo.setMarriageStatus(null);
		vo.setChildStatus(null);
		String text = service.getPolicyOutputText(vo);
		// Null fields must still be sent, as empty elements, and not be left out of the request.
		assertTrue(text, text.contains("<graduation></graduation>"));
		assertTrue(text, text.contains("<graduationMonth></graduationMonth>"));
		assertTrue(text, text.contains("<marriage></marriage>"));
		assertTrue(text, text.contains("<hasChild></hasChild>"));
	}

	@Test
	public void requestCarriesTheReportSummary() {
		UserInput input = new FillRequestPoliceInfo().fillRequestInfo(TestGeneralMockData.getUserInfo(),
				TestGeneralMockData.getPbcCreditReport());
		String xml = XStreamUtils.toXML(input);
		// The values come from the mock credit report through FillRequestPoliceInfo, and the
		// underscored tag names survive because XStreamUtils keeps underscores single.
		assertTrue(xml, xml.contains("<CARD_LONGEST_MONTHS>32</CARD_LONGEST_MONTHS>"));
		assertTrue(xml, xml.contains("<ENQUIRIES_NUMBER_PAST_3MONTHS>4</ENQUIRIES_NUMBER_PAST_3MONTHS>"));
	}
}
