/*
 * Reads one literal from the start of an expression: a single-quoted string or a number. getValue
 * calls getToken, which skips leading spaces, newlines and tabs and then moves the shared cursor
 * (nextcharPos, nextchar) with increase and getNextChar. Text after the first token is ignored,
 * and any other input raises a RuntimeException.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.TokenType;
import com.melridex.policy.common.ValueType;
import com.melridex.policy.vo.parse.Token;
import com.melridex.policy.vo.parse.ValueToken;

/**
 * 自定义变量表达式解析，此为对外的入口
 * 
 */
public class CustomVariableParse {
	/**
	 * 当前字符串表达式
	 */
	private String tokenString;

	/**
	 * 下一个位置的字符
	 */
	private char nextchar;

	/**
	 * 下一个字符所将处的位置
	 */
	private int nextcharPos;

	/**
	 * 表达式中待计算的字符串
	 */
	private String exp;

	/**
	 * The cursor starts at the first character. nextchar is read again in getToken before it is
	 * used, and a second getValue call carries on from where the first stopped.
	 */
	public CustomVariableParse(String exp) {
		this.exp = exp;
		nextcharPos = 0;
	}

	/**
	 * 判断字符是否字符串的前后引号
	 * 
	 * @param ch
	 * @return
	 */
	private boolean isStringPre(char ch) {
		if (ch == '\'')
			return true;
		return false;
	}

	/**
	 * 判断字符是否字母
	 * 
	 * @param ch
	 * @return
	 */
	private boolean isLetter(char ch) {
		if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z')
			return true;
		return false;
	}

	/**
	 * 判断字符是否数字
	 * 
	 * @param ch
	 * @return
	 */
	private boolean isDigit(char ch) {
		if (ch >= '0' && ch <= '9') {
			return true;
		}
		return false;
	}

	/**
	 * 设定下个位置的符号和字符
	 */
	private void increase() {
		nextcharPos++;
		nextchar = getNextChar(nextcharPos);
	}

	/**
	 * 得到在pos位置的字符
	 * 
	 * @param pos
	 * @return
	 */
	private char getNextChar(int pos) {
		// Past the end, or with a null exp, a space comes back. That space stops the digit loop
		// and fails the closing-quote check.
		if (null != exp && pos < exp.length()) {
			return exp.charAt(pos);
		} else {
			return ' ';

		}
	}

	/**
	 * 忽略掉该表达式中的无效字符（如空格、回车、tab）
	 */
	private void lookForNextValidChar() {
		if (null == exp)
			return;
		// At the end of input getNextChar keeps returning a space, so the length check is what
		// ends this loop.
		while ((nextchar == ' ' || nextchar == '\n' || nextchar == '\t') && nextcharPos < exp.length()) {
			increase();
		}
	}

	/**
	 * 判断是否读取到了表达式的尾部
	 * 
	 * @return
	 */
	private boolean isEnd() {
		if (null == exp)
			return true;
		return nextcharPos >= exp.length();
	}

	/**
	 * 得到表达式中的下一个符号token
	 * 
	 * @return
	 */
	private Token getToken() {

		nextchar = getNextChar(nextcharPos); // 读取字符
		lookForNextValidChar();// 处理掉无效的字符

		int begin = nextcharPos; // 下个token的开始位置
		nextchar = getNextChar(nextcharPos); // 读取当前位置的下个字符
		if (isStringPre(nextchar)) {// 如果当前读取的为字符串变量引号，以'为截至符

			increase();
			while (!isStringPre(nextchar) && !isEnd()) { //判断是否为字符串的结束字符
				increase();
			}
			// Example: for "  'abc'" begin is 2, the loop stops at the closing quote at 6, and
			// substring(3, 6) gives abc. An unclosed quote leaves nextchar as a space, so the
			// exception below is thrown.
			tokenString = exp.substring(begin + 1, nextcharPos); // 不记录此时的'字符
			if (isStringPre(nextchar)) {
				increase();
				return new ValueToken(TokenType.VALUE, ValueType.STRING, tokenString);
			} else {
				throw new RuntimeException("字符串定义的单引号不匹配");
			}

		} else if (isDigit(nextchar)) {
			// After a leading digit, letters and dots are taken too, so "12ab" or "1.2.3" becomes
			// one NUMBER token without being checked as a number.
			while (isLetter(nextchar) || isDigit(nextchar) || nextchar == '.') {
				increase();
			}
			tokenString = exp.substring(begin, nextcharPos);// 读到非字母、数字和小数点截止
			return new ValueToken(TokenType.VALUE, ValueType.NUMBER, tokenString);
		} else {
			// A null or empty exp also ends here, because the space returned past the end is
			// neither a quote nor a digit.
			return new Token(TokenType.ERROR);
		}

	}

	/**
	 * 得到自定义变量的值
	 * 
	 * @return
	 */
	public Object getValue() {

		Token token = getToken();
		switch (token.getTokenType()) {
		case VALUE:// 如果是值，直接返回
			ValueToken vt = (ValueToken) token;
			return vt.getValue();
		case ERROR:// 解析过程中遇到错误，直接抛出异常
		default:
			throw new RuntimeException("非法的自变量定义");
		}

	}
}
