/*
 * Holds a policy result ready to return to callers: the report and features are already JSON
 * strings and the failed rules are plain strings. The class is Serializable.
 */
package com.melridex.policy.vo;

import com.melridex.policy.common.PolicyResult;

import java.io.Serializable;
import java.util.List;

/**
 * 反馈结果
 */
public class PolicyResultOutputVo implements Serializable{
	/**
	 * Changing this value stops instances serialized earlier from deserializing.
	 */
	private static final long serialVersionUID = 8336580689083379216L;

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
	 * 由征信报告生成的数据
	 */
	private String pbcReportJson;
	
	/**
	 * 特征值
	 */
	private String featuresJson;
	
	/**
	 * 现金占比
	 */
	private Integer cashRatio;
	
	/**
	 * 不通过的规则
	 */
	private List<String> failRuleList;

	/**
	 * Defaults to DECLINE until setResult is called.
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
	 * Unlike in PolicyOutputVo, this list starts as null, so readers must check for null before
	 * iterating over it.
	 */
	public List<String> getFailRuleList() {
		return failRuleList;
	}

	public void setFailRuleList(List<String> failRuleList) {
		this.failRuleList = failRuleList;
	}

	public String getPbcReportJson() {
		return pbcReportJson;
	}

	public void setPbcReportJson(String pbcReportJson) {
		this.pbcReportJson = pbcReportJson;
	}

	public String getFeaturesJson() {
		return featuresJson;
	}

	public void setFeaturesJson(String featuresJson) {
		this.featuresJson = featuresJson;
	}

	/**
	 * cashRatio is a boxed Integer that stays null until it is set, so unboxing it before then
	 * throws NullPointerException.
	 */
	public Integer getCashRatio() {
		return cashRatio;
	}

	public void setCashRatio(Integer cashRatio) {
		this.cashRatio = cashRatio;
	}
}
