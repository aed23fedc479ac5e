/*
 * A serializable wrapper that holds one CardEntry; its getter name keeps the upper-case CARD_ENTRY
 * spelling, so that is the bean property name.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

public class CardDetail implements Serializable{

    private static final long serialVersionUID = -665112741206173140L;

    private CardEntry CARD_ENTRY;

    public CardEntry getCARD_ENTRY() {
        return CARD_ENTRY;
    }

    public void setCARD_ENTRY(CardEntry CARD_ENTRY) {
        this.CARD_ENTRY = CARD_ENTRY;
    }
}
