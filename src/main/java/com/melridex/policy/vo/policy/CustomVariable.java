/*
 * Stores custom variables by name. addVariable parses the text form of each value with
 * CustomVariableParse and keeps the result. getCustomVariableValue, which VariableToken uses for
 * names the system does not know, throws for a name that is absent.
 */
package com.melridex.policy.vo.policy;

import com.melridex.policy.service.impl.CustomVariableParse;
import com.melridex.policy.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:自定义变量
 */
public class CustomVariable {
	
	// 自定义变量
	private Map<String, Object> vars = null;
	
	/**
	 * @return the features
	 */
	public Map<String, Object> getFeatures() {
		return vars;
	}

	/**
	 * @param features the features to set
	 */
	public void setFeatures(Map<String, Object> features) {
		this.vars = features;
	}

	public CustomVariable() {
		this.vars = new HashMap<>();
	}
	
	public Object getCustomVariableValue(String varName) {
		// Only an absent key is rejected; a key that is present but holds null returns null.
		if(null == this.vars || !this.vars.containsKey(varName)) {
			throw new RuntimeException(String.format("非法的自定义变量:%s", varName));
		} else {
			return this.vars.get(varName);
		}
	}
	
	/***
	 * 新增自定义变量
	 * @param key
	 * @param value
	 */
	public void addVariable(String key, String value) {
		// An empty key or value is rejected before parsing; adding a key that is already present
		// replaces its earlier value.
		if(StringUtil.isEmpty(key) || StringUtil.isEmpty(value)) {
			throw new RuntimeException(String.format("非法的自定义变量:%s", key));
		} else {
			CustomVariableParse cvp = new CustomVariableParse(value);
			this.vars.put(key, cvp.getValue());
		}
	}
	

}
