/*
 * Treats null, empty and whitespace-only strings alike as empty.
 */
package com.melridex.policy.util;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return null == str || str.trim().isEmpty();
	}
}
