/*
 * Holds one month of figures as strings: cash and expose amounts, counts and maxima. Once XStream
 * processes its annotations, the class maps to the XML element CreditCardEntry.
 */
package com.melridex.policy.vo.rule.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The alias takes effect only after XStream processes the annotations for this class, through
 * processAnnotations or auto-detection.
 */
@XStreamAlias("CreditCardEntry")
public class CreditCardEntry implements Serializable{

    private static final long serialVersionUID = -1766409832037921762L;

    /**
     * XStream names child elements after these capitalised fields by default, while the getters
     * expose the bean properties month, cashAmount and so on.
     */
    private String Month = "";
    private String CashAmount = "";
    private String CashCount = "";
    private String ExposeAmount = "";
    private String ExposeCount = "";
    private String CashMax = "";
    private String ExposeMax = "";

    public String getMonth() {
        return Month;
    }

    /**
     * The parameter is lower-case, so the plain assignment reaches the field without "this.".
     */
    public void setMonth(String month) {
        Month = month;
    }

    public String getCashAmount() {
        return CashAmount;
    }

    public void setCashAmount(String cashAmount) {
        CashAmount = cashAmount;
    }

    public String getCashCount() {
        return CashCount;
    }

    public void setCashCount(String cashCount) {
        CashCount = cashCount;
    }

    public String getExposeAmount() {
        return ExposeAmount;
    }

    public void setExposeAmount(String exposeAmount) {
        ExposeAmount = exposeAmount;
    }

    public String getExposeCount() {
        return ExposeCount;
    }

    public void setExposeCount(String exposeCount) {
        ExposeCount = exposeCount;
    }

    public String getCashMax() {
        return CashMax;
    }

    public void setCashMax(String cashMax) {
        CashMax = cashMax;
    }

    public String getExposeMax() {
        return ExposeMax;
    }

    public void setExposeMax(String exposeMax) {
        ExposeMax = exposeMax;
    }
}
