/*
 * Serializable holder of one housing fund record whose month, amount and ratio are all plain
 * strings starting empty, so no parsing or range checks happen here.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

public class HousingFundEntry implements Serializable {
	/**
	 * Keep this constant to stay compatible with instances already serialized.
	 */
	private static final long serialVersionUID = 2786033081290413419L;
	// 住房公积金缴存月份
	private String HOUSING_FUND_DATE = "";
	// 住房公积金额度
	private String HOUSING_FUND_AMOUNT = "";
	// 住房公积金缴费比例
	private String HOUSING_FUND_RATIO = "";

	public HousingFundEntry() {
	}

	public String getHOUSING_FUND_DATE() {
		return HOUSING_FUND_DATE;
	}

	/**
	 * The parameter's lower-case first letter keeps it distinct from the upper-case field, so the
	 * assignment needs no this qualifier.
	 */
	public void setHOUSING_FUND_DATE(String hOUSING_FUND_DATE) {
		HOUSING_FUND_DATE = hOUSING_FUND_DATE;
	}

	public String getHOUSING_FUND_AMOUNT() {
		return HOUSING_FUND_AMOUNT;
	}

	public void setHOUSING_FUND_AMOUNT(String hOUSING_FUND_AMOUNT) {
		HOUSING_FUND_AMOUNT = hOUSING_FUND_AMOUNT;
	}

	public String getHOUSING_FUND_RATIO() {
		return HOUSING_FUND_RATIO;
	}

	public void setHOUSING_FUND_RATIO(String hOUSING_FUND_RATIO) {
		HOUSING_FUND_RATIO = hOUSING_FUND_RATIO;
	}
}
