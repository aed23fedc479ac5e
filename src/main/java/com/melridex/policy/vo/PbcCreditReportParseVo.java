/*
 * Carries the three outputs of parsing a credit report, all as strings: the extracted text, a JSON
 * form of the report, and JSON feature data.
 */
package com.melridex.policy.vo;

import java.io.Serializable;

/**
 * 征信报告解析返回结果vo
 */
public class PbcCreditReportParseVo implements Serializable{
	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 7036201227556217900L;
	
	/**
	 * PDF文本信息
	 */
	private String reportText;

	/**
	 * PDF文本信息生成的征信报告json格式
	 */
	private String pbcReportJson;

	/**
	 * 由征信报告生成的特征数据
	 */
	private String featuresJson;

	public String getReportText() {
		return reportText;
	}

	public void setReportText(String reportText) {
		this.reportText = reportText;
	}

	public String getPbcReportJson() {
		return pbcReportJson;
	}

	public void setPbcReportJson(String pbcReportJson) {
		this.pbcReportJson = pbcReportJson;
	}

	public String getFeaturesJson() {
		return featuresJson;
	}

	public void setFeaturesJson(String featuresJson) {
		this.featuresJson = featuresJson;
	}
}
