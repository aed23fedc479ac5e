/*
 * Holds a success flag string and a list of monthly CreditCardEntry records; unlike the entries,
 * this class is not Serializable.
 */
package com.melridex.policy.vo.rule.request;

import java.util.ArrayList;
import java.util.List;

public class CreditCardInfo {

    private String CreditSuccess = "";

    /**
     * Starts as an empty list. The getter returns this same list, so adding to the list it returns
     * changes this object.
     */
    private List<CreditCardEntry> CreditCardDetail = new ArrayList<CreditCardEntry>();

    public String getCreditSuccess() {
        return CreditSuccess;
    }

    public void setCreditSuccess(String creditSuccess) {
        CreditSuccess = creditSuccess;
    }

    public List<CreditCardEntry> getCreditCardDetail() {
        return CreditCardDetail;
    }

    public void setCreditCardDetail(List<CreditCardEntry> creditCardDetail) {
        CreditCardDetail = creditCardDetail;
    }
}
