/*
 * Serializable education record filled in through setters only. Each field starts as an empty
 * string, so a field that was never set reads as "" rather than null, and the years are kept as
 * text.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 学信网信息
 */
public class XueXinWang implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the stream version stable when the class is recompiled.
	 */
	private static final long serialVersionUID = -2381964405771312586L;

	// 用户ID
	private String userId = "";
	// 姓名
	private String name = "";
	// 学校
	private String graduationSchool = "";
	// 学历
	private String graduation = "";
	// 入学年
	private String freshmanYear = "";
	// 毕业年
	private String graduationYear = "";
	// 专业
	private String major = "";
	// 类型
	private String type = "";

	/**
	 * Setters store the value as given, so a null argument replaces the empty-string default.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGraduationSchool(String graduationSchool) {
		this.graduationSchool = graduationSchool;
	}

	public void setGraduation(String graduation) {
		this.graduation = graduation;
	}

	public void setFreshmanYear(String freshmanYear) {
		this.freshmanYear = freshmanYear;
	}

	public void setGraduationYear(String graduationYear) {
		this.graduationYear = graduationYear;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public void setType(String type) {
		this.type = type;
	}
}
