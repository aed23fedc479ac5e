package com.melridex.policy.vo.policy;

import com.melridex.policy.vo.rule.AssignmentRule;
import com.melridex.policy.vo.rule.IncomeRule;

import java.util.List;

/**
 * Description: 授信额度策略
 */
public class LineAssignmentPolicy {
	
	// 基础授信额度
	private BaseLimit baseLimit;
	
	// 授信额度规则集合
	private List<AssignmentRule> ruleList;
	
	// 收入区间策略
	private List<IncomeRule> incomeRegionRuleList;
	
	// 自定义变量
	private CustomVariable cusVar;

	/**
	 * @return the baseLimit
	 */
	public BaseLimit getBaseLimit() {
		// No field is initialised here. Every getter returns null until its setter is called, so
		// callers must check the limit and the lists.
		return baseLimit;
	}

	/**
	 * @param baseLimit the baseLimit to set
	 */
	public void setBaseLimit(BaseLimit baseLimit) {
		this.baseLimit = baseLimit;
	}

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
	 * @return the incomeRegionRuleList
	 */
	public List<IncomeRule> getIncomeRegionRuleList() {
		return incomeRegionRuleList;
	}

	/**
	 * @param incomeRegionRuleList the incomeRegionRuleList to set
	 */
	public void setIncomeRegionRuleList(List<IncomeRule> incomeRegionRuleList) {
		// The list is stored as given, not copied, so later changes made by the caller are seen
		// here. The same holds for ruleList.
		this.incomeRegionRuleList = incomeRegionRuleList;
	}

	/**
	 * @return the ruleList
	 */
	public List<AssignmentRule> getRuleList() {
		return ruleList;
	}

	/**
	 * @param ruleList the ruleList to set
	 */
	public void setRuleList(List<AssignmentRule> ruleList) {
		this.ruleList = ruleList;
	}
	
}
