/*
 * Lazily built, process-wide singleton that loads the two policy variants, compiles them and
 * records which credit-report features they use. It also sends user input as XML over HTTPS to a
 * remote rule service and turns the XML reply into PoliceOutput. Within init, compilation runs
 * only when both policies loaded, and feature collection reads the queues compilation stored. Load
 * failures are only logged, compile failures escape getInstance, and getTestPolicyOutput evaluates
 * locally with PolicyCalculate instead of the remote service.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.util.HttpsUtils;
import com.melridex.policy.util.XStreamUtils;
import com.melridex.policy.vo.PolicyOutputVo;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.policy.Policy2C;
import com.melridex.policy.vo.policy.PolicyBD;
import com.melridex.policy.vo.rule.request.UserInput;
import com.melridex.policy.vo.rule.response.PoliceOutput;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 
 * <p>
 * <b>规则引擎</b>
 * </p>
 *
 */
public class PolicyEngine {
	private static Log log = LogFactory.getLog(PolicyEngine.class);
	private PolicyBD policyBd = null;
	private Policy2C policy2c = null;
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully initialised engine.
	 */
	private static volatile PolicyEngine engine = null;
	private PolicyCalculate calculater = null;
	/**
	 * Stays null if either policy failed to load; if collection throws, it keeps whatever was
	 * added so far.
	 */
	private Set<String> usedFeatureList;
	/**
	 * Nothing in the class sets this to false, so stack traces are printed in addition to being
	 * logged.
	 */
	private boolean debug = true;

	private PolicyEngine() {
	}

	public static PolicyEngine getInstance() {
		if (null == engine) {
			synchronized (PolicyEngine.class) {
				if (null == engine) {
					// 初始化完成后才发布，其他线程不会拿到未加载完的引擎
					PolicyEngine newEngine = new PolicyEngine();
					// If init throws, engine stays null and the next call retries the full load
					// and compile.
					newEngine.init();
					engine = newEngine;
				}
			}
		}
		return engine;
	}

	private void init() {
		calculater = new PolicyCalculate();
		PolicyLoader loader = new PolicyLoader();
		PolicyCompiler compiler = new PolicyCompiler();
		try {
			policyBd = loader.loadBDPolicy();
			policy2c = loader.load2CPolicy();
		} catch (Exception e) {
			log.error("加载策略文件错误", e);
			if (debug) {
				e.printStackTrace();
			}
		}
		if (null != policyBd && null != policy2c) {
			try {
				compiler.compile(policyBd);
				compiler.compile(policy2c);
			} catch (Exception e) {
				log.error("策略文件编译错误", e);
				if (debug) {
					e.printStackTrace();
				}

				// Rethrowing makes getInstance fail instead of publishing an engine whose rules
				// have no compiled queues.
				throw new RuntimeException("策略文件编译错误", e);
			}
		}

		if (null != policyBd && null != policy2c) {
			try {
				usedFeatureList = new HashSet<String>();
				Set<String> set1 = compiler.getUsedPbcReportFeatures(policyBd);
				Set<String> set2 = compiler.getUsedPbcReportFeatures(policy2c);
				usedFeatureList.addAll(set1);
				usedFeatureList.addAll(set2);

			} catch (Exception e) {
				log.error("策略文件编译错误", e);
				if (debug) {
					e.printStackTrace();
				}

			}
		}
	}

	public Set<String> getUsedFeatureList() {
		return usedFeatureList;
	}

	/**
	 * 调用规则引擎获取策略结果
	 * 
	 * @param vo
	 *            用户输入信息
	 * @param isTest
	 *            是否测试
	 * @return 策略结果，调用失败时为null
	 */
	public PoliceOutput getPolicyOutput(UserInfoVo vo, boolean isTest) {
		FillRequestPoliceInfo fillInfoVo = new FillRequestPoliceInfo();
		UserInput requestVo = fillInfoVo.fillRequestInfo(vo, null);
		String requestXml = XStreamUtils.toXML(requestVo);

		try {
			// Transport errors and any exception from parsing, such as NumberFormatException or a
			// missing element, all end up as a null result.
			String responseXml = HttpsUtils.httpsToRule(requestXml);
			return covertOutputResult(responseXml);
		} catch (Exception e) {
			log.error("调用规则引擎异常", e);
			return null;
		}

	}

