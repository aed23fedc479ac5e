/*
 * Serializable holder for a single NewCardEntry; the field starts null, so it must be set before
 * entry values are read.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

public class NewCard  implements Serializable{
	private static final long serialVersionUID = -8593899350812235577L;
	
	private NewCardEntry  NEW_CARD_ENTRY;

	public NewCardEntry getNEW_CARD_ENTRY() {
		return NEW_CARD_ENTRY;
	}

	public void setNEW_CARD_ENTRY(NewCardEntry nEW_CARD_ENTRY) {
		NEW_CARD_ENTRY = nEW_CARD_ENTRY;
	}
	
	

}
