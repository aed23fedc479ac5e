/*
 * Carries blacklist results as strings: one each for ID number, domain, mobile, home phone,
 * company name, company phone and emergency contact, plus two more fields. The class is
 * serializable with a fixed version id. Every field starts as an empty string, so a getter returns
 * "" rather than null until a setter stores null.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 黑名单
 */
public class BlackList implements Serializable{

    /**
     * Changing this id stops streams written under the old value from deserializing.
     */
    private static final long serialVersionUID = -3098246809422807897L;

    /**
     * None of the fields is transient, so all nine are written when the object is serialized.
     */
    private String renRenDaiBlack = "";
    private String youxinBlack = "";
    private String idNoBlack= "";
    private String domainBlack= "";
    private String mobileBlack= "";
    private String homeTelBlack= "";
    private String companyNameBlack= "";
    private String companyTelBlack= "";
    private String emergencyBlack= "";//紧急联系人

    public String getRenRenDaiBlack() {
        return renRenDaiBlack;
    }

    public void setRenRenDaiBlack(String renRenDaiBlack) {
        this.renRenDaiBlack = renRenDaiBlack;
    }

    public String getYouxinBlack() {
        return youxinBlack;
    }

    public void setYouxinBlack(String youxinBlack) {
        this.youxinBlack = youxinBlack;
    }

    public String getIdNoBlack() {
        return idNoBlack;
    }

    public void setIdNoBlack(String idNoBlack) {
        this.idNoBlack = idNoBlack;
    }

    public String getDomainBlack() {
        return domainBlack;
    }

    public void setDomainBlack(String domainBlack) {
        this.domainBlack = domainBlack;
    }

    public String getMobileBlack() {
        return mobileBlack;
    }

    public void setMobileBlack(String mobileBlack) {
        this.mobileBlack = mobileBlack;
    }

    public String getHomeTelBlack() {
        return homeTelBlack;
    }

    public void setHomeTelBlack(String homeTelBlack) {
        this.homeTelBlack = homeTelBlack;
    }

    public String getCompanyNameBlack() {
        return companyNameBlack;
    }

    public void setCompanyNameBlack(String companyNameBlack) {
        this.companyNameBlack = companyNameBlack;
    }

    public String getCompanyTelBlack() {
        return companyTelBlack;
    }

    public void setCompanyTelBlack(String companyTelBlack) {
        this.companyTelBlack = companyTelBlack;
    }

    public String getEmergencyBlack() {
		return emergencyBlack;
	}

	/**
	 * Like every other setter here, it stores what it is given, including null, with no check.
	 */
	public void setEmergencyBlack(String emergencyBlack) {
		this.emergencyBlack = emergencyBlack;
	}
}
