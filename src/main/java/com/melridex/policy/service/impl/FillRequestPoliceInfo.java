/*
 * Turns a user's application data, and optionally a credit report, into the UserInput request for
 * the rule engine. fillRequestInfo calls one private filler per section (user info, identity
 * check, education, blacklist, credit cards, report summary) and attaches each result. The fillers
 * share no state, so their order does not matter. Most values pass through stringValueOf, so a
 * missing value is sent as an empty string. Flags are sent as "1"/"0" and enums as numeric codes
 * or names.
 */
package com.melridex.policy.service.impl;

import com.melridex.common.user.ChildStatus;
import com.melridex.common.user.MarriageStatus;
import com.melridex.policy.common.VariableType;
import com.melridex.policy.util.IdcardUtils;
import com.melridex.policy.vo.CreditCardEntryVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.rule.request.BlackList;
import com.melridex.policy.vo.rule.request.CreditCardEntry;
import com.melridex.policy.vo.rule.request.CreditCardInfo;
import com.melridex.policy.vo.rule.request.GuoZhengTong;
import com.melridex.policy.vo.rule.request.PBCReportSummary;
import com.melridex.policy.vo.rule.request.UserInfo;
import com.melridex.policy.vo.rule.request.UserInput;
import com.melridex.policy.vo.rule.request.XueXinWang;

import java.util.ArrayList;
import java.util.List;

/**
 * 为策略引擎规则的输入参数转化转化的工具类
 * 
 */
public class FillRequestPoliceInfo {

	/**
	 * 输入策略引擎，参数填写的入口
	 * 
	 * @return
	 */
	public UserInput fillRequestInfo(UserInfoVo vo, PbcCreditReport pcr) {
		UserInput userInput = new UserInput();

		// 发送给策略引擎的用户信息转化
		UserInfo userInfo = fillUserInfo(vo);
		userInput.setUserInfo(userInfo);

		// 国政通信息填写
		GuoZhengTong guoZhengTong = fillGuoZhengTongInfo(vo);
		userInput.setGuoZhengTong(guoZhengTong);

		// 学信网信息填写
		XueXinWang xueXinWang = fillXueXinWangInfo(vo);
		userInput.setXueXinWang(xueXinWang);

		// 黑名单情况
		BlackList blackList = fillBlackListInfo(vo);
		userInput.setBlackList(blackList);

		// 信用卡情况
		CreditCardInfo cci = fillCreditCardInfo(vo);
		userInput.setCreditCardInfo(cci);

		// 征信报告摘要
		if (pcr != null) {
			userInput.setPbcReportSummary(fillPbcReportSummaryInfo(pcr));
		}

		return userInput;
	}

	private CreditCardInfo fillCreditCardInfo(UserInfoVo vo) {
		// creditSuccess is set before the null check, so it is present even when there are no card
		// details.
		CreditCardInfo cci = new CreditCardInfo();
		cci.setCreditSuccess(stringValueOf(vo.getCreditSuccess()));
		List<CreditCardEntry> list = new ArrayList<CreditCardEntry>();
		List<CreditCardEntryVo> creditCardlists = vo.getCreditCardDetail();
		// With a null detail list, creditCardDetail is never set on the result. An empty list
		// instead leads to an empty list being set.
		if (creditCardlists == null) {
			return cci;
		}
		// Builds one CreditCardEntry per input entry, in the same order. The fields are copied as
		// they are, without the empty-string conversion.
		for (int i = 0; i < creditCardlists.size(); i++) {
			CreditCardEntryVo cardEntryVo = creditCardlists.get(i);
			CreditCardEntry rcd = new CreditCardEntry();
			rcd.setCashAmount(cardEntryVo.getCreaditCardCashAmount());
			rcd.setCashCount(cardEntryVo.getCreaditCardCashCount());
			rcd.setCashMax(cardEntryVo.getCreaditCardCashMax());
			rcd.setExposeAmount(cardEntryVo.getCreaditCardExposeAmount());
			rcd.setExposeCount(cardEntryVo.getCreaditCardExposeCount());
			rcd.setExposeMax(cardEntryVo.getCreaditCardExposeMax());
			rcd.setMonth(cardEntryVo.getCreditCardMonth());
			list.add(rcd);
		}
		cci.setCreditCardDetail(list);
		return cci;
	}

	private BlackList fillBlackListInfo(UserInfoVo vo) {
		BlackList blackList = new BlackList();
		// A true flag gives "1" and false gives "0".
		blackList.setRenRenDaiBlack(vo.isInBlackList() ? "1" : "0");
		blackList.setYouxinBlack(vo.isInYouXinBlackList() ? "1" : "0");
		return blackList;
	}

