/*
 * Turns a literal into a typed value when the token is built. Non-number literals are tried first
 * as a yyyy-MM-dd date and then as a constant of an enum class listed in VariableType. Number
 * literals are stored as Double. The second constructor wraps a value that is already computed and
 * takes its class and text from that object. The typed getters parse stringValue again on each
 * call instead of reading value, so they rely on stringValue staying parseable.
 */
package com.melridex.policy.vo.parse;

import com.melridex.policy.common.TokenType;
import com.melridex.policy.common.ValueType;
import com.melridex.policy.common.VariableType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 
 * @ClassName: ValueToken
 * @Description: 参数Token
 */
public class ValueToken extends Token {
	
	// value值内容
	private String stringValue;
	
	// 参数类型（不要轻易修改枚举）
	private ValueType valType;
	
	// 参数class类型
	private Class<?> clazz;
	
	// 参数真实值
	private Object value;
	
	/**
	 * @param tokenType
	 */
	@SuppressWarnings("unchecked")
	public ValueToken(TokenType tokenType, ValueType valType, String stringValue) {
		super(tokenType);
		this.valType = valType;
		this.stringValue = stringValue;		
		// Every type other than NUMBER goes through the date-then-enum chain, so a literal that is
		// neither fails here.
		if(valType != ValueType.NUMBER) {
			// 非数字类型
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				this.value = sdf.parse(stringValue);
				clazz = Date.class;
				return;
			} catch (ParseException e) {
				// 判断value字符串是否枚举
				
				Class<Enum> enumType = getEnumType(stringValue);
				if(enumType != null) {
					this.value = Enum.valueOf(enumType, stringValue);
					clazz = enumType;
					return;
				} else {
					throw new RuntimeException(String.format("非法的类型:%s", stringValue));
				}
			}			
		} else {
			// 数字类型
			try {
				// BigDecimal checks the text before it is turned into a double, so for example
				// "1e3" is accepted and stored as 1000.0.
				BigDecimal b = new BigDecimal(stringValue);
				clazz = Double.class;
				this.value = b.doubleValue();
				return;
			} catch (Exception e) {
				throw new RuntimeException(String.format("非法的数字类型:%s", stringValue));
			}
		}
	}
	
	/***
	 * 参数赋值的时候使用
	 * @param tokenType
	 * @param value
	 */
	public ValueToken(TokenType tokenType, Object value) {
		// The value must not be null, because getClass and toString are called on it; valType
		// stays null for tokens built this way.
		super(tokenType);
		this.value = value;
		this.clazz = value.getClass();
		this.stringValue = value.toString();
	}
	
	// 由于没有办法直接访问枚举的指定实现类，所以需要遍历枚举类型的类型字段
	@SuppressWarnings("unchecked")
	private static Class<Enum> getEnumType(String stringValue) {	
		// Walks VariableType in declaration order and tries only entries whose class is an enum.
		// Enum.valueOf throws when the name is unknown, and the catch moves on to the next entry.
		// The method returns null when no enum has the name.
		VariableType[] values = VariableType.values();	
		Class<?> clazz = null;
		for(VariableType varType : values) {
			clazz = varType.getClazz();
			if(clazz.isEnum()) {
				try {
					Enum.valueOf((Class<Enum>)clazz, stringValue);	
					return (Class<Enum>)clazz;
				} catch(Exception e) {
					continue;
				}
			}
		}
		return null;
	}
	
	
	public Class<?> getClazz() {
		return clazz;
	}
	
	public Object getValue() {
		return this.value;
	}
	
	/**
	 * @return the stringValue
	 */
	public String getStringValue() {
		return stringValue;
	}

	/**
	 * @param stringValue the stringValue to set
	 */
	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	/**
	 * @return the valType
	 */
	public ValueType getValType() {
		return valType;
	}

	/**
	 * @param valType the valType to set
	 */
	public void setValType(ValueType valType) {
		this.valType = valType;
	}
	
	/**
	 * intValue drops the fraction, so "3.7" gives 3; text that is not numeric throws.
	 */
	public Integer getIntValue() {
		try {		
			BigDecimal b = new BigDecimal(stringValue);
			return b.intValue();			
		} catch(Exception e) {
			throw new RuntimeException("参数非整数类型");
		}
	}

	/**
	 * The text is parsed again, so "1e3" gives 1000.0 whatever was stored in value.
	 */
	public Double getDoubleValue() {
		try {		
			BigDecimal b = new BigDecimal(stringValue);
			return b.doubleValue();			
		} catch(Exception e) {
			throw new RuntimeException("参数非整数类型");
		}
	}
	
	public Date getDateValue() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe, so a
		// shared instance could not be used by concurrent calls.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return sdf.parse(stringValue);
		} catch (ParseException e) {
			throw new RuntimeException("非法的日期类型");
		}
	}
	
	public <T extends Enum<T>> T getEnumValue(Class<T> enumType) {
		// A null class and an unknown constant name both end in the same exception.
		if(null == enumType) {
			throw new RuntimeException("非法的枚举类型");
		} else {
			try {
				return Enum.valueOf(enumType, stringValue);
			} catch(Exception e) {
				throw new RuntimeException("非法的枚举类型");
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melridex.policy.vo.parse.Token#toString()
	 */
	@Override
	public String toString() {
		return this.stringValue;
	}	
	

}
