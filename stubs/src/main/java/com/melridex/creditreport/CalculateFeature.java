/*
 * 替身：代替本公司的征信报告解析库 com.melridex.creditreport（此处无法获得），只计算策略文件用到的四个特征量。
 */
package com.melridex.creditreport;

import com.melridex.creditreport.vo.PersonalCreditReportVo.Account;
import com.melridex.creditreport.vo.PersonalCreditReportVo.Enquiry;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * 征信特征量计算
 */
public class CalculateFeature {

	private Person person;

	public CalculateFeature(Person person) {
		this.person = person;
	}

	/**
	 * @return 特征量ID（大写）到整数值：IC0024ALL 最长逾期3个月及以上的账户数；IC0200ALL 最早信用卡开立到报告时间的整月数；
	 *         IC2001CRD 最大信用卡授信额度；EQ0011ALL 报告时间前3个月内的查询次数
	 */
	public Map<String, Object> getResultByID() {
		LocalDate reportTime = LocalDate.parse(person.reportTime);
		int overdueAccounts = 0;
		int maxCardAmount = 0;
		LocalDate firstCard = null;
		for (Account a : person.accounts) {
			if (a.maxOverdueMonths >= 3) {
				overdueAccounts++;
			}
			if ("信用卡".equals(a.type)) {
				LocalDate open = LocalDate.parse(a.openDate);
				if (firstCard == null || open.isBefore(firstCard)) {
					firstCard = open;
				}
				maxCardAmount = Math.max(maxCardAmount, a.amount);
			}
		}
		int enquiries = 0;
		for (Enquiry q : person.enquiries) {
			LocalDate date = LocalDate.parse(q.date);
			if (date.isAfter(reportTime.minusMonths(3)) && !date.isAfter(reportTime)) {
				enquiries++;
			}
		}
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("IC0024ALL", overdueAccounts);
		result.put("IC0200ALL", firstCard == null ? 0 : (int) ChronoUnit.MONTHS.between(firstCard, reportTime));
		result.put("IC2001CRD", maxCardAmount);
		result.put("EQ0011ALL", enquiries);
		return result;
	}
}
