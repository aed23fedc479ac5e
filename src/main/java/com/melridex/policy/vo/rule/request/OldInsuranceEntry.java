package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * Serializable holder for three string fields of an insurance entry, each initialised to an empty
 * string so that an unset field reads as "" rather than null.
 */
public class OldInsuranceEntry implements Serializable{
	
	private static final long serialVersionUID = 7257051124063474792L;
	private String OLD_INSURANCE_DATE = ""; //OLD_INSURANCE_ENTRY.260059，参保年月 3 String(6)YYYYMM
	/**
	 * Amount and ratio carry no format note and no validation; any string, including null, is
	 * stored as given.
	 */
	private String OLD_INSURANCE_AMOUNT = "";
	private String OLD_INSURANCE_RATIO = "";
	
	public String getOLD_INSURANCE_DATE() {
		return OLD_INSURANCE_DATE;
	}
	public void setOLD_INSURANCE_DATE(String oLD_INSURANCE_DATE) {
		OLD_INSURANCE_DATE = oLD_INSURANCE_DATE;
	}
	public String getOLD_INSURANCE_AMOUNT() {
		return OLD_INSURANCE_AMOUNT;
	}
	public void setOLD_INSURANCE_AMOUNT(String oLD_INSURANCE_AMOUNT) {
		OLD_INSURANCE_AMOUNT = oLD_INSURANCE_AMOUNT;
	}
	public String getOLD_INSURANCE_RATIO() {
		return OLD_INSURANCE_RATIO;
	}
	public void setOLD_INSURANCE_RATIO(String oLD_INSURANCE_RATIO) {
		OLD_INSURANCE_RATIO = oLD_INSURANCE_RATIO;
	}

}
