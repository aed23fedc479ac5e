/*
 * Builds fixed sample inputs for policy tests: one filled-in UserInfoVo and one PbcCreditReport
 * whose feature map holds preset numbers. Both methods are static and build a new object on each
 * call, so a caller can change one result without affecting later calls.
 */
package com.melridex.policy.test;

import com.melridex.common.user.ChildStatus;
import com.melridex.common.user.Graduation;
import com.melridex.common.user.MarriageStatus;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class TestGeneralMockData {
	public static UserInfoVo getUserInfo(){
		UserInfoVo vo=new UserInfoVo();
		// The pattern matches the literal date parsed below; if parsing threw ParseException, the
		// empty catch would leave the birthday unset instead of failing the call.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		try {
			vo.setBirthday(sdf.parse("1986-07-01"));
		} catch (ParseException e) {
		}
		vo.setHadCarLoan(true);
		vo.setHadHouseLoan(false);
		vo.setCardUser(false);
		vo.setInBlackList(false);
		vo.setEmergencyContact(true);
		vo.setGraduation(Graduation.GRADUATE);
		vo.setGraduatedYear(2008);
		vo.setMonthlySalary(11000);
		vo.setWorkMonths(25);
		vo.setBdImport(true);
		vo.setIdNo("110101198810011234");
		vo.setMarriageStatus(MarriageStatus.MARRIED);
		vo.setChildStatus(ChildStatus.TWO);
		return vo;
	}
	
	public static PbcCreditReport getPbcCreditReport(){
		PbcCreditReport pcr=new PbcCreditReport();
		// Most values are boxed as Integer, but the 0.4 entry becomes a Double, so code that reads
		// these features must not assume a single numeric type.
		Map<String,Object> features=new HashMap<>();
		features.put("CS0016DC", 0);
		features.put("CS0017PG", 0);
		features.put("IC0024ALL", 0);
		features.put("CS0008MG", 0);
		features.put("CS0009LN", 0);
		features.put("IC0075ALL", 0);
		features.put("IC0200ALL", 32);
		features.put("EQ0011ALL", 4);
		features.put("IC0033ALL", 1);
		features.put("IC0170CRD", 0.4);
		features.put("CS0007CRD", 2);
		features.put("IC0198CRD", 1);
		features.put("IC0025BD", 0);
		features.put("IC2001CRD", 30000);
		features.put("IC0199CRD", 1);
		features.put("CS0004CRD", 2);
		pcr.setFeatures(features);
		return pcr;
	}
}
