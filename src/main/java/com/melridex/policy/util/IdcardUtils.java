package com.melridex.policy.util;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

public class IdcardUtils {

	/**
	 * 取18位身份证号中的出生日期
	 * 
	 * @return yyyyMMdd，号码为空或格式不对时为null
	 */
	public static String getBirthByIdCard(String idCard) {
		if (null == idCard || !idCard.matches("\\d{17}[\\dXx]")) {
			return null;
		}
		return idCard.substring(6, 14);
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
		return Period.between(birthday, LocalDate.now()).getYears();
	}
}