	private XueXinWang fillXueXinWangInfo(UserInfoVo vo) {
		XueXinWang xueXinWang = new XueXinWang();
		// userId here is the ID number, the same value used as userId in the identity-check and
		// user-info sections.
		xueXinWang.setUserId(stringValueOf(vo.getIdNo()));
		xueXinWang.setName(stringValueOf(vo.getXueXinName()));
		xueXinWang.setGraduationSchool(stringValueOf(vo.getXueXinGraduationSchool()));
		xueXinWang.setGraduation(stringValueOf(vo.getXueXinGraduation()));
		xueXinWang.setFreshmanYear(stringValueOf(vo.getXueXinFreshmanYear()));
		xueXinWang.setGraduationYear(stringValueOf(vo.getXueXinGraduationYear()));
		xueXinWang.setMajor(stringValueOf(vo.getXueXinMajor()));
		xueXinWang.setType(stringValueOf(vo.getXueXinType()));
		return xueXinWang;
	}

	private GuoZhengTong fillGuoZhengTongInfo(UserInfoVo vo) {
		GuoZhengTong guoZhengTong = new GuoZhengTong();
		guoZhengTong.setUserId(stringValueOf(vo.getIdNo()));
		guoZhengTong.setNameIdMatch(stringValueOf(vo.getGztNameIdMatch()));
		return guoZhengTong;
	}