	/**
	 * 获取规则引擎请求与返回的xml文本
	 * 
	 * @param vo
	 *            用户输入信息
	 * @param isTest
	 *            是否测试
	 * @return 请求与返回的xml文本，调用失败时为null
	 */
	public String getPolicyOutputText(UserInfoVo vo, boolean isTest) {
		FillRequestPoliceInfo fillInfoVo = new FillRequestPoliceInfo();
		UserInput requestVo = fillInfoVo.fillRequestInfo(vo, null);
		String requestXml = XStreamUtils.toXML(requestVo);
		log.info("请求的xml为:" + requestXml);

		try {
			// The returned text joins request and response with separators for display; no parsing
			// is done.
			String responseXml = HttpsUtils.httpsToRule(requestXml);

			StringBuffer sb = new StringBuffer();
			sb.append("请求的xml为-->>\n\n\n");
			sb.append(requestXml);
			sb.append("\n\n\n返回的xml为---->>\n\n\n");
			sb.append(responseXml);
			return sb.toString();
		} catch (Exception e) {
			log.error("调用规则引擎异常", e);
			return null;
		}

	}

	private PoliceOutput covertOutputResult(String responseXml) {
		log.info("解析奥信规则引擎返回数据,接收到的返回数据为:" + responseXml);
		// Everything up to and including the first '=' is dropped; with no '=' indexOf returns -1
		// and substring(0) keeps the whole reply, e.g. "x=<r/>" becomes "<r/>".
		responseXml = responseXml.substring(responseXml.indexOf("=") + 1);
		SAXReader saxReader = new SAXReader();
		// 禁止DOCTYPE，防止外部实体注入
		try {
			// If the parser rejects this feature, the failure is only logged and parsing
			// continues.
			saxReader.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl",
					true);
		} catch (SAXException e) {
			log.warn("设置XML解析安全选项失败", e);
		}
		Document document = null;
		try {
			document = saxReader.read(new StringReader(responseXml));
		} catch (DocumentException e) {
			log.error("解析规则引擎返回数据异常", e);
			return null;
		}
		Element element = document.getRootElement();
		// rejectRules is optional; each child's text is added in document order.
		Element rejectRules = element.element("rejectRules");
		List<String> list = new ArrayList<String>();
		if (rejectRules != null) {
			List<Element> rules = rejectRules.elements();
			for (int i = 0; i < rules.size(); i++) {
				Element rule = rules.get(i);
				list.add(rule.getData().toString());
			}
		}

		// These six elements are required; a missing one yields NullPointerException. The success
		// flag is read from the element spelled isSucess.
		String rejectCount = element.element("rejectCount").getTextTrim();
		String isSuccess = element.element("isSucess").getTextTrim();
		String score = element.element("score").getTextTrim();
		String level = element.element("level").getTextTrim();
		String amount = element.element("amount").getTextTrim();
		String cashRatio = element.element("cashRatio").getTextTrim();

		PoliceOutput output = new PoliceOutput();
		// Integer.valueOf throws on non-integer text, score stays a string, and Boolean.valueOf is
		// true only for "true" in any case.
		output.setAmount(Integer.valueOf(amount));
		output.setLevel(Integer.valueOf(level));
		output.setRejectCount(Integer.valueOf(rejectCount));
		output.setScore(score);
		output.setRejectRules(list);
		output.setSuccess(Boolean.valueOf(isSuccess));
		output.setCashRatio(Integer.valueOf(cashRatio));
		return output;
	}

	public PolicyOutputVo getTestPolicyOutput(UserInfoVo vo,
			PbcCreditReport pcr) {
		PolicyOutputVo outputVo = null;
		// isBdImport picks the PolicyBD variant; otherwise the Policy2C variant is evaluated.
		if (vo.isBdImport()) {
			outputVo = calculater.calculate(policyBd, vo, pcr);
		} else {
			outputVo = calculater.calculate(policy2c, vo, pcr);
		}
		return outputVo;
	}

}
