/*
 * Serialises an object to XML with a new XStream built on each call, so no configuration is shared
 * between calls; the name coder writes $ in names as _- and leaves underscores single.
 */
package com.melridex.policy.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

public class XStreamUtils {

	/**
	 * 对象转为xml，识别类上的XStream注解；字段名与别名中的下划线原样输出（如LOAN_ENTRY）
	 */
	public static String toXML(Object object) {
		XStream xstream = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));
		xstream.autodetectAnnotations(true);
		return xstream.toXML(object);
	}
}
