/*
 * Compiles every rule expression of a policy into a token queue through RuleParse, then walks
 * those stored queues to collect the names of credit-report feature variables the policy
 * references. compile must run before getUsedPbcReportFeatures, because the latter reads only the
 * queues and base-limit token that compile stored. Both methods visit sections in the same order:
 * prescreen and income-region rules only when the policy is a PolicyBD, and post-bureau rules,
 * base limit and line-assignment rules for every policy.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.TokenType;
import com.melridex.policy.common.VariableType;
import com.melridex.policy.util.DoublyQueue;
import com.melridex.policy.vo.parse.Token;
import com.melridex.policy.vo.parse.VariableToken;
import com.melridex.policy.vo.policy.BaseLimit;
import com.melridex.policy.vo.policy.Policy;
import com.melridex.policy.vo.policy.PolicyBD;
import com.melridex.policy.vo.rule.Rule;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * <p>
 * <b>策略模型编译器，将策略文件的每个规则编译成表达式队列</b>
 * </p>
 *
 */
public class PolicyCompiler {
	/**
	 * 
	 * <p>
	 * <b>编译规则，将每个规则字符串编译成表达式队列保存</b>
	 * </p>
	 * 
	 * @param policy
	 *            策略
	 * 
	 */
	public void compile(Policy policy) {

		// Prescreen rules are read only through PolicyBD, so other policy types skip this section.
		if (policy instanceof PolicyBD) {
			PolicyBD policy2b = (PolicyBD) policy;
			List<Rule> ruleList = policy2b.getPrescreenPolicy().getRuleList();
			compileRules(ruleList);

		}
		// compileRules iterates without a null check, so a null rule list throws
		// NullPointerException here, while the feature walk simply skips null lists.
		List<Rule> ruleList = policy.getPostBureauPolicy().getRuleList();
		compileRules(ruleList);

		if (policy instanceof PolicyBD) {
			// The cast through the raw List only silences generic checking; each element is cast
			// to Rule when compileRules iterates it.
			List<Rule> incomeRuleList = (List<Rule>) (List) policy
					.getLineAssignmentPolicy().getIncomeRegionRuleList();
			compileRules(incomeRuleList);
		}

		// The base limit is a single value rather than a rule list, so it gets its own one-token
		// compilation.
		BaseLimit baseLimit = policy.getLineAssignmentPolicy().getBaseLimit();
		compileBaseLimit(baseLimit);

		List<Rule> assignmentRuleList = (List<Rule>) (List) policy
				.getLineAssignmentPolicy().getRuleList();
		compileRules(assignmentRuleList);
	}

	private void compileRules(List<Rule> ruleList) {
		for (Rule rule : ruleList) {
			// Each rule gets a fresh parser, and the compiled queue replaces any queue the rule
			// already held.
			RuleParse rp = new RuleParse(rule.getExpression());
			DoublyQueue<Token> queue = rp.compile();
			rule.setPreExpQueue(queue);
		}
	}

	private void compileBaseLimit(BaseLimit baseLimit) {
		RuleParse rp = new RuleParse(baseLimit.getValue());
		// Only the first token is taken from the parser, so only the leading token is checked and
		// stored.
		Token token = rp.getToken();

		// Anything other than a literal value or a variable, such as an operator, aborts
		// compilation of the whole policy with a RuntimeException.
		if (token.getTokenType() != TokenType.VALUE
				&& token.getTokenType() != TokenType.VAR) {
			throw new RuntimeException(String.format("授信额度基数格式非法:%s",
					baseLimit.getValue()));
		}
		baseLimit.setToken(token);
	}

	/**
	 * 获取策略用到的pbcReportFeature的集合
	 * 
	 * @param policy
	 *            策略
	 * @return 用到的特征名集合
	 */
	public Set<String> getUsedPbcReportFeatures(Policy policy) {
		// One shared set deduplicates feature names referenced by several rules or sections.
		Set<String> featureSet = new HashSet<String>();

		if (policy instanceof PolicyBD) {
			PolicyBD policy2b = (PolicyBD) policy;
			List<Rule> ruleList = policy2b.getPrescreenPolicy().getRuleList();
			getFeatureFromRuleList(ruleList, featureSet);

		}
		List<Rule> ruleList = policy.getPostBureauPolicy().getRuleList();
		getFeatureFromRuleList(ruleList, featureSet);

		if (policy instanceof PolicyBD) {
			List<Rule> incomeRuleList = (List<Rule>) (List) policy
					.getLineAssignmentPolicy().getIncomeRegionRuleList();
			getFeatureFromRuleList(incomeRuleList, featureSet);
		}

		BaseLimit baseLimit = policy.getLineAssignmentPolicy().getBaseLimit();
		getFeatureFromBaseLimit(baseLimit, featureSet);

		List<Rule> assignmentRuleList = (List<Rule>) (List) policy
				.getLineAssignmentPolicy().getRuleList();
		getFeatureFromRuleList(assignmentRuleList, featureSet);

		return featureSet;
	}

	private void getFeatureFromRuleList(List<Rule> ruleList, Set<String> set) {
		if (null == ruleList) {
			return;
		}

		for (Rule rule : ruleList) {
			DoublyQueue<Token> queue = rule.getPreExpQueue();
			// Rules never compiled, or compiled to an empty queue, contribute nothing.
			if (queue == null || queue.isEmpty()) {
				continue;
			}
			Iterator<Token> it = queue.iterator();
			while (it.hasNext()) {
				Token token = it.next();
				getFeatureFromToken(token, set);
			}

		}
	}

	private void getFeatureFromBaseLimit(BaseLimit baseLimit, Set<String> set) {
		if (null == baseLimit) {
			return;
		}
		// The token is null if compile never ran; getFeatureFromToken ignores null.
		Token token = baseLimit.getToken();

		getFeatureFromToken(token, set);

	}

	private void getFeatureFromToken(Token token, Set<String> set) {
		if (null == token) {
			return;
		}
		if (token.getTokenType() == TokenType.VAR) {
			VariableToken vt = (VariableToken) token;
			// Only variable tokens of the PBCREPORTFEAATURE kind count; their toString text is
			// taken as the feature name, and empty names are dropped.
			if (vt.getVarType() == VariableType.PBCREPORTFEAATURE) {
				String feature = vt.toString();
				if (!StringUtils.isEmpty(feature)) {
					set.add(feature);
				}
			}
		}
	}
}
