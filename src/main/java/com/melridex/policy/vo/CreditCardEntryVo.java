/*
 * Holds a set of credit-card input values as plain strings, with a getter and setter for each;
 * nothing here is parsed, validated or computed.
 */
package com.melridex.policy.vo;

/**
 * 信用卡入参值
 */
public class CreditCardEntryVo {
	/**
	 * All seven fields are Strings, so amounts, counts and maximums arrive as text. Any numeric
	 * conversion, and any handling of fields left null because they were never set, is up to the
	 * code that reads them.
	 */
	private String creditCardMonth,creaditCardCashAmount,creaditCardCashCount,creaditCardExposeAmount,creaditCardExposeCount,creaditCardCashMax,creaditCardExposeMax;

	public String getCreditCardMonth() {
		return creditCardMonth;
	}

	public void setCreditCardMonth(String creditCardMonth) {
		this.creditCardMonth = creditCardMonth;
	}

	public String getCreaditCardCashAmount() {
		return creaditCardCashAmount;
	}

	public void setCreaditCardCashAmount(String creaditCardCashAmount) {
		this.creaditCardCashAmount = creaditCardCashAmount;
	}

	public String getCreaditCardCashCount() {
		return creaditCardCashCount;
	}

	public void setCreaditCardCashCount(String creaditCardCashCount) {
		this.creaditCardCashCount = creaditCardCashCount;
	}

	public String getCreaditCardExposeAmount() {
		return creaditCardExposeAmount;
	}

	public void setCreaditCardExposeAmount(String creaditCardExposeAmount) {
		this.creaditCardExposeAmount = creaditCardExposeAmount;
	}

	public String getCreaditCardExposeCount() {
		return creaditCardExposeCount;
	}

	public void setCreaditCardExposeCount(String creaditCardExposeCount) {
		this.creaditCardExposeCount = creaditCardExposeCount;
	}

	public String getCreaditCardCashMax() {
		return creaditCardCashMax;
	}

	public void setCreaditCardCashMax(String creaditCardCashMax) {
		this.creaditCardCashMax = creaditCardCashMax;
	}

	public String getCreaditCardExposeMax() {
		return creaditCardExposeMax;
	}

	public void setCreaditCardExposeMax(String creaditCardExposeMax) {
		this.creaditCardExposeMax = creaditCardExposeMax;
	}
}
