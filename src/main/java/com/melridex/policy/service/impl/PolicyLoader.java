/*
 * Builds the policy objects for the credit-decision engine from XML configuration files on the
 * classpath. A public entry method parses its file and takes the first policy element. It then
 * hands each recognised child section to a private loader: post-bureau, line-assignment and, for
 * the BD file, prescreen. Those loaders walk their own children, turning rule definitions, shared
 * parameters, caps and factors into value objects. Missing required sections or values throw
 * RuntimeException during loading, so a bad file fails at load time rather than at evaluation.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.util.StringUtil;
import com.melridex.policy.vo.policy.BaseLimit;
import com.melridex.policy.vo.policy.CustomVariable;
import com.melridex.policy.vo.policy.LineAssignmentPolicy;
import com.melridex.policy.vo.policy.Policy2C;
import com.melridex.policy.vo.policy.PolicyBD;
import com.melridex.policy.vo.policy.PostBureauPolicy;
import com.melridex.policy.vo.policy.PrescreenPolicy;
import com.melridex.policy.vo.rule.AssignmentRule;
import com.melridex.policy.vo.rule.IncomeRule;
import com.melridex.policy.vo.rule.Rule;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PolicyLoader {

	/**
	 * When true, each loaded value is printed to stdout as it is read; nothing in this class sets
	 * it.
	 */
	private boolean debug = false;

	/**
	 * Parses policy_2c.xml from the classpath and requires both a postbureau and a lineAssignment
	 * section under the first policy element; any prescreen section is ignored here.
	 */
	public Policy2C load2CPolicy() throws ParserConfigurationException, SAXException, IOException {

		Policy2C policy = new Policy2C();

		InputStream inputStream = PolicyEngine.class.getClassLoader().getResourceAsStream("policy_2c.xml");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Turns off external general and parameter entities so the parser does not pull in outside
		// content referenced from the policy file.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(inputStream);

		// Searches the whole document, so a policy element nested anywhere counts; only the first
		// match is used and any others are ignored.
		NodeList nodeList = doc.getElementsByTagName("policy");

		if (nodeList.getLength() == 0) {

			throw new RuntimeException("配置错误，缺少policy");
		}

		Node root = nodeList.item(0);
		// Only direct children are scanned; whitespace text nodes are named "#text" and so fall
		// through every branch.
		nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("postbureau".equals(node.getNodeName())) {

				// If a section appears twice, the later one replaces the earlier one because the
				// setter is simply called again.
				PostBureauPolicy pbp = loadPostBureauPolicy(node);
				policy.setPostBureauPolicy(pbp);

			} else if ("lineAssignment".equals(node.getNodeName())) {

				LineAssignmentPolicy lap = loadLineAssignmentPolicy(node);
				policy.setLineAssignmentPolicy(lap);
			}
		}

		// Presence is checked only after the whole loop, so the order of sections in the file does
		// not matter.
		if (policy.getPostBureauPolicy() == null) {

			throw new RuntimeException("配置错误，缺少postbureau");
		}

		if (policy.getLineAssignmentPolicy() == null) {

			throw new RuntimeException("配置错误，缺少lineAssignment");
		}

		return policy;
	}

	/**
	 * Same flow as load2CPolicy on policy_bd.xml, but a prescreen section is also read and
	 * required.
	 */
	public PolicyBD loadBDPolicy() throws ParserConfigurationException, SAXException, IOException {

		PolicyBD policy = new PolicyBD();

		InputStream inputStream = PolicyEngine.class.getClassLoader().getResourceAsStream("policy_bd.xml");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(inputStream);

		NodeList nodeList = doc.getElementsByTagName("policy");

		if (nodeList.getLength() == 0) {

			throw new RuntimeException("配置错误，缺少policy");
		}

		Node root = nodeList.item(0);
		nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("prescreen".equals(node.getNodeName())) {

				PrescreenPolicy psp = loadPrescreenPolicy(node);
				policy.setPrescreenPolicy(psp);

			} else if ("postbureau".equals(node.getNodeName())) {

				PostBureauPolicy pbp = loadPostBureauPolicy(node);
				policy.setPostBureauPolicy(pbp);

			} else if ("lineAssignment".equals(node.getNodeName())) {

				LineAssignmentPolicy lap = loadLineAssignmentPolicy(node);
				policy.setLineAssignmentPolicy(lap);
			}
		}

		if (policy.getPrescreenPolicy() == null) {

			throw new RuntimeException("配置错误，缺少prescreen");
		}

		if (policy.getPostBureauPolicy() == null) {

			throw new RuntimeException("配置错误，缺少postbureau");
		}

		if (policy.getLineAssignmentPolicy() == null) {

			throw new RuntimeException("配置错误，缺少lineAssignment");
		}

		return policy;
	}

	/**
	 * publicParam and rules are both optional here; an absent one leaves that field unset rather
	 * than failing.
	 */
	private PrescreenPolicy loadPrescreenPolicy(Node root) {

		PrescreenPolicy psp = new PrescreenPolicy();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("publicParam".equals(node.getNodeName())) {

				CustomVariable cv = loadCustomVariable(node);
				psp.setCusVar(cv);

			} else if ("rules".equals(node.getNodeName())) {

				List<Rule> rules = loadRules(node);
				psp.setRuleList(rules);
			}
		}

		return psp;
	}

	/**
	 * Same shape as the prescreen loader, reading publicParam and rules into a PostBureauPolicy.
	 */
	private PostBureauPolicy loadPostBureauPolicy(Node root) {

		PostBureauPolicy pbp = new PostBureauPolicy();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("publicParam".equals(node.getNodeName())) {

				CustomVariable cv = loadCustomVariable(node);
				pbp.setCusVar(cv);

			} else if ("rules".equals(node.getNodeName())) {

				List<Rule> rules = loadRules(node);
				pbp.setRuleList(rules);
			}
		}

		return pbp;
	}

	/**
	 * None of the four sections is required at this level; missing ones are left unset on the
	 * returned policy.
	 */
	private LineAssignmentPolicy loadLineAssignmentPolicy(Node root) {

		LineAssignmentPolicy lap = new LineAssignmentPolicy();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("baseLimit".equals(node.getNodeName())) {

				BaseLimit bd = loadBaseLimit(node);
				lap.setBaseLimit(bd);

			} else if ("publicParam".equals(node.getNodeName())) {

				CustomVariable cv = loadCustomVariable(node);
				lap.setCusVar(cv);

			} else if ("incomeRule".equals(node.getNodeName())) {

				List<IncomeRule> incomeRules = loadIncomeRule(node);
				lap.setIncomeRegionRuleList(incomeRules);

			} else if ("rules".equals(node.getNodeName())) {

				List<AssignmentRule> rules = loadAssignmentRules(node);
				lap.setRuleList(rules);
			}
		}

		return lap;
	}

	private BaseLimit loadBaseLimit(Node root) {

		// The base limit is kept as the trimmed text and not parsed as a number here, so a
		// non-numeric value is not rejected at load time.
		String value = getTextContent(root);

		if (debug) {

			System.out.println(String.format("BaseLimit = %s", value));
		}

		BaseLimit baseLimit = new BaseLimit();
		baseLimit.setValue(value);

		return baseLimit;
	}

	/**
	 * Each element child becomes one variable: its tag name is the key and its trimmed text is the
	 * value, so <rate>0.5</rate> adds rate=0.5.
	 */
	private CustomVariable loadCustomVariable(Node root) {

		CustomVariable cv = new CustomVariable();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			// Skips text and comment nodes between the parameter elements.
			if (node instanceof Element) {

				String key = node.getNodeName();

				if (!StringUtil.isEmpty(key)) {

					String value = getTextContent(node);
					// An element with empty text throws in getTextContent, so every variable must
					// carry a value.
					cv.addVariable(key, value);

					if (debug) {
						System.out.println(String.format("$%s=%s", key, value));
					}
				}
			}
		}

		return cv;
	}

	private List<Rule> loadRules(Node root) {

		List<Rule> ruleList = new ArrayList<Rule>();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			// Children other than rule elements, including whitespace, are skipped.
			if ("rule".equals(node.getNodeName())) {

				Rule rule = new Rule();

				if (node.getNodeType() == Node.ELEMENT_NODE) {
					// Per the DOM API, a rule without an id attribute gets an empty string rather
					// than null.
					String ruleId = ((Element) node).getAttribute("id");
					rule.setRuleId(ruleId);
				}

				NodeList rNodeList = node.getChildNodes();

				for (int r = 0; r < rNodeList.getLength(); r++) {

					Node rNode = rNodeList.item(r);

					if ("definition".equals(rNode.getNodeName())) {

						String value = getTextContent(rNode);
						rule.setExpression(value);

						if (debug) {
							System.out.println(value);
						}

					} else if ("skipIfNull".equals(rNode.getNodeName())) {

						// Boolean.valueOf yields true only for "true" in any letter case; any
						// other text, such as "yes", gives false.
						Boolean value = Boolean.valueOf(getTextContent(rNode));
						rule.setSkipIfNull(value);

					} else if ("assignment".equals(rNode.getNodeName())) {
						// 实际上暂时没有使用
					}

				}

				// Every rule needs a definition; if several appear, the last one wins.
				if (rule.getExpression() == null) {

					throw new RuntimeException("规则缺少定义");
				}

				ruleList.add(rule);
			}
		}

		return ruleList;
	}

	/**
	 * Income rules carry only a definition; no id, skipIfNull or other fields are read.
	 */
	private List<IncomeRule> loadIncomeRule(Node root) {

		List<IncomeRule> ruleList = new ArrayList<IncomeRule>();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("rule".equals(node.getNodeName())) {

				IncomeRule rule = new IncomeRule();

				NodeList rNodeList = node.getChildNodes();

				for (int r = 0; r < rNodeList.getLength(); r++) {

					Node rNode = rNodeList.item(r);

					if ("definition".equals(rNode.getNodeName())) {

						String value = getTextContent(rNode);
						rule.setExpression(value);

						if (debug) {
							System.out.println(value);
						}
					}
				}

				if (rule.getExpression() == null) {

					throw new RuntimeException("规则缺少定义");
				}

				ruleList.add(rule);
			}
		}

		return ruleList;
	}

	/**
	 * Reads rules with a star level, optional hard and soft caps, and either a comma-separated
	 * list of income-region factors or a single factor.
	 */
	private List<AssignmentRule> loadAssignmentRules(Node root) {

		List<AssignmentRule> ruleList = new ArrayList<AssignmentRule>();

		NodeList nodeList = root.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {

			Node node = nodeList.item(i);

			if ("rule".equals(node.getNodeName())) {

				AssignmentRule rule = new AssignmentRule();

				if (node.getNodeType() == Node.ELEMENT_NODE) {
					String ruleId = ((Element) node).getAttribute("id");
					rule.setRuleId(ruleId);
				}

				NodeList rNodeList = node.getChildNodes();

				for (int r = 0; r < rNodeList.getLength(); r++) {

					Node rNode = rNodeList.item(r);

					if ("definition".equals(rNode.getNodeName())) {

						String value = getTextContent(rNode);
						rule.setExpression(value);

						if (debug) {
							System.out.println(value);
						}

					} else if ("star".equals(rNode.getNodeName())) {

						// A non-integer value throws NumberFormatException, which is not wrapped
						// in the rule-specific message.
						Integer value = Integer.valueOf(getTextContent(rNode));
						rule.setStar(value);

						if (debug) {
							System.out.println(value);
						}

					} else if ("hardCap".equals(rNode.getNodeName())) {

						Integer value = Integer.valueOf(getTextContent(rNode));
						rule.setHardCap(value);

						if (debug) {
							System.out.println(value);
						}

					} else if ("softCap".equals(rNode.getNodeName())) {

						Integer value = Integer.valueOf(getTextContent(rNode));
						rule.setSoftCap(value);

						if (debug) {
							System.out.println(value);
						}

					} else if ("incomeRegionFactor".equals(rNode.getNodeName())) {

						String factorString = getTextContent(rNode);

						// Example: "1.0, 1.2,1.5," splits into three pieces, because split drops
						// trailing empty strings, giving [1.0, 1.2, 1.5]. An inner empty piece
						// such as "1.0,,1.5" fails BigDecimal parsing and throws.
						String[] factors = factorString.split(",");
						List<BigDecimal> factorList = new ArrayList<BigDecimal>();

						for (int k = 0; k < factors.length; k++) {

							BigDecimal bd;

							try {
								bd = new BigDecimal(factors[k].trim());

								if (debug) {
									System.out.print(bd);

									if (k < factors.length - 1) {
										System.out.print(",");

									} else {
										System.out.println();
									}
								}

							} catch (Exception e) {

								throw new RuntimeException("授信规则缺少收入区间因子格式有错");
							}

							factorList.add(bd);
						}

						rule.setFactorList(factorList);

					} else if ("factor".equals(rNode.getNodeName())) {

						String factorString = getTextContent(rNode);
						BigDecimal bd;

						try {

							bd = new BigDecimal(factorString.trim());

							if (debug) {
								System.out.println(bd);
							}

						} catch (Exception e) {

							throw new RuntimeException("授信规则授信因子格式有错");
						}

						rule.setFactor(bd);
					}
				}

				// 做校验
				if (rule.getExpression() == null) {

					throw new RuntimeException("授信规则缺少定义");

				}

				if (rule.getStar() == null) {

					throw new RuntimeException("授信规则缺少星级");
				}

				// A rule may have both factor forms, but needs at least one; hardCap and softCap
				// stay optional.
				if (rule.getFactorList() == null && rule.getFactor() == null) {

					throw new RuntimeException("授信规则缺少收入区间因子或授信因子");
				}

				ruleList.add(rule);
			}
		}

		return ruleList;
	}

	/**
	 * Uses the node's full text content, including nested elements. It throws, naming the node,
	 * when the text is empty, and otherwise returns it trimmed.
	 */
	private String getTextContent(Node node) {

		String value = node.getTextContent();

		if (StringUtil.isEmpty(value)) {

			throw new RuntimeException(String.format("节点%s的值为空", node.getNodeName()));
		}

		return value.trim();
	}

	/**
	 * Loads the BD policy once and prints parser or I/O failures; configuration RuntimeExceptions
	 * still propagate.
	 */
	public static void main(String[] argvs) {

		PolicyLoader loader = new PolicyLoader();

		try {
			loader.loadBDPolicy();

		} catch (ParserConfigurationException e) {
			e.printStackTrace();

		} catch (SAXException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
