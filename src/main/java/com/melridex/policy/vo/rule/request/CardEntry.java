/*
 * Holds one card record as seventeen string fields: issue date, branch, amount, currency,
 * guarantee, last update date, shared credit, three balance figures, last due amount and date,
 * actual paid amount and date, current default month and amount, and a 24-month performance value.
 * Values are kept as raw strings, so the caller must parse any number or date. Every field starts
 * as an empty string, and the class is serializable with a fixed version id.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

public class CardEntry implements Serializable{

    /**
     * Keep this value fixed; altering it breaks the reading of entries serialized earlier.
     */
    private static final long serialVersionUID = -4607945928290437778L;

    /**
     * Because of the empty-string defaults, an unset field reads as "" rather than null, so a
     * caller that checks for absence must test for emptiness.
     */
    private String CARD_ENTRY_CARD_ISSUE_DATE = "";
    private String CARD_ENTRY_BRANCH = "";
    /**
     * Amounts are strings, so compareTo orders them as text: "900" sorts after "1000" because '9'
     * > '1'.
     */
    private String CARD_ENTRY_AMOUNT = "";
    private String CARD_ENTRY_CURRENCY = "";
    private String CARD_ENTRY_GUARANTEE = "";
    private String CARD_ENTRY_LAST_UPDATE_DATE = "";
    private String CARD_ENTRY_SHARED_CREDIT = "";
    private String CARD_ENTRY_BALANCE = "";
    /**
     * Stored as given; this class does no averaging.
     */
    private String CARD_ENTRY_AVG_BALANCE_6M = "";
    private String CARD_ENTRY_BALANCE_MAX = "";
    private String CARD_ENTRY_LAST_DUE_AMOUNT = "";
    private String CARD_ENTRY_LAST_DUE_DATE = "";
    private String CARD_ENTRY_ACTUAL_PAID_AMOUNT = "";
    private String CARD_ENTRY_ACTUAL_PAID_DATE = "";
    private String CARD_ENTRY_DEFAULT_CURRENT_MONTH = "";
    private String CARD_ENTRY_DEFAULT_CURRENT_AMOUNT = "";
    /**
     * Stored as one string; the class does not split it into monthly values.
     */
    private String CARD_ENTRY_PERFORMANCE_LAST_24_MONTH = "";

    /**
     * The name after "get" starts with two upper-case letters, so JavaBeans introspection keeps it
     * unchanged and the property is CARD_ENTRY_CARD_ISSUE_DATE. Renaming the accessor changes the
     * property name that bean-based mappers see.
     */
    public String getCARD_ENTRY_CARD_ISSUE_DATE() {
        return CARD_ENTRY_CARD_ISSUE_DATE;
    }

    /**
     * Setters copy the reference with no check, so passing null replaces the empty default with
     * null.
     */
    public void setCARD_ENTRY_CARD_ISSUE_DATE(String CARD_ENTRY_CARD_ISSUE_DATE) {
        this.CARD_ENTRY_CARD_ISSUE_DATE = CARD_ENTRY_CARD_ISSUE_DATE;
    }

    public String getCARD_ENTRY_BRANCH() {
        return CARD_ENTRY_BRANCH;
    }

    public void setCARD_ENTRY_BRANCH(String CARD_ENTRY_BRANCH) {
        this.CARD_ENTRY_BRANCH = CARD_ENTRY_BRANCH;
    }

    public String getCARD_ENTRY_AMOUNT() {
        return CARD_ENTRY_AMOUNT;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs "this." to reach the
     * field.
     */
    public void setCARD_ENTRY_AMOUNT(String CARD_ENTRY_AMOUNT) {
        this.CARD_ENTRY_AMOUNT = CARD_ENTRY_AMOUNT;
    }

    public String getCARD_ENTRY_CURRENCY() {
        return CARD_ENTRY_CURRENCY;
    }

    public void setCARD_ENTRY_CURRENCY(String CARD_ENTRY_CURRENCY) {
        this.CARD_ENTRY_CURRENCY = CARD_ENTRY_CURRENCY;
    }

    public String getCARD_ENTRY_GUARANTEE() {
        return CARD_ENTRY_GUARANTEE;
    }

    public void setCARD_ENTRY_GUARANTEE(String CARD_ENTRY_GUARANTEE) {
        this.CARD_ENTRY_GUARANTEE = CARD_ENTRY_GUARANTEE;
    }

    public String getCARD_ENTRY_LAST_UPDATE_DATE() {
        return CARD_ENTRY_LAST_UPDATE_DATE;
    }

    public void setCARD_ENTRY_LAST_UPDATE_DATE(String CARD_ENTRY_LAST_UPDATE_DATE) {
        this.CARD_ENTRY_LAST_UPDATE_DATE = CARD_ENTRY_LAST_UPDATE_DATE;
    }

    public String getCARD_ENTRY_SHARED_CREDIT() {
        return CARD_ENTRY_SHARED_CREDIT;
    }

    public void setCARD_ENTRY_SHARED_CREDIT(String CARD_ENTRY_SHARED_CREDIT) {
        this.CARD_ENTRY_SHARED_CREDIT = CARD_ENTRY_SHARED_CREDIT;
    }

    /**
     * BALANCE, AVG_BALANCE_6M and BALANCE_MAX are separate fields; setting one does not update the
     * others.
     */
    public String getCARD_ENTRY_BALANCE() {
        return CARD_ENTRY_BALANCE;
    }

    public void setCARD_ENTRY_BALANCE(String CARD_ENTRY_BALANCE) {
        this.CARD_ENTRY_BALANCE = CARD_ENTRY_BALANCE;
    }

    public String getCARD_ENTRY_AVG_BALANCE_6M() {
        return CARD_ENTRY_AVG_BALANCE_6M;
    }

    public void setCARD_ENTRY_AVG_BALANCE_6M(String CARD_ENTRY_AVG_BALANCE_6M) {
        this.CARD_ENTRY_AVG_BALANCE_6M = CARD_ENTRY_AVG_BALANCE_6M;
    }

    public String getCARD_ENTRY_BALANCE_MAX() {
        return CARD_ENTRY_BALANCE_MAX;
    }

    public void setCARD_ENTRY_BALANCE_MAX(String CARD_ENTRY_BALANCE_MAX) {
        this.CARD_ENTRY_BALANCE_MAX = CARD_ENTRY_BALANCE_MAX;
    }

    public String getCARD_ENTRY_LAST_DUE_AMOUNT() {
        return CARD_ENTRY_LAST_DUE_AMOUNT;
    }

    public void setCARD_ENTRY_LAST_DUE_AMOUNT(String CARD_ENTRY_LAST_DUE_AMOUNT) {
        this.CARD_ENTRY_LAST_DUE_AMOUNT = CARD_ENTRY_LAST_DUE_AMOUNT;
    }

    public String getCARD_ENTRY_LAST_DUE_DATE() {
        return CARD_ENTRY_LAST_DUE_DATE;
    }

    public void setCARD_ENTRY_LAST_DUE_DATE(String CARD_ENTRY_LAST_DUE_DATE) {
        this.CARD_ENTRY_LAST_DUE_DATE = CARD_ENTRY_LAST_DUE_DATE;
    }

    public String getCARD_ENTRY_ACTUAL_PAID_AMOUNT() {
        return CARD_ENTRY_ACTUAL_PAID_AMOUNT;
    }

    public void setCARD_ENTRY_ACTUAL_PAID_AMOUNT(String CARD_ENTRY_ACTUAL_PAID_AMOUNT) {
        this.CARD_ENTRY_ACTUAL_PAID_AMOUNT = CARD_ENTRY_ACTUAL_PAID_AMOUNT;
    }

    public String getCARD_ENTRY_ACTUAL_PAID_DATE() {
        return CARD_ENTRY_ACTUAL_PAID_DATE;
    }

    public void setCARD_ENTRY_ACTUAL_PAID_DATE(String CARD_ENTRY_ACTUAL_PAID_DATE) {
        this.CARD_ENTRY_ACTUAL_PAID_DATE = CARD_ENTRY_ACTUAL_PAID_DATE;
    }

    public String getCARD_ENTRY_DEFAULT_CURRENT_MONTH() {
        return CARD_ENTRY_DEFAULT_CURRENT_MONTH;
    }

    /**
     * Like every setter here, it does no format check, so any string is stored, even one that is
     * not a month.
     */
    public void setCARD_ENTRY_DEFAULT_CURRENT_MONTH(String CARD_ENTRY_DEFAULT_CURRENT_MONTH) {
        this.CARD_ENTRY_DEFAULT_CURRENT_MONTH = CARD_ENTRY_DEFAULT_CURRENT_MONTH;
    }

    public String getCARD_ENTRY_DEFAULT_CURRENT_AMOUNT() {
        return CARD_ENTRY_DEFAULT_CURRENT_AMOUNT;
    }

    public void setCARD_ENTRY_DEFAULT_CURRENT_AMOUNT(String CARD_ENTRY_DEFAULT_CURRENT_AMOUNT) {
        this.CARD_ENTRY_DEFAULT_CURRENT_AMOUNT = CARD_ENTRY_DEFAULT_CURRENT_AMOUNT;
    }

    public String getCARD_ENTRY_PERFORMANCE_LAST_24_MONTH() {
        return CARD_ENTRY_PERFORMANCE_LAST_24_MONTH;
    }

    /**
     * This ends the accessors; each of the seventeen fields has exactly one getter and one setter.
     */
    public void setCARD_ENTRY_PERFORMANCE_LAST_24_MONTH(String CARD_ENTRY_PERFORMANCE_LAST_24_MONTH) {
        this.CARD_ENTRY_PERFORMANCE_LAST_24_MONTH = CARD_ENTRY_PERFORMANCE_LAST_24_MONTH;
    }
}
