package com.melridex.policy.vo.rule.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable aggregate that gathers a report's parts into one object graph: summary objects,
 * loan and query lists, flag strings and the NewCard holder. Every field starts non-null, as an
 * empty string, a fresh list or a newly built sub-object. A report made with the default
 * constructor can therefore be walked without null checks until a setter replaces a part. Getters
 * hand back the live objects and lists, so callers fill the report either by mutating what they
 * receive or by swapping in whole parts.
 */
public class PBCReport implements Serializable{
	
	private static final long serialVersionUID = 8910687985737852590L;
	
	private String REQUEST_ID = ""; //PBCReport.REQUEST_ID, 申请ID（可选）
	private CreditSummary CREDIT_SUMMARY = new CreditSummary(); // 征信概要
	private DefaultSummary DEFAULT_SUMMARY = new DefaultSummary(); // 欠费欠税概要
	private LoanSummary LOAN_SUMMARY = new LoanSummary(); // 贷款概要
	private CardSummary CARD_SUMMARY = new CardSummary(); // 信用卡概要
	/**
	 * Holds LoadDetail rows and starts as an empty ArrayList; getLOAN_DETAIL returns this same
	 * list, so additions made through the getter change the report.
	 */
	private List<LoadDetail> LOAN_DETAIL = new ArrayList<LoadDetail>(); // 未结清贷款
	private String BAD_LOAN = ""; //PBCReport.BAD_LOAN, 	Char(1), 550 期内是否发生过严重不良贷款?
	private String BAD_CARD = ""; //PBCReport.BAD_CARD, 	Char(1), 550 1 个月期内是否有 90 天以上大额透支
	private String CLOSED_CARD = ""; // PBCReport.CLOSED_CARD，为历史信用记录的已关闭信用卡数量是否超过 3张
	/**
	 * NEW_CARD itself is created here, but its inner entry stays null until NewCard's setter runs,
	 * so reading entry fields through it needs a null check.
	 */
	private NewCard NEW_CARD = new NewCard();
	private CardDetail CARD_DETAIL = new CardDetail();
	private QuerySummary  QUERY_SUMMARY = new QuerySummary();
	/**
	 * Query records start as an empty list that the getter exposes directly, so appending to it
	 * adds records to this report.
	 */
	private List<QueryRecord> QUERY_RECORD = new ArrayList<QueryRecord>();
	private PublicInfo PUBLIC_INFO = new PublicInfo(); // 公共信息
	

	public String getREQUEST_ID() {
		return REQUEST_ID;
	}
	public void setREQUEST_ID(String rEQUEST_ID) {
		REQUEST_ID = rEQUEST_ID;
	}
	public CreditSummary getCREDIT_SUMMARY() {
		return CREDIT_SUMMARY;
	}
	public void setCREDIT_SUMMARY(CreditSummary cREDIT_SUMMARY) {
		CREDIT_SUMMARY = cREDIT_SUMMARY;
	}
	public DefaultSummary getDEFAULT_SUMMARY() {
		return DEFAULT_SUMMARY;
	}
	public void setDEFAULT_SUMMARY(DefaultSummary dEFAULT_SUMMARY) {
		DEFAULT_SUMMARY = dEFAULT_SUMMARY;
	}
	public LoanSummary getLOAN_SUMMARY() {
		return LOAN_SUMMARY;
	}
	public void setLOAN_SUMMARY(LoanSummary lOAN_SUMMARY) {
		LOAN_SUMMARY = lOAN_SUMMARY;
	}
	public CardSummary getCARD_SUMMARY() {
		return CARD_SUMMARY;
	}
	public void setCARD_SUMMARY(CardSummary cARD_SUMMARY) {
		CARD_SUMMARY = cARD_SUMMARY;
	}
	public List<LoadDetail> getLOAN_DETAIL() {
		return LOAN_DETAIL;
	}
	/**
	 * Setters store the reference as given, so passing null replaces the non-null default and
	 * later getters return null.
	 */
	public void setLOAN_DETAIL(List<LoadDetail> lOAN_DETAIL) {
		LOAN_DETAIL = lOAN_DETAIL;
	}
	public String getBAD_LOAN() {
		return BAD_LOAN;
	}
	public void setBAD_LOAN(String bAD_LOAN) {
		BAD_LOAN = bAD_LOAN;
	}
	public String getBAD_CARD() {
		return BAD_CARD;
	}
	public void setBAD_CARD(String bAD_CARD) {
		BAD_CARD = bAD_CARD;
	}
	public String getCLOSED_CARD() {
		return CLOSED_CARD;
	}
	public void setCLOSED_CARD(String cLOSED_CARD) {
		CLOSED_CARD = cLOSED_CARD;
	}
	public NewCard getNEW_CARD() {
		return NEW_CARD;
	}
	public void setNEW_CARD(NewCard nEW_CARD) {
		NEW_CARD = nEW_CARD;
	}
	public CardDetail getCARD_DETAIL() {
		return CARD_DETAIL;
	}
	public void setCARD_DETAIL(CardDetail cARD_DETAIL) {
		CARD_DETAIL = cARD_DETAIL;
	}
	public QuerySummary getQUERY_SUMMARY() {
		return QUERY_SUMMARY;
	}
	public void setQUERY_SUMMARY(QuerySummary qUERY_SUMMARY) {
		QUERY_SUMMARY = qUERY_SUMMARY;
	}
	public List<QueryRecord> getQUERY_RECORD() {
		return QUERY_RECORD;
	}
	public void setQUERY_RECORD(List<QueryRecord> qUERY_RECORD) {
		QUERY_RECORD = qUERY_RECORD;
	}
	public PublicInfo getPUBLIC_INFO() {
		return PUBLIC_INFO;
	}
	public void setPUBLIC_INFO(PublicInfo pUBLIC_INFO) {
		PUBLIC_INFO = pUBLIC_INFO;
	}

	
	
	
	
	
	
}
