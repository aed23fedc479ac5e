/*
 * Tests whether an expression has the form "(left) op (right)", where op is || or &&. On a match
 * it prints the group count, the captured parts and "true"; otherwise it prints "false".
 */
package com.melridex.policy.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseUtils {
	public static Pattern	logicPattern	= null;

	public static Pattern	comparePattern	= null;

	public static Pattern	calcPattern		= null;

	static {
		try {
			String logic = "^\\((.+)\\)[ ]*(\\|\\||&&)[ ]*\\((.+)\\)$";
			String compare = "^[^ ]+[ ]*(=|<|<=|>|>=|!=)[ ]*[^ ]+$";
			String calc = "";
			logicPattern = Pattern.compile(logic);
			comparePattern = Pattern.compile(compare);
			calcPattern = Pattern.compile(calc);
		} catch (Exception e) {

		}
	}

	/**
	 * The greedy groups split at the last ") op (". For example, main's input prints 3 and then
	 * "AGE || 18) || ((AGE || 60;&&;A||B)".
	 */
	public static void parseExpression(String exp) {
		Matcher m = logicPattern.matcher(exp);
		if (m.matches()) {
			int count = m.groupCount();
			System.out.println(count);
			for (int i = 1; i <= count; i++) {
				System.out.print(m.group(i));
				if (i < count) {
					System.out.print(";");
				}
			}
			System.out.println();
			System.out.println("true");
		} else {
			System.out.println("false");
		}
	}

	public static void main(String[] args) {
		String exp = "(AGE || 18) || ((AGE || 60) && (A||B))";
		ParseUtils.parseExpression(exp);
	}
}
