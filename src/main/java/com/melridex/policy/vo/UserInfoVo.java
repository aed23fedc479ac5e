/*
 * Plain data holder for one applicant's details: identity, job, education, family, loans,
 * emergency contact, blacklist and card flags, an education-record check block, and the raw
 * personal credit report bytes. Each field is read and written only through its own getter and
 * setter; nothing is validated, derived or copied. The `PbcCreditReport(UserInfoVo)` constructor
 * reads `getReportByte()`, wraps it in a `ByteArrayInputStream` and parses it as HTML, so the
 * report bytes must be set before that constructor is called.
 */
package com.melridex.policy.vo;

import com.melridex.common.user.ChildStatus;
import com.melridex.common.user.Graduation;
import com.melridex.common.user.MarriageStatus;

import java.util.Date;
import java.util.List;

/**
 * 申请人信息
 */
public class UserInfoVo {
    private String realName;
    private String idNo;
    private Date birthday;
    private String companyName;//任职公司
    private Integer workPositionInfoId;//职位
    /**
     * The explicit `null` is the same as an Integer field's default; null here means the months
     * are unknown, which is not the same as 0.
     */
    private Integer workMonths = null;//任职月数
    private Integer monthlySalary;//月薪资
    private Graduation graduation;
    private Integer graduatedYear;
    private Integer universityInfoId;
    private MarriageStatus marriageStatus;
    private ChildStatus childStatus;
    private String address;
    private String phone;//手机
    /**
     * The loan flags are `Boolean` wrappers, so each has three states, with null meaning not
     * provided; unboxing a null one into a `boolean` throws `NullPointerException`.
     */
    private Boolean hadHouseLoan;//是否有房贷
    private Boolean hadCarLoan;//是否有车贷
    private String urgentName;//紧急联系人姓名
    private String urgentRelation;//紧急联系人关系
    private String urgentMobile;//紧急联系人电话
    /**
     * A primitive `boolean` defaults to false, so an unset value cannot be told apart from an
     * explicit "no". The same holds for the flags below.
     */
    private boolean isEmergencyContact;//是否紧急联系人

    /**
     * The accessors for these `is`-prefixed primitive fields drop the prefix (`isInBlackList` /
     * `setInBlackList`), so bean-based tools see the property as `inBlackList`, not
     * `isInBlackList`.
     */
    private boolean isInBlackList;//是否在黑名单
    private boolean isInYouXinBlackList;//是否在优信黑名单
    private boolean isCardUser;//是否信用卡用户
    /**
     * Raw report bytes. `PbcCreditReport` passes them straight into `new
     * ByteArrayInputStream(...)`, which throws `NullPointerException` if this is still null.
     */
    private byte[] reportByte;//个人征信报告
    private boolean isBdImport;//BD导入数据的标识

    private String channel;//渠道
    private String companyAddress;//公司地址
    private String mobile;//注册时的手机
    private String companyIndustry;//公司行业
    private String university;//毕业学校
    private String workPhone;//公司电话
    /**
     * These are held as `Integer` codes rather than `Boolean`, unlike `hadHouseLoan` and
     * `hadCarLoan`, so more than two values can be stored; null when unset.
     */
    private Integer hasHouse;//房产情况
    private Integer hasCar;//机动车情况

    /**
     * The field name starts with an uppercase letter, but its accessors are `getHasRRDBorrower` /
     * `setHasRRDBorrower`, so bean tools expose it as `hasRRDBorrower`.
     */
    private Boolean HasRRDBorrower;//是否存在RRD借款
    private Integer RRDBorrowAmount;//RRD借款金额
    /**
     * As a `Boolean` wrapper, this field's getter is named `getIsRRDLender` rather than
     * `isRRDLender`, so bean tools expose the property as `isRRDLender` with the prefix kept,
     * unlike the primitive flags above.
     */
    private Boolean isRRDLender;//是否是RRD出借人
    private Integer RRDLendAmount;//RRD出借金额
    private String workPositionInfo;//职位信息

