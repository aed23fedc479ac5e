/*
 * 替身：代替本公司的征信报告解析库 com.melridex.creditreport（此处无法获得），解析出的报告主体。
 */
package com.melridex.creditreport;

import com.melridex.creditreport.vo.PersonalCreditReportVo;
import com.melridex.creditreport.vo.PersonalCreditReportVo.Account;
import com.melridex.creditreport.vo.PersonalCreditReportVo.Enquiry;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信报告主体：被查询人与其账户、查询记录
 */
public class Person {

	String name;
	String idNo;
	// yyyy-MM-dd
	String reportTime;
	List<Account> accounts = new ArrayList<Account>();
	List<Enquiry> enquiries = new ArrayList<Enquiry>();

	public PersonalCreditReportVo toVO() {
		PersonalCreditReportVo vo = new PersonalCreditReportVo();
		vo.name = name;
		vo.idNo = idNo;
		vo.reportTime = reportTime;
		vo.accounts = accounts;
		vo.enquiries = enquiries;
		return vo;
	}
}
