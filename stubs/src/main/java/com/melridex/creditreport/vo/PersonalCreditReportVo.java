/*
 * 替身：代替本公司的征信报告解析库 com.melridex.creditreport（此处无法获得），解析结果的数据对象。
 */
package com.melridex.creditreport.vo;

import java.util.List;

/**
 * 个人征信报告
 */
public class PersonalCreditReportVo {

	// 姓名
	public String name;
	// 证件号码
	public String idNo;
	// 报告时间，yyyy-MM-dd
	public String reportTime;
	// 信用卡与贷款账户
	public List<Account> accounts;
	// 查询记录
	public List<Enquiry> enquiries;

	/**
	 * 信用卡或贷款账户
	 */
	public static class Account {
		// 信用卡或贷款
		public String type;
		// 开立日期，yyyy-MM-dd
		public String openDate;
		// 授信额度（信用卡）或合同金额（贷款）
		public int amount;
		// 最长逾期月数
		public int maxOverdueMonths;
	}

	/**
	 * 查询记录
	 */
	public static class Enquiry {
		// 查询日期，yyyy-MM-dd
		public String date;
		// 查询原因
		public String reason;
	}
}