    /**
     * Kept as free text rather than a `Boolean`; nothing in this class interprets it.
     */
    private String gztNameIdMatch;//姓名与证件号是否匹配
    private String xueXinName;//学信姓名
    private String xueXinGraduationSchool;//学信学校
    private String xueXinGraduation;//学信学历
    /**
     * The years from the education record are stored as Strings, while `graduatedYear` above is an
     * `Integer`; comparing the two needs parsing elsewhere.
     */
    private String xueXinFreshmanYear;//学信入学年
    private String xueXinGraduationYear;//学信毕业年
    private String xueXinMajor;//学信专业
    private String xueXinType;//学信类型


    private Integer onlineTime;//在网时长
    /**
     * The list reference is stored and returned as given, so changes made through either reference
     * show up in the other.
     */
    private List<CreditCardEntryVo> creditCardDetail;//信用卡明细
    private Integer creditSuccess;//信用卡办理量
    private Integer bdIncome;//BD收入

    public Integer getBdIncome() {
        return bdIncome;
    }

    public void setBdIncome(Integer bdIncome) {
        this.bdIncome = bdIncome;
    }

    public Integer getCreditSuccess() {
        return creditSuccess;
    }

    public void setCreditSuccess(Integer creditSuccess) {
        this.creditSuccess = creditSuccess;
    }

    public Integer getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(Integer onlineTime) {
        this.onlineTime = onlineTime;
    }

    public List<CreditCardEntryVo> getCreditCardDetail() {
        return creditCardDetail;
    }

    /**
     * Stores the caller's list itself, and null is accepted.
     */
    public void setCreditCardDetail(List<CreditCardEntryVo> creditCardDetail) {
        this.creditCardDetail = creditCardDetail;
    }

