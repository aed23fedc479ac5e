/*
 * Serializable holder of three string values for a user, each starting as an empty string rather
 * than null; the setters store whatever is passed, null included, with no checks.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

public class GuoZhengTong implements Serializable {

	/**
	 * Fixed serialization version, so previously serialized instances fail to deserialize if this
	 * value changes.
	 */
	private static final long serialVersionUID = -767254503820977609L;
	// 用户ID
	private String userId = "";
	// 姓名与证件号码实名校验
	private String nameIdMatch = "";
	// 手机在网时长
	private String mobileMonthLength = "";

	public GuoZhengTong() {
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNameIdMatch() {
		return nameIdMatch;
	}

	public void setNameIdMatch(String nameIdMatch) {
		this.nameIdMatch = nameIdMatch;
	}

	public String getMobileMonthLength() {
		return mobileMonthLength;
	}

	public void setMobileMonthLength(String mobileMonthLength) {
		this.mobileMonthLength = mobileMonthLength;
	}
}
