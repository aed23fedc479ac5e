/*
 * A Rule that also records an int assignment value, which reads as 0 until it is set.
 */
package com.melridex.policy.vo.rule;

public class IncomeRule extends Rule {
	/**
	 * 所属授信规则的星级
	 */
	private int assignment;

	public int getAssignment() {
		return assignment;
	}

	public void setAssignment(int assignment) {
		this.assignment = assignment;
	}

}
