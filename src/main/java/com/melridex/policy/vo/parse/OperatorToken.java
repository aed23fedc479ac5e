package com.melridex.policy.vo.parse;

import com.melridex.policy.common.OperatorType;
import com.melridex.policy.common.TokenType;

/** 
 * @ClassName: OperatorToken
 * @Description: 操作符Token
 */
public class OperatorToken extends Token {
	
	// 操作符类型（不要轻易修改枚举）
	private OperatorType opType;
	
	/**
	 * @param tokenType
	 * @param opType
	 */
	public OperatorToken(TokenType tokenType, OperatorType opType) {
		super(tokenType);
		this.setOpType(opType);
	}

	/**
	 * @return the opType
	 */
	public OperatorType getOpType() {
		return opType;
	}

	/**
	 * @param opType the opType to set
	 */
	public void setOpType(OperatorType opType) {
		this.opType = opType;
	}

	/* (non-Javadoc)
	 * @see com.melridex.policy.vo.parse.Token#toString()
	 */
	@Override
	public String toString() {
		// The text form comes from the operator type, so a null opType makes toString throw a
		// NullPointerException.
		return this.opType.toString();
	}

	

}
