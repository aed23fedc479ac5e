/*
 * Loads policy_constant.properties from the classpath and serves its entries as trimmed strings.
 * getPropertiesHelper creates the single instance on first use and returns that same instance on
 * later calls, so the file is read once.
 */
package com.melridex.policy.util;

import com.melridex.policy.service.impl.PolicyEngine;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

public class PropertiesHelper {
	private static PropertiesHelper propertiesHelper = null;

	public static PropertiesHelper getPropertiesHelper() {

		if (null == propertiesHelper) {
			propertiesHelper = new PropertiesHelper();
		}
		return propertiesHelper;
	}

	private Properties	properties	= null;

	private PropertiesHelper() {
		InputStream inputStream = null;
		try {
			inputStream = PolicyEngine.class.getClassLoader().getResourceAsStream("policy_constant.properties");
			properties = new Properties();
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns "" rather than null for a missing or empty key, so callers must test for ""
	 * themselves.
	 */
	public String getConfigElement(String elementName) {
		String svalue = properties.getProperty(elementName);
		if (StringUtils.isNotEmpty(svalue)) {
			return svalue.trim();
		}
		return "";
	}

}
