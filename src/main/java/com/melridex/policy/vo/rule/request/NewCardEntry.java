/*
 * Serializable record of six string fields describing a new-card entry, each starting as an empty
 * string so that getters return "" rather than null until a setter runs. When XStream processes
 * its annotations, the class-level alias makes XStream write and read this type under the element
 * name NEW_CARD_ENTRY instead of the class name. Values are kept as raw text, and nothing here
 * checks date, amount or code formats.
 */
package com.melridex.policy.vo.rule.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("NEW_CARD_ENTRY")
public class NewCardEntry implements Serializable{

	private static final long serialVersionUID = -6650968154964679040L;

	/**
	 * The date is held as a plain string, so the format noted beside it is not enforced; a setter
	 * accepts any text, including null.
	 */
	private String NEW_CARD_ENTRY_CARD_ISSUE_DATE="";//NewCardEntry.260031，发卡日期 3 ， Date(8),YYYYMMDD，否

	private String NEW_CARD_ENTRY_BRANCH="";//NewCardEntry.260032，发卡银行 3 ， String(4)

	/**
	 * Because the amount stays as text, no parsing or rounding happens here; a caller comparing or
	 * summing amounts must convert it itself.
	 */
	private String NEW_CARD_ENTRY_AMOUNT="";//NewCardEntry.260033，合同总金额 3 ， Money(18.2)

	private String NEW_CARD_ENTRY_CURRENCY="";//NewCardEntry.260034，货币种类 3 ，Char(1)

	/**
	 * The guarantee value may take either of the two widths listed, so the field's length is not
	 * fixed.
	 */
	private String NEW_CARD_ENTRY_GUARANTEE="";//NewCardEntry.260035，担保方式 4 ， Char(2)/Char(4)

	private String NEW_CARD_ENTRY_LAST_UPDATE_DATE="";//NewCardEntry.260036，数据更新日期 4 ， Date(8),YYYYMMDD

	public String getNEW_CARD_ENTRY_CARD_ISSUE_DATE() {
		return NEW_CARD_ENTRY_CARD_ISSUE_DATE;
	}

	public void setNEW_CARD_ENTRY_CARD_ISSUE_DATE(
			String nEW_CARD_ENTRY_CARD_ISSUE_DATE) {
		NEW_CARD_ENTRY_CARD_ISSUE_DATE = nEW_CARD_ENTRY_CARD_ISSUE_DATE;
	}

	public String getNEW_CARD_ENTRY_BRANCH() {
		return NEW_CARD_ENTRY_BRANCH;
	}

	public void setNEW_CARD_ENTRY_BRANCH(String nEW_CARD_ENTRY_BRANCH) {
		NEW_CARD_ENTRY_BRANCH = nEW_CARD_ENTRY_BRANCH;
	}

	public String getNEW_CARD_ENTRY_AMOUNT() {
		return NEW_CARD_ENTRY_AMOUNT;
	}

	public void setNEW_CARD_ENTRY_AMOUNT(String nEW_CARD_ENTRY_AMOUNT) {
		NEW_CARD_ENTRY_AMOUNT = nEW_CARD_ENTRY_AMOUNT;
	}

	public String getNEW_CARD_ENTRY_CURRENCY() {
		return NEW_CARD_ENTRY_CURRENCY;
	}

	public void setNEW_CARD_ENTRY_CURRENCY(String nEW_CARD_ENTRY_CURRENCY) {
		NEW_CARD_ENTRY_CURRENCY = nEW_CARD_ENTRY_CURRENCY;
	}

	public String getNEW_CARD_ENTRY_GUARANTEE() {
		return NEW_CARD_ENTRY_GUARANTEE;
	}

	public void setNEW_CARD_ENTRY_GUARANTEE(String nEW_CARD_ENTRY_GUARANTEE) {
		NEW_CARD_ENTRY_GUARANTEE = nEW_CARD_ENTRY_GUARANTEE;
	}

	public String getNEW_CARD_ENTRY_LAST_UPDATE_DATE() {
		return NEW_CARD_ENTRY_LAST_UPDATE_DATE;
	}

	public void setNEW_CARD_ENTRY_LAST_UPDATE_DATE(
			String nEW_CARD_ENTRY_LAST_UPDATE_DATE) {
		NEW_CARD_ENTRY_LAST_UPDATE_DATE = nEW_CARD_ENTRY_LAST_UPDATE_DATE;
	}

	
	
	

}
