/*
 * Collects a policy decision with its star level, assignment, failed rules, report data and
 * feature map, held as plain mutable state with no logic.
 */
package com.melridex.policy.vo;

import com.melridex.creditreport.vo.PersonalCreditReportVo;
import com.melridex.policy.common.PolicyResult;
import com.melridex.policy.vo.rule.Rule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 政策引擎输出结果
 */
public class PolicyOutputVo {
	
	/**
	 * 政策结果
	 */
	private PolicyResult result=PolicyResult.DECLINE;
	
	/**
	 * 星级
	 */
	private Integer star;
	
	/**
	 * 授权
	 */
	private Integer assignment;
	
	/**
	 * 不通过的规则
	 */
	private Rule failRule;
	
	/**
	 * 不通过的规则
	 */
	private List<Rule> failRuleList=new ArrayList<>();

	/**
	 * 由征信报告生成的数据
	 */
	private PersonalCreditReportVo personalCreditReportVo;
	
	/**
	 * 特征值
	 */
	private Map<String,Object> features;

	/**
	 * Returns DECLINE until setResult is called, so an output that was never filled in reads as a
	 * decline.
	 */
	public PolicyResult getResult() {
		return result;
	}

	public void setResult(PolicyResult result) {
		this.result = result;
	}

	public Integer getStar() {
		return star;
	}

	public void setStar(Integer star) {
		this.star = star;
	}

	public Integer getAssignment() {
		return assignment;
	}

	public void setAssignment(Integer assignment) {
		this.assignment = assignment;
	}

	/**
	 * failRule and failRuleList are set separately, and nothing here keeps the single rule and the
	 * list in step.
	 */
	public Rule getFailRule() {
		return failRule;
	}

	public void setFailRule(Rule failRule) {
		this.failRule = failRule;
	}

	/**
	 * Returns the live list, which starts empty rather than null, so callers can add rules to it
	 * directly; setFailRuleList can replace it, even with null.
	 */
	public List<Rule> getFailRuleList() {
		return failRuleList;
	}

	public void setFailRuleList(List<Rule> failRuleList) {
		this.failRuleList = failRuleList;
	}

	public PersonalCreditReportVo getPersonalCreditReportVo() {
		return personalCreditReportVo;
	}

	public void setPersonalCreditReportVo(PersonalCreditReportVo personalCreditReportVo) {
		this.personalCreditReportVo = personalCreditReportVo;
	}

	/**
	 * The map is stored and returned by reference, so a change made through either side shows up
	 * in this object.
	 */
	public Map<String, Object> getFeatures() {
		return features;
	}

	public void setFeatures(Map<String, Object> features) {
		this.features = features;
	}
}
