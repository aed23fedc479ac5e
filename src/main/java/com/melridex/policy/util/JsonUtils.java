/*
 * Serializes objects to JSON with Gson, building a new Gson instance on each call.
 */
package com.melridex.policy.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {

	public static String toJson(Object object) {
		// Uses Gson's default date format, unlike the method below.
		return new Gson().toJson(object);
	}

	/**
	 * 对象转为json，日期格式为yyyy-MM-dd HH:mm:ss
	 * 
	 * @param object
	 *            要转换的对象
	 * @param pretty
	 *            是否格式化输出
	 */
	public static String beanWithDateToJson(Object object, boolean pretty) {
		// Every Date field is written in the pattern given here.
		GsonBuilder builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss");
		if (pretty) {
			builder.setPrettyPrinting();
		}
		return builder.create().toJson(object);
	}
}
