/*
 * Holds the base credit line. getValue reads only the token: a VALUE token gives its stored value,
 * and a VAR token is resolved against the user info, credit report or custom variables. The result
 * must be a Number, which is returned as a BigDecimal built from its string form.
 */
package com.melridex.policy.vo.policy;

import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.parse.Token;
import com.melridex.policy.vo.parse.ValueToken;
import com.melridex.policy.vo.parse.VariableToken;

import java.math.BigDecimal;

/**
 * Description: 基准授信额度
 */
public class BaseLimit {
	
	// 基准授信额度为常数
	private String value;
	
	// 基准授信额度为变量
	private Token token;

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * @return the token
	 */
	public Token getToken() {
		return token;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(Token token) {
		this.token = token;
	}
	
	/***
	 * 获取基准授信额度具体值
	 * @param vo
	 * @param pcr
	 * @param cv
	 * @return
	 */
	public BigDecimal getValue(UserInfoVo vo, PbcCreditReport pcr, CustomVariable cv) {
		Object pt = null;
		// A missing token, an unsupported token type and a non-numeric result all fail with the
		// same message.
		if(null == this.token) {
			throw new RuntimeException("基准授信额度编译错误");
		} else {
			switch(this.token.getTokenType()) {
				case VALUE:
					ValueToken valueToken = (ValueToken)this.token;
					pt = valueToken.getValue();
					break;
				case VAR:
					VariableToken variableToken = (VariableToken)this.token;
					pt = variableToken.getValue(vo, pcr, cv);
					break;
				default:
					throw new RuntimeException("基准授信额度编译错误");
			}			
		}		
		// A null result fails instanceof. Going through String.valueOf keeps the decimal form, so
		// a Double 0.1 becomes exactly 0.1 and not its binary expansion.
		if(pt instanceof Number) {
			try {
				// A Double NaN or Infinity gives text that BigDecimal rejects, and that ends up
				// here.
				return new BigDecimal(String.valueOf(pt));
			} catch(Exception e) {
				throw new RuntimeException("基准授信额度编译错误");
			}			
		} else {
			throw new RuntimeException("基准授信额度编译错误");
		}
	}

}
