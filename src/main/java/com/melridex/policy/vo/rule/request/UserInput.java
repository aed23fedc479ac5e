/*
 * Holds the six sections of a rule-engine request, each set through its own setter and never read
 * back here. The remote test turns it into XML with XStreamUtils.toXML and looks for
 * report-summary elements such as CARD_LONGEST_MONTHS in the result.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 发送给规则引擎的输入
 */
public class UserInput implements Serializable {

	/**
	 * Fixed, so serialised instances stay compatible while the class changes shape.
	 */
	private static final long serialVersionUID = -8157348006624181543L;

	private UserInfo userInfo;
	private GuoZhengTong guoZhengTong;
	private XueXinWang xueXinWang;
	private BlackList blackList;
	private CreditCardInfo creditCardInfo;
	private PBCReportSummary pbcReportSummary;

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setGuoZhengTong(GuoZhengTong guoZhengTong) {
		this.guoZhengTong = guoZhengTong;
	}

	public void setXueXinWang(XueXinWang xueXinWang) {
		this.xueXinWang = xueXinWang;
	}

	public void setBlackList(BlackList blackList) {
		this.blackList = blackList;
	}

	public void setCreditCardInfo(CreditCardInfo creditCardInfo) {
		this.creditCardInfo = creditCardInfo;
	}

	public void setPbcReportSummary(PBCReportSummary pbcReportSummary) {
		this.pbcReportSummary = pbcReportSummary;
	}
}
