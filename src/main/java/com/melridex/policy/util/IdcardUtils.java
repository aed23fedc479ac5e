/*
 * Reads the birth date from an 18-character ID number and derives the age in whole years from it.
 */
package com.melridex.policy.util;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class IdcardUtils {

	/**
	 * 取18位身份证号中的出生日期
	 * 
	 * @return yyyyMMdd，号码为空或格式不对时为null
	 */
	public static String getBirthByIdCard(String idCard) {
		// The pattern accepts exactly seventeen digits followed by a digit, X or x.
		if (null == idCard || !idCard.matches("\\d{17}[\\dXx]")) {
			return null;
		}
		// Characters 7 through 14 hold the date as yyyyMMdd.
		String birth = idCard.substring(6, 14);
		try {
			// The ISO formatter resolves strictly, so a thirteenth month or a day past the month's
			// end is rejected.
			LocalDate.parse(birth, DateTimeFormatter.BASIC_ISO_DATE);
			return birth;
		} catch (DateTimeParseException e) {
			// 出生日期不是有效日期
			return null;
		}
	}

	/**
	 * 按身份证号计算到今天的周岁
	 * 
	 * @return 周岁，号码为空或格式不对时为null
	 */
	public static Integer getAgeByIdCard(String idCard) {
		String birth = getBirthByIdCard(idCard);
		if (null == birth) {
			return null;
		}
		LocalDate birthday = LocalDate.parse(birth, DateTimeFormatter.BASIC_ISO_DATE);
		// Counts whole years only, so a birthday not yet reached this year gives one year less.
		return Period.between(birthday, LocalDate.now()).getYears();
	}
}
