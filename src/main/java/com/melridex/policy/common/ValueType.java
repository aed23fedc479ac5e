package com.melridex.policy.common;

/**
 * 值的类型
 */
public enum ValueType {
	// 数字
	NUMBER,
	// 字符串（日期或枚举）
	STRING
}
