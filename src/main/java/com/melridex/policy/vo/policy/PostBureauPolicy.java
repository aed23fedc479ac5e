package com.melridex.policy.vo.policy;

import com.melridex.policy.vo.rule.Rule;

import java.util.List;

/**
 * Description: 贷前策略
 */
public class PostBureauPolicy {
	
	// 规则集合
	private List<Rule> ruleList;
	
	// 自定义变量
	private CustomVariable cusVar;

	/**
	 * @return the cusVar
	 */
	public CustomVariable getCusVar() {
		return cusVar;
	}

	/**
	 * @param cusVar the cusVar to set
	 */
	public void setCusVar(CustomVariable cusVar) {
		this.cusVar = cusVar;
	}

	/**
	 * @return the ruleList
	 */
	public List<Rule> getRuleList() {
		return ruleList;
	}

	/**
	 * @param ruleList the ruleList to set
	 */
	public void setRuleList(List<Rule> ruleList) {
		this.ruleList = ruleList;
	}
	
}
