/*
 * Decides approve or decline for one applicant and, on approval, the credit line. Decline rules
 * run first: prescreen rules for PolicyBD only, then post-bureau rules for every policy. The
 * isDecline flag carries their outcome into line assignment, where the first matching assignment
 * rule sets the star and the amount as its factor times the base limit.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.PolicyResult;
import com.melridex.policy.vo.PolicyOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.policy.CustomVariable;
import com.melridex.policy.vo.policy.Policy;
import com.melridex.policy.vo.policy.Policy2C;
import com.melridex.policy.vo.policy.PolicyBD;
import com.melridex.policy.vo.rule.AssignmentRule;
import com.melridex.policy.vo.rule.IncomeRule;
import com.melridex.policy.vo.rule.Rule;

import java.math.BigDecimal;
import java.util.List;

/**
 * 策略引擎计算总的入口
 * 
 *
 */
public class PolicyCalculate {

	/**
	 * 计算通过还是拒绝
	 * 
	 * @param policy
	 * @param vo
	 * @param pcr
	 * @return
	 */
	public PolicyOutputVo calculate(Policy policy, UserInfoVo vo, PbcCreditReport pcr) {
		// 策略引擎输出
		boolean isDecline = false;
		PolicyOutputVo outputVo = new PolicyOutputVo();
		if (policy instanceof PolicyBD) {
			PolicyBD policy2b = (PolicyBD) policy;
			// 预筛选规则的计算
			List<Rule> ruleList = policy2b.getPrescreenPolicy().getRuleList();
			for (Rule rule : ruleList) {
				// A true expression means the rule is hit. The loop does not stop at a hit, so
				// every hit rule is added to failRuleList, and failRule ends as the last hit.
				if (RuleCalculate.calculate(rule.getPreExpQueue(), vo, pcr,
						policy2b.getPrescreenPolicy().getCusVar())) {
					outputVo.setResult(PolicyResult.DECLINE);
					outputVo.setFailRule(rule);
					outputVo.getFailRuleList().add(rule);
					isDecline = true;
				}
			}
		}

		// 规则集合引擎的计算
		List<Rule> ruleList = policy.getPostBureauPolicy().getRuleList();
		for (Rule rule : ruleList) {
			if (RuleCalculate.calculate(rule.getPreExpQueue(), vo, pcr,
					policy.getPostBureauPolicy().getCusVar())) {
				outputVo.setResult(PolicyResult.DECLINE);
				outputVo.setFailRule(rule);
				outputVo.getFailRuleList().add(rule);
				isDecline = true;
			}
		}
		// 额度分配规则的计算
		CustomVariable cv = policy.getLineAssignmentPolicy().getCusVar();
		BigDecimal baseLimit = policy.getLineAssignmentPolicy().getBaseLimit().getValue(vo, pcr, cv);
		List<IncomeRule> incomeRuleList = policy.getLineAssignmentPolicy().getIncomeRegionRuleList();

		List<AssignmentRule> assignmentRuleList = policy.getLineAssignmentPolicy().getRuleList();
		for (AssignmentRule assignmentRule : assignmentRuleList) {
			if (RuleCalculate.calculate(assignmentRule.getPreExpQueue(), vo, pcr, cv)) {
				if (policy instanceof PolicyBD) {
					// Income rules are tried in order, and the first match at index i picks entry
					// i of factorList, so the two lists must line up. Example: factor 1.2 and base
					// limit 8000 give 9600; intValue drops any fraction.
					for (int i = 0; i < incomeRuleList.size(); i++) {
						IncomeRule incomeRule = incomeRuleList.get(i);
						if (RuleCalculate.calculate(incomeRule.getPreExpQueue(), vo, pcr, cv)) {
							// After a decline hit, the result stays DECLINE with no star or
							// amount, but the method still returns here.
							if (!isDecline) {
								outputVo.setResult(PolicyResult.APPROVE);
								outputVo.setStar(assignmentRule.getStar());
								outputVo.setAssignment(assignmentRule.getFactorList().get(i)
										.multiply(baseLimit).intValue());
							}
							return outputVo;
						}
					}

					// An assignment rule matched but no income rule did.
					outputVo.setResult(PolicyResult.DECLINE);
					outputVo.setFailRule(assignmentRule);
					outputVo.getFailRuleList().add(Rule.NotHitIncomeRule);
					return outputVo;
				} else if(policy instanceof Policy2C){
					if (!isDecline) {
						outputVo.setResult(PolicyResult.APPROVE);
						outputVo.setStar(assignmentRule.getStar());
						outputVo.setAssignment(assignmentRule.getFactor().multiply(baseLimit).intValue());
					}
					return outputVo;
				}
			}
		}

		// Reached when no assignment rule produced a result. failRule keeps whatever the decline
		// rules set, if anything.
		outputVo.setResult(PolicyResult.DECLINE);
		outputVo.getFailRuleList().add(Rule.NotHitAssignmentRule);
		return outputVo;
	}

}