    /**
     * Bean property `inYouXinBlackList`; this getter and the setter below are the only way to
     * reach the field.
     */
    public boolean isInYouXinBlackList() {
        return isInYouXinBlackList;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no `this.` qualifier. The
     * same pattern is used by the other primitive-flag setters.
     */
    public void setInYouXinBlackList(boolean inYouXinBlackList) {
        isInYouXinBlackList = inYouXinBlackList;
    }

    public String getXueXinName() {
        return xueXinName;
    }

    public void setXueXinName(String xueXinName) {
        this.xueXinName = xueXinName;
    }

    public String getXueXinGraduationSchool() {
        return xueXinGraduationSchool;
    }

    public void setXueXinGraduationSchool(String xueXinGraduationSchool) {
        this.xueXinGraduationSchool = xueXinGraduationSchool;
    }

    public String getXueXinGraduation() {
        return xueXinGraduation;
    }

    public void setXueXinGraduation(String xueXinGraduation) {
        this.xueXinGraduation = xueXinGraduation;
    }

    public String getXueXinFreshmanYear() {
        return xueXinFreshmanYear;
    }

    public void setXueXinFreshmanYear(String xueXinFreshmanYear) {
        this.xueXinFreshmanYear = xueXinFreshmanYear;
    }

    public String getXueXinGraduationYear() {
        return xueXinGraduationYear;
    }

    public void setXueXinGraduationYear(String xueXinGraduationYear) {
        this.xueXinGraduationYear = xueXinGraduationYear;
    }

    public String getXueXinMajor() {
        return xueXinMajor;
    }

    public void setXueXinMajor(String xueXinMajor) {
        this.xueXinMajor = xueXinMajor;
    }

    public String getXueXinType() {
        return xueXinType;
    }

    public void setXueXinType(String xueXinType) {
        this.xueXinType = xueXinType;
    }

    public String getGztNameIdMatch() {
        return gztNameIdMatch;
    }

    public void setGztNameIdMatch(String gztNameIdMatch) {
        this.gztNameIdMatch = gztNameIdMatch;
    }

    public String getWorkPositionInfo() {
        return workPositionInfo;
    }

    public void setWorkPositionInfo(String workPositionInfo) {
        this.workPositionInfo = workPositionInfo;
    }

    /**
     * Reads the uppercase-named field directly; renaming the field means changing both of its
     * accessors.
     */
    public Boolean getHasRRDBorrower() {
        return HasRRDBorrower;
    }

    public void setHasRRDBorrower(Boolean hasRRDBorrower) {
        HasRRDBorrower = hasRRDBorrower;
    }

    public Integer getRRDBorrowAmount() {
        return RRDBorrowAmount;
    }

    public void setRRDBorrowAmount(Integer RRDBorrowAmount) {
        this.RRDBorrowAmount = RRDBorrowAmount;
    }

    /**
     * Returns the wrapper, so callers must check for null before using it as a condition.
     */
    public Boolean getIsRRDLender() {
        return isRRDLender;
    }

    public void setIsRRDLender(Boolean isRRDLender) {
        this.isRRDLender = isRRDLender;
    }

    public Integer getRRDLendAmount() {
        return RRDLendAmount;
    }

    public void setRRDLendAmount(Integer RRDLendAmount) {
        this.RRDLendAmount = RRDLendAmount;
    }

    public Integer getHasHouse() {
        return hasHouse;
    }

    public void setHasHouse(Integer hasHouse) {
        this.hasHouse = hasHouse;
    }

    public Integer getHasCar() {
        return hasCar;
    }

    public void setHasCar(Integer hasCar) {
        this.hasCar = hasCar;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getWorkPositionInfoId() {
        return workPositionInfoId;
    }

    public void setWorkPositionInfoId(Integer workPositionInfoId) {
        this.workPositionInfoId = workPositionInfoId;
    }

    public Integer getWorkMonths() {
        return workMonths;
    }

    /**
     * Accepts null, which puts the value back to the unknown state it starts in.
     */
    public void setWorkMonths(Integer workMonths) {
        this.workMonths = workMonths;
    }

    public Integer getMonthlySalary() {
        return monthlySalary;
    }

    public void setMonthlySalary(Integer monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public Graduation getGraduation() {
        return graduation;
    }

    public void setGraduation(Graduation graduation) {
        this.graduation = graduation;
    }

    public Integer getGraduatedYear() {
        return graduatedYear;
    }

    public void setGraduatedYear(Integer graduatedYear) {
        this.graduatedYear = graduatedYear;
    }

    public Integer getUniversityInfoId() {
        return universityInfoId;
    }

    public void setUniversityInfoId(Integer universityInfoId) {
        this.universityInfoId = universityInfoId;
    }

    public MarriageStatus getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(MarriageStatus marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public ChildStatus getChildStatus() {
        return childStatus;
    }

    public void setChildStatus(ChildStatus childStatus) {
        this.childStatus = childStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getHadHouseLoan() {
        return hadHouseLoan;
    }

    public void setHadHouseLoan(Boolean hadHouseLoan) {
        this.hadHouseLoan = hadHouseLoan;
    }

    public Boolean getHadCarLoan() {
        return hadCarLoan;
    }

    public void setHadCarLoan(Boolean hadCarLoan) {
        this.hadCarLoan = hadCarLoan;
    }

    public String getUrgentName() {
        return urgentName;
    }

    public void setUrgentName(String urgentName) {
        this.urgentName = urgentName;
    }

    public String getUrgentRelation() {
        return urgentRelation;
    }

    public void setUrgentRelation(String urgentRelation) {
        this.urgentRelation = urgentRelation;
    }

    public String getUrgentMobile() {
        return urgentMobile;
    }

    public void setUrgentMobile(String urgentMobile) {
        this.urgentMobile = urgentMobile;
    }

    public boolean isEmergencyContact() {
        return isEmergencyContact;
    }

    /**
     * Writes the `isEmergencyContact` field. Because the setter name has no `is`, reflection-based
     * mappers pair it with `isEmergencyContact()` as the property `emergencyContact`.
     */
    public void setEmergencyContact(boolean emergencyContact) {
        isEmergencyContact = emergencyContact;
    }

    public boolean isInBlackList() {
        return isInBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        isInBlackList = inBlackList;
    }

    public boolean isCardUser() {
        return isCardUser;
    }

    public void setCardUser(boolean cardUser) {
        isCardUser = cardUser;
    }

    /**
     * Returns the same array object, not a copy, so writes to it by a caller change the bytes that
     * a later `PbcCreditReport` parse will read.
     */
    public byte[] getReportByte() {
        return reportByte;
    }

    /**
     * Keeps the caller's array reference. For example, filling a buffer, calling this setter, then
     * reusing the buffer would also change the stored report.
     */
    public void setReportByte(byte[] reportByte) {
        this.reportByte = reportByte;
    }

    public boolean isBdImport() {
        return isBdImport;
    }

    public void setBdImport(boolean bdImport) {
        isBdImport = bdImport;
    }

    /**
     * Free-text channel value with no format checking here.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