	private PBCReportSummary fillPbcReportSummaryInfo(PbcCreditReport pcr) {
		// Each of the fifteen summary fields is one report feature looked up by its ID and turned
		// into a string, so a null feature becomes an empty string.
		String MAX_CARD_AMOUNT = stringValueOf(pcr.getFeatureByIDNoException("IC2001CRD"));
		String DEBT_COLLECTION_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0016DC"));
		String PAID_BY_GUARANTOR_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0017PG"));
		String NINTY_DAYS_DPD_ALL_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("IC0024ALL"));
		String DPD_MORTGAGE_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0008MG"));
		String DPD_LOAN_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0009LN"));
		String DPD_CARD_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0007CRD"));
		String OPEN_DPD_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("IC0075ALL"));
		String CARD_LONGEST_MONTHS = stringValueOf(pcr.getFeatureByIDNoException("IC0200ALL"));
		String OPEN_CARD_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("CS0004CRD"));
		String TOTAL_DPD_MONTHS_PAST_5YEARS = stringValueOf(pcr.getFeatureByIDNoException("IC0198CRD"));
		String MAX_DPD_MONTHS_PAST_5YEARS = stringValueOf(pcr.getFeatureByIDNoException("IC0199CRD"));
		String ENQUIRIES_NUMBER_PAST_3MONTHS = stringValueOf(pcr.getFeatureByIDNoException("EQ0011All"));
		String OPENED_ACCOUNTS_PAST_6MONTHS = stringValueOf(pcr.getFeatureByIDNoException("IC0033All"));
		String UTILITY_OF_OPEN_ACCOUNTS = stringValueOf(pcr.getFeatureByIDNoException("IC0170CRD"));

		PBCReportSummary pbcSmry = new PBCReportSummary();
		pbcSmry.setMAX_CARD_AMOUNT(MAX_CARD_AMOUNT);
		pbcSmry.setDEBT_COLLECTION_ACCOUNTS(DEBT_COLLECTION_ACCOUNTS);
		pbcSmry.setPAID_BY_GUARANTOR_ACCOUNTS(PAID_BY_GUARANTOR_ACCOUNTS);
		pbcSmry.setNINETY_DAYS_DPD_ALL_ACCOUNTS(NINTY_DAYS_DPD_ALL_ACCOUNTS);
		pbcSmry.setDPD_MORTGAGE_ACCOUNTS(DPD_MORTGAGE_ACCOUNTS);
		pbcSmry.setDPD_LOAN_ACCOUNTS(DPD_LOAN_ACCOUNTS);
		pbcSmry.setDPD_CARD_ACCOUNTS(DPD_CARD_ACCOUNTS);
		pbcSmry.setOPEN_DPD_ACCOUNTS(OPEN_DPD_ACCOUNTS);
		pbcSmry.setCARD_LONGEST_MONTHS(CARD_LONGEST_MONTHS);
		pbcSmry.setOPEN_CARD_ACCOUNTS(OPEN_CARD_ACCOUNTS);
		pbcSmry.setTOTAL_DPD_MONTHS_PAST_5YEARS(TOTAL_DPD_MONTHS_PAST_5YEARS);
		pbcSmry.setMAX_DPD_MONTHS_PAST_5YEARS(MAX_DPD_MONTHS_PAST_5YEARS);
		pbcSmry.setENQUIRIES_NUMBER_PAST_3MONTHS(ENQUIRIES_NUMBER_PAST_3MONTHS);
		pbcSmry.setOPENED_ACCOUNTS_PAST_6MONTHS(OPENED_ACCOUNTS_PAST_6MONTHS);
		pbcSmry.setUTILITY_OF_OPEN_ACCOUNTS(UTILITY_OF_OPEN_ACCOUNTS);
		return pbcSmry;
	}

	private UserInfo fillUserInfo(UserInfoVo vo) {
		UserInfo userInfo = new UserInfo();
		// userId and idNo both carry the ID number.
		userInfo.setUserId(stringValueOf(vo.getIdNo()));
		userInfo.setName(stringValueOf(vo.getRealName()));
		userInfo.setChannel(stringValueOf(vo.getChannel()));
		userInfo.setIdNo(stringValueOf(vo.getIdNo()));
		// Birth and age are worked out from the ID number by IdcardUtils, not taken from separate
		// input fields.
		userInfo.setBirth(stringValueOf(IdcardUtils.getBirthByIdCard(vo.getIdNo())));
		userInfo.setMobile(stringValueOf(vo.getMobile()));
		userInfo.setAge(stringValueOf(IdcardUtils.getAgeByIdCard(vo.getIdNo())));
		userInfo.setCompanyName(stringValueOf(vo.getCompanyName()));
		userInfo.setCompanyLevel(stringValueOf(vo.getWorkPositionInfo()));
		userInfo.setIncome(stringValueOf(vo.getMonthlySalary()));
		userInfo.setOfficeTel(stringValueOf(vo.getWorkPhone()));
		// The office address and the two RenRenDai flags are passed without conversion, so a null
		// stays null in these fields.
		userInfo.setOfficeAddress(vo.getCompanyAddress());
		userInfo.setOfficeDomain(stringValueOf(vo.getCompanyIndustry()));
		// Graduation is sent by its enum constant name, or as an empty string when absent.
		userInfo.setGraduation(vo.getGraduation() == null ? "" : vo.getGraduation().name());
		userInfo.setUniversity(stringValueOf(vo.getUniversity()));
		userInfo.setGraduationTime(stringValueOf(vo.getGraduatedYear()));
		// Graduation months come from the GRADUATEMONTHS variable evaluated on this same user
		// data.
		userInfo.setGraduationMonth(stringValueOf(VariableType.GRADUATEMONTHS.getValue(vo)));
		userInfo.setMarriage(covertMarriageStatus(vo.getMarriageStatus()));
		userInfo.setHasChild(covertChildStatus(vo.getChildStatus()));
		userInfo.setHomeAddress(stringValueOf(vo.getAddress()));
		userInfo.setHomeTel(stringValueOf(vo.getPhone()));
		userInfo.setHasHouse(stringValueOf(vo.getHasHouse()));
		userInfo.setHasCar(stringValueOf(vo.getHasCar()));
		userInfo.setEmergency(vo.isEmergencyContact() ? "1" : "0");
		userInfo.setEmergencyName(stringValueOf(vo.getUrgentName()));
		userInfo.setEmergencyRelation(stringValueOf(vo.getUrgentRelation()));
		userInfo.setEmergencyMobile(stringValueOf(vo.getUrgentMobile()));
		userInfo.setWhetherRenRenDaiBorrower(vo.getHasRRDBorrower());
		userInfo.setWhetherRenRenDaiLender(vo.getIsRRDLender());
		userInfo.setRenRenDaiBorrowAmount(stringValueOf(vo.getRRDBorrowAmount()));
		userInfo.setRenRenDaiLendAmount(stringValueOf(vo.getRRDLendAmount()));
		// A null online time becomes 0 here rather than an empty value.
		userInfo.setOnlineMonths(integerValueOf(vo.getOnlineTime()));
		userInfo.setBd_income(stringValueOf(vo.getBdIncome()));
		return userInfo;
	}

	/**
	 * Maps marital status to the codes "0" to "3"; for example, DIVORCED gives "2". Null, or any
	 * constant not listed, gives an empty string.
	 */
	private String covertMarriageStatus(MarriageStatus status) {
		if (status == null) {
			return "";
		}
		switch (status) {
		case UNMARRIED:
			return "0";
		case MARRIED:
			return "1";
		case DIVORCED:
			return "2";
		case WIDOWED:
			return "3";
		default:
			return "";
		}

	}

	/**
	 * Maps the child count to "0" to "4", with FOUR_OR_MORE as "4". Null, or any constant not
	 * listed, gives an empty string.
	 */
	private String covertChildStatus(ChildStatus status) {
		if (status == null) {
			return "";
		}
		switch (status) {
		case ZERO:
			return "0";
		case ONE:
			return "1";
		case TWO:
			return "2";
		case THREE:
			return "3";
		case FOUR_OR_MORE:
			return "4";
		default:
			return "";
		}
	}

	/**
	 * Used only for onlineMonths, where a missing value is sent as 0.
	 */
	private static Integer integerValueOf(Integer data) {
		if (data == null) {
			return 0;
		}
		return data;
	}

	/**
	 * For a non-null value this returns its String.valueOf form; for example, an Integer 8000
	 * becomes "8000". Null gives an empty string, not the text "null".
	 */
	private static String stringValueOf(Object value) {
		if (value == null) {
			return "";
		} else {
			return String.valueOf(value);
		}
	}
}
