/*
 * A Rule subtype that adds a star level, hard and soft caps, a list of elasticity factors and a
 * single factor, all reached only through the accessors.
 */
package com.melridex.policy.vo.rule;

import java.math.BigDecimal;
import java.util.List;

public class AssignmentRule extends Rule {
	/**
	 * 星级
	 */
	private Integer star;
	/**
	 * 授信 硬顶
	 */
	private Integer hardCap;
	/**
	 * 授信 软顶
	 */
	private Integer softCap;
	/**
	 * 弹性因子列表
	 */
	private List<BigDecimal> factorList;
	/**
	 * Kept apart from factorList; setting either one leaves the other unchanged.
	 */
	private BigDecimal factor;

	/**
	 * The boxed Integer fields start as null, so a caller must check for null before unboxing.
	 */
	public Integer getStar() {
		return star;
	}

	public void setStar(Integer star) {
		this.star = star;
	}

	public Integer getHardCap() {
		return hardCap;
	}

	public void setHardCap(Integer hardCap) {
		this.hardCap = hardCap;
	}

	public Integer getSoftCap() {
		return softCap;
	}

	public void setSoftCap(Integer softCap) {
		this.softCap = softCap;
	}

	public List<BigDecimal> getFactorList() {
		return factorList;
	}

	public void setFactorList(List<BigDecimal> factorList) {
		this.factorList = factorList;
	}

	public BigDecimal getFactor() {
		return factor;
	}

	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

}
