package com.melridex.policy.vo.parse;

import com.melridex.policy.common.FunctionType;
import com.melridex.policy.common.TokenType;

/** 
 * @ClassName: FunctionToken
 * @Description: 函数Token
 */
public class FunctionToken extends Token {
	
	// 函数类型（不要轻易修改枚举）
	private FunctionType fucType;
	
	// token字符串形式
	private String tokenString;
	
	/**
	 * @param tokenString
	 * @param tokenType
	 */
	public FunctionToken(TokenType tokenType, String tokenString) {
		super(tokenType);
		this.tokenString = tokenString;
		
		// The token string must equal a FunctionType constant name exactly, case included.
		// Renaming a constant breaks every stored expression that uses the old name.
		FunctionType[] values = FunctionType.values();
		boolean flag = false;		
		for(FunctionType ft : values) {
			if(ft.name().equals(tokenString)) {
				this.fucType = ft;
				flag = true;
				break;
			}
		}
		
		// If no constant matches, construction fails, so the constructor never leaves the function
		// type null.
		if(!flag) {
			throw new RuntimeException(String.format("非法的函数定义:%s", tokenString));
		}
	}

	/**
	 * @return the fucType
	 */
	public FunctionType getFucType() {
		return fucType;
	}

	/**
	 * @param fucType the fucType to set
	 */
	public void setFucType(FunctionType fucType) {
		this.fucType = fucType;
	}

	/* (non-Javadoc)
	 * @see com.melridex.policy.vo.parse.Token#toString()
	 */
	@Override
	public String toString() {
		return this.tokenString;
	}
	
	

}
