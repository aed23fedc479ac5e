package com.melridex.policy.vo.parse;

import com.melridex.policy.common.TokenType;

/** 
 * @ClassName: Token
 * @Description: 词法单元基类
 */
public class Token {
	
	// token类型（不要轻易修改枚举）
	private TokenType tokenType;
	
	/**
	 * @param tokenType
	 */
	public Token(TokenType tokenType) {
		this.tokenType = tokenType;
	}

	/**
	 * @return the tokenType
	 */
	public TokenType getTokenType() {
		return tokenType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.tokenType.toString();
	}

}
