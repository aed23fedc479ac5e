/*
 * Classifies a variable name once, when the token is built, and resolves it later against one of
 * three sources. A name that fits the pattern, such as "ab1234cd", is a credit-report feature. A
 * name equal to another VariableType constant reads from the user info. Any other name is a custom
 * variable. getValue dispatches on that classification.
 */
package com.melridex.policy.vo.parse;

import com.melridex.policy.common.TokenType;
import com.melridex.policy.common.VariableType;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.policy.CustomVariable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 
 * @ClassName: VariableToken
 * @Description: 变量Token
 */
public class VariableToken extends Token {
	
	// 变量名称为了匹配征信变量的正则表达式
	private static Pattern p = Pattern.compile("^[A-Za-z]{2}[\\d]{3,4}[A-Za-z]{2,6}$");
	
	// 变量类型（不要轻易修改枚举）
	private VariableType varType;
	
	// token字符串形式
	private String tokenString;
	
	/**
	 * @param tokenString
	 * @param tokenType
	 */
	public VariableToken(TokenType tokenType, String tokenString) {
		super(tokenType);	
		this.tokenString = tokenString;
		Matcher m = p.matcher(tokenString);
		// 如果匹配正则表达式则是征信变量
		if(m.find()) {
			this.varType = VariableType.PBCREPORTFEAATURE;
		} else {
			VariableType[] vts = VariableType.values();
			// 标志是否为本系统的变量
			boolean flag = false;
			for(VariableType vt : vts) {
				// 不做征信变量和自定义变量的自动赋值
				if(vt == VariableType.PBCREPORTFEAATURE || vt == VariableType.CUSTOMVARIABLE) {
					continue;
				} else {
					if(vt.name().equals(tokenString)) {
						varType = vt;
						flag = true;
						break;
					}
				}
			}
			// 如果不是本系统的变量，则为自定义变量
			if(!flag) {				
				// Unknown names are not rejected here; the failure comes at lookup, when
				// CustomVariable throws for an absent name.
				this.varType = VariableType.CUSTOMVARIABLE;
			}
		}		
	}


	/**
	 * @return the varType
	 */
	public VariableType getVarType() {
		return varType;
	}

	/**
	 * @param varType the varType to set
	 */
	public void setVarType(VariableType varType) {
		this.varType = varType;
	}
	
	public Object getValue(UserInfoVo vo, PbcCreditReport pcr, CustomVariable cv) {
		// The constructor always sets varType, so it is null only after setVarType(null).
		if(varType == null) {
			return null;
		}
		// Each branch uses only its own source, so a caller may pass null for a source the token
		// does not need.
		if(VariableType.PBCREPORTFEAATURE == varType) {
			return pcr.getFeatureByID(tokenString);
		} else if(VariableType.CUSTOMVARIABLE == varType) {
			return cv.getCustomVariableValue(tokenString);
		} else {
			return varType.getValue(vo);
		}
	}


	/* (non-Javadoc)
	 * @see com.melridex.policy.vo.parse.Token#toString()
	 */
	@Override
	public String toString() {		
		return this.tokenString;
	}	
	

}
