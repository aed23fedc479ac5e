package com.melridex.policy.common;

/**
 * 词法单元的类型
 */
public enum TokenType {
	// 值
	VALUE,
	// 变量
	VAR,
	// 函数
	FUNC,
	// 运算符
	OP,
	// 左括号
	LPAREN,
	// 右括号
	RPAREN,
	// 逗号
	COMMA,
	// 错误
	ERROR
}
