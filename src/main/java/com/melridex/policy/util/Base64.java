/*
 * Decodes standard Base64 text and reads the decoded bytes as UTF-8.
 */
package com.melridex.policy.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

	/**
	 * Base64解码为UTF-8文本
	 */
	public static String getFromBase64(String s) {
		// The full name is needed because this class shadows java.util.Base64; malformed input
		// throws IllegalArgumentException.
		return new String(java.util.Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
	}
}
