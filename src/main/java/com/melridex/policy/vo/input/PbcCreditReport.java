package com.melridex.policy.vo.input;

import com.melridex.creditreport.CalculateFeature;
import com.melridex.creditreport.CreditReport;
import com.melridex.creditreport.vo.PersonalCreditReportVo;
import com.melridex.policy.util.JsonUtils;
import com.melridex.policy.vo.UserInfoVo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 对人行个人征信报告的处理类，包括人行征信报告的解析、特征量的提取。
 */
public class PbcCreditReport {
    private Logger logger = Logger.getLogger(PbcCreditReport.class);

    private String reportText;

    /**
     * Both stay null after the no-arg constructor or when the report yields no person.
     * getFeatureByID treats null features as a parse failure.
     */
    private PersonalCreditReportVo personalCreditReportVo = null;

    private Map<String, Object> features = null;


    public Map<String, Object> getFeatures() {
        return features;
    }

    public void setFeatures(Map<String, Object> features) {
        this.features = features;
    }

    /**
     * Instantiates an empty Pbc credit report without parsing.
     */
    public PbcCreditReport() {
    }

    /**
     * Instantiates a new Pbc credit report.对人行个人征信报告的解析、特征量的提取
     *
     * @param reportByte 个人征信报告
     * @param suffix     个人征信报告格式，如HTML
     */
    public PbcCreditReport(byte[] reportByte, String suffix) {
        init(reportByte, suffix);
    }

    /**
     * 接收HTML格式的人行报告作为参数，使用时需要保证传入的是正确的HTML格式人行征信报告
     *
     * @param reportByte the report byte
     */
    public PbcCreditReport(byte[] reportByte) {
        init(reportByte, "HTML");
    }

    /**
     * Instantiates a new Pbc credit report from the HTML report of the user.
     *
     * @param vo the vo
     */
    public PbcCreditReport(UserInfoVo vo) {
        // The vo and its report bytes must be non-null, since ByteArrayInputStream rejects a null
        // array with a NullPointerException.
        init(vo.getReportByte(), "HTML");
    }

    private void init(byte[] reportByte, String suffix) {
        InputStream input = new ByteArrayInputStream(reportByte);
        CreditReport cr = new CreditReport(input, suffix);
        // The report text is kept even when no person is parsed.
        this.reportText = cr.getReportText();

        // When no person is parsed, both results stay null and every feature lookup throws.
        if (null == cr.person) {
            this.personalCreditReportVo = null;
            this.features = null;
        } else {
            this.personalCreditReportVo = cr.person.toVO();
            logger.debug(JsonUtils.beanWithDateToJson(personalCreditReportVo, true));
            CalculateFeature cf = new CalculateFeature(cr.person);
            this.features = cf.getResultByID();
            logger.debug(JsonUtils.toJson(this.features));
        }
    }

    /**
     * Gets feature by id.获取某一特征量
     *
     * @param featureId 特征量ID
     * @return the feature by id
     */
    public Object getFeatureByID(String featureId) {
        if (null == this.features) {
            throw new RuntimeException("解析征信报告错误");
        } else {
            // Keys are matched in upper case, so "ab12" looks up "AB12". A null id throws a
            // NullPointerException.
            featureId = featureId.toUpperCase();
            // Only a missing key throws; a key present with a null value returns null.
            if (!this.features.containsKey(featureId)) {
                throw new RuntimeException(String.format("非法的征信报告特征量ID:%s",
                        featureId));
            }

            return this.features.get(featureId);
        }
    }


    /**
     * Gets feature by id.获取某一特征量，不存在时返回null
     *
     * @param featureId 特征量ID
     * @return the feature by id
     */
    public Object getFeatureByIDNoException(String featureId) {
        if (null == this.features) {
            throw new RuntimeException("解析征信报告错误");
        } else {
            featureId = featureId.toUpperCase();
            // Returns null both for a missing key and for a key mapped to null. A failed parse
            // still throws.
            return this.features.get(featureId);
        }
    }

    /**
     * Gets personal credit report vo.获取解析后的人行征信报告
     *
     * @return the personal credit report vo
     */
    public PersonalCreditReportVo getPersonalCreditReportVo() {
        return this.personalCreditReportVo;
    }

    /**
     * Sets personal credit report vo.
     *
     * @param personalCreditReportVo the personal credit report vo
     */
    public void setPersonalCreditReportVo(PersonalCreditReportVo personalCreditReportVo) {
        this.personalCreditReportVo = personalCreditReportVo;
    }

    /**
     * Gets report text.
     *
     * @return the report text
     */
    public String getReportText() {
        return this.reportText;
    }
}
