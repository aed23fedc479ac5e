package com.melridex.policy.util;

import com.thoughtworks.xstream.XStream;

public class XStreamUtils {

	/**
	 * 对象转为xml，识别类上的XStream注解
	 */
	public static String toXML(Object object) {
		XStream xstream = new XStream();
		xstream.autodetectAnnotations(true);
		return xstream.toXML(object);
	}
}
