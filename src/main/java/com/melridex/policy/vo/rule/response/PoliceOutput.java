/*
 * Holds the policy result returned by the rule engine, together with the parsed credit report and
 * its feature map. All numeric fields are boxed, so any of them can be null when the response
 * lacks that value.
 */
package com.melridex.policy.vo.rule.response;

import com.melridex.creditreport.vo.PersonalCreditReportVo;

import java.util.List;
import java.util.Map;

/**
 * 规则引擎返回的策略结果
 */
public class PoliceOutput {

	// 授信额度
	private Integer amount;

	// 风险级别
	private Integer level;

	// 拒绝规则数
	private Integer rejectCount;

	// 现金占比
	private Integer cashRatio;

	// 评分
	private String score;

	// 拒绝规则
	private List<String> rejectRules;

	// 是否通过
	private Boolean success;

	// 个人征信报告
	private PersonalCreditReportVo personalCreditReportVo;

	// 征信特征变量
	private Map<String, Object> features;

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setRejectCount(Integer rejectCount) {
		this.rejectCount = rejectCount;
	}

	public Integer getCashRatio() {
		return cashRatio;
	}

	public void setCashRatio(Integer cashRatio) {
		this.cashRatio = cashRatio;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public List<String> getRejectRules() {
		return rejectRules;
	}

	public void setRejectRules(List<String> rejectRules) {
		this.rejectRules = rejectRules;
	}

	/**
	 * The accessor is named getIsSuccess, so bean introspection sees a property called isSuccess
	 * rather than success; it may also return null.
	 */
	public Boolean getIsSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public PersonalCreditReportVo getPersonalCreditReportVo() {
		return personalCreditReportVo;
	}

	/**
	 * The returned map is the stored reference itself, not a copy.
	 */
	public Map<String, Object> getFeatures() {
		return features;
	}
}
