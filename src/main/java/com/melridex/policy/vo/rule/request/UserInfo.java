/*
 * Serializable applicant profile that is filled in through setters only. Every String field starts
 * as an empty string, so an unset text field holds "" rather than null. The two Boolean fields and
 * onlineMonths have no initializer and stay null until set. Numeric-looking values such as age,
 * income and graduationMonth are kept as text, so any parsing is left to the caller.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class UserInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the declared stream version stable across recompiles instead
	 * of being computed from the class shape, so compatible field changes do not break reading
	 * older serialized forms.
	 */
	private static final long serialVersionUID = 4471853052437162953L;

	// 用户ID
	private String userId = "";
	// 姓名
	private String name = "";
	// 渠道
	private String channel = "";
	// 证件号码
	private String idNo = "";
	// 出生日期
	private String birth = "";
	// 手机
	private String mobile = "";
	// 年龄
	private String age = "";
	// 任职公司
	private String companyName = "";
	// 职位
	private String companyLevel = "";
	// 月收入
	private String income = "";
	// 公司电话
	private String officeTel = "";
	// 公司地址
	private String officeAddress = "";
	// 公司行业
	private String officeDomain = "";
	// 学历
	private String graduation = "";
	// 毕业学校
	private String university = "";
	// 毕业年份
	private String graduationTime = "";
	// 毕业月数
	private String graduationMonth = "";
	// 婚姻状况
	private String marriage = "";
	// 子女状况
	private String hasChild = "";
	// 家庭地址
	private String homeAddress = "";
	// 家庭电话
	private String homeTel = "";
	// 房产情况
	private String hasHouse = "";
	// 机动车情况
	private String hasCar = "";
	// 是否紧急联系人
	private String emergency = "";
	// 紧急联系人姓名
	private String emergencyName = "";
	// 紧急联系人关系
	private String emergencyRelation = "";
	// 紧急联系人电话
	private String emergencyMobile = "";
	// 是否存在RRD借款
	private Boolean whetherRenRenDaiBorrower;
	// 是否是RRD出借人
	private Boolean whetherRenRenDaiLender;
	// RRD借款金额
	private String renRenDaiBorrowAmount = "";
	// RRD出借金额
	private String renRenDaiLendAmount = "";
	// 在网时长
	private Integer onlineMonths;
	// BD收入
	private String bd_income = "";

	/**
	 * Setters store the value as given, so passing null replaces the empty-string default with
	 * null.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyLevel(String companyLevel) {
		this.companyLevel = companyLevel;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	public void setOfficeAddress(String officeAddress) {
		this.officeAddress = officeAddress;
	}

	public void setOfficeDomain(String officeDomain) {
		this.officeDomain = officeDomain;
	}

	public void setGraduation(String graduation) {
		this.graduation = graduation;
	}

	public void setUniversity(String university) {
		this.university = university;
	}

	public void setGraduationTime(String graduationTime) {
		this.graduationTime = graduationTime;
	}

	public void setGraduationMonth(String graduationMonth) {
		this.graduationMonth = graduationMonth;
	}

	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}

	public void setHasChild(String hasChild) {
		this.hasChild = hasChild;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}

	public void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	public void setHasHouse(String hasHouse) {
		this.hasHouse = hasHouse;
	}

	public void setHasCar(String hasCar) {
		this.hasCar = hasCar;
	}

	public void setEmergency(String emergency) {
		this.emergency = emergency;
	}

	public void setEmergencyName(String emergencyName) {
		this.emergencyName = emergencyName;
	}

	public void setEmergencyRelation(String emergencyRelation) {
		this.emergencyRelation = emergencyRelation;
	}

	public void setEmergencyMobile(String emergencyMobile) {
		this.emergencyMobile = emergencyMobile;
	}

	/**
	 * Unlike the String fields, the default here is null, so "not set" and false are different
	 * states.
	 */
	public void setWhetherRenRenDaiBorrower(Boolean whetherRenRenDaiBorrower) {
		this.whetherRenRenDaiBorrower = whetherRenRenDaiBorrower;
	}

	public void setWhetherRenRenDaiLender(Boolean whetherRenRenDaiLender) {
		this.whetherRenRenDaiLender = whetherRenRenDaiLender;
	}

	public void setRenRenDaiBorrowAmount(String renRenDaiBorrowAmount) {
		this.renRenDaiBorrowAmount = renRenDaiBorrowAmount;
	}

	public void setRenRenDaiLendAmount(String renRenDaiLendAmount) {
		this.renRenDaiLendAmount = renRenDaiLendAmount;
	}

	/**
	 * This is the only Integer field; it starts as null, which stands apart from an explicit zero.
	 */
	public void setOnlineMonths(Integer onlineMonths) {
		this.onlineMonths = onlineMonths;
	}

	public void setBd_income(String bd_income) {
		this.bd_income = bd_income;
	}
}
