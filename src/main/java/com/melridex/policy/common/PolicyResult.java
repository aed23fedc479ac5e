package com.melridex.policy.common;

/**
 * 策略结果
 */
public enum PolicyResult {
	// 通过
	APPROVE,
	// 拒绝
	DECLINE
}
