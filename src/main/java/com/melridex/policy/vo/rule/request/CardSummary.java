/*
 * Holds aggregate card figures as eight string fields: bank, branch and card counts; total,
 * maximum and minimum credit; balance; and average balance. The counts and amounts are strings
 * that start empty, so any arithmetic needs the caller to parse them and to handle "".
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 信用卡
 */
public class CardSummary implements Serializable{
    /**
     * Fixed serialization id; streams written under another value will not deserialize into this
     * class.
     */
    private static final long serialVersionUID = 3424349238499402361L;

    /**
     * Integer.parseInt on the empty default throws NumberFormatException, so check a count for
     * emptiness before converting it.
     */
    private String CARD_SUMMARY_BANK_COUNT = "";
    private String CARD_SUMMARY_BRANCH_COUNT = "";
    private String CARD_SUMMARY_CARD_COUNT = "";
    /**
     * Total, maximum and minimum are stored independently; nothing here derives one from the
     * others.
     */
    private String CARD_SUMMARY_CREDIT_TOTAL = "";
    private String CARD_SUMMARY_CREDIT_MAX = "";
    private String CARD_SUMMARY_CREDIT_MIN = "";
    private String CARD_SUMMARY_BALANCE = "";
    private String CARD_SUMMARY_AVG_BALANCE = "";

    /**
     * JavaBeans introspection keeps the upper-case name, so this getter exposes the property
     * CARD_SUMMARY_BANK_COUNT.
     */
    public String getCARD_SUMMARY_BANK_COUNT() {
        return CARD_SUMMARY_BANK_COUNT;
    }

    public void setCARD_SUMMARY_BANK_COUNT(String CARD_SUMMARY_BANK_COUNT) {
        this.CARD_SUMMARY_BANK_COUNT = CARD_SUMMARY_BANK_COUNT;
    }

    public String getCARD_SUMMARY_BRANCH_COUNT() {
        return CARD_SUMMARY_BRANCH_COUNT;
    }

    public void setCARD_SUMMARY_BRANCH_COUNT(String CARD_SUMMARY_BRANCH_COUNT) {
        this.CARD_SUMMARY_BRANCH_COUNT = CARD_SUMMARY_BRANCH_COUNT;
    }

    public String getCARD_SUMMARY_CARD_COUNT() {
        return CARD_SUMMARY_CARD_COUNT;
    }

    public void setCARD_SUMMARY_CARD_COUNT(String CARD_SUMMARY_CARD_COUNT) {
        this.CARD_SUMMARY_CARD_COUNT = CARD_SUMMARY_CARD_COUNT;
    }

    public String getCARD_SUMMARY_CREDIT_TOTAL() {
        return CARD_SUMMARY_CREDIT_TOTAL;
    }

    public void setCARD_SUMMARY_CREDIT_TOTAL(String CARD_SUMMARY_CREDIT_TOTAL) {
        this.CARD_SUMMARY_CREDIT_TOTAL = CARD_SUMMARY_CREDIT_TOTAL;
    }

    public String getCARD_SUMMARY_CREDIT_MAX() {
        return CARD_SUMMARY_CREDIT_MAX;
    }

    public void setCARD_SUMMARY_CREDIT_MAX(String CARD_SUMMARY_CREDIT_MAX) {
        this.CARD_SUMMARY_CREDIT_MAX = CARD_SUMMARY_CREDIT_MAX;
    }

    public String getCARD_SUMMARY_CREDIT_MIN() {
        return CARD_SUMMARY_CREDIT_MIN;
    }

    public void setCARD_SUMMARY_CREDIT_MIN(String CARD_SUMMARY_CREDIT_MIN) {
        this.CARD_SUMMARY_CREDIT_MIN = CARD_SUMMARY_CREDIT_MIN;
    }

    public String getCARD_SUMMARY_BALANCE() {
        return CARD_SUMMARY_BALANCE;
    }

    public void setCARD_SUMMARY_BALANCE(String CARD_SUMMARY_BALANCE) {
        this.CARD_SUMMARY_BALANCE = CARD_SUMMARY_BALANCE;
    }

    public String getCARD_SUMMARY_AVG_BALANCE() {
        return CARD_SUMMARY_AVG_BALANCE;
    }

    /**
     * Stores whatever string it is given, including null, with no format check.
     */
    public void setCARD_SUMMARY_AVG_BALANCE(String CARD_SUMMARY_AVG_BALANCE) {
        this.CARD_SUMMARY_AVG_BALANCE = CARD_SUMMARY_AVG_BALANCE;
    }
}
