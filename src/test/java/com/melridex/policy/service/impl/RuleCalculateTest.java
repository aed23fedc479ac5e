/*
 * Tests the rule expression language end to end: RuleParse compiles each expression, and
 * RuleCalculate.calculate evaluates it against the mock applicant, the mock credit report and a
 * CustomVariable set. The cases cover operator precedence and associativity, comparisons on
 * numbers, dates, enum names and MIN, and custom variables. They also check the exact messages
 * thrown for malformed rules, and the last test counts the compiled token list.
 */
package com.melridex.policy.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melridex.policy.test.TestGeneralMockData;
import com.melridex.policy.vo.policy.CustomVariable;

import org.junit.Test;

/**
 * 规则表达式语言：RuleParse编译，RuleCalculate在模拟数据上计算
 */
public class RuleCalculateTest {

	private static boolean eval(String exp, CustomVariable cv) {
		// A new RuleParse is built for every string; calculate receives the compiled list, not the
		// text.
		return RuleCalculate.calculate(new RuleParse(exp).compile(), TestGeneralMockData.getUserInfo(),
				TestGeneralMockData.getPbcCreditReport(), cv);
	}

	private static boolean eval(String exp) {
		return eval(exp, new CustomVariable());
	}

	private static void assertError(String message, Runnable run) {
		// Any RuntimeException subtype passes, and only its message is compared, exactly.
		RuntimeException e = assertThrows(RuntimeException.class, run::run);
		assertEquals(message, e.getMessage());
	}

	@Test
	public void arithmeticFollowsPrecedenceAndLeftAssociativity() {
		// 月薪资为11000
		assertTrue(eval("$MONTHLYSALARY = 2000 + 3 * 3000"));
		// 3 * 3000 + 2000 = 11000 only if * is applied first, whichever side of + it stands on.
		assertTrue(eval("$MONTHLYSALARY = 3 * 3000 + 2000"));
		// Left association gives (20000 - 4000) - 5000 = 11000, whereas right association would
		// give 20000 - (-1000) = 21000.
		assertTrue(eval("$MONTHLYSALARY = 20000 - 4000 - 5000"));
		// (44000 / 2) / 2 = 11000, whereas right association would give 44000 / 1 = 44000.
		assertTrue(eval("$MONTHLYSALARY = 44000 / 2 / 2"));
		assertTrue(eval("$MONTHLYSALARY = (20 + 2) * 500"));
		assertFalse(eval("$MONTHLYSALARY = 20 + 2 * 500"));
	}

	@Test
	public void andBindsTighterThanOr() {
		// IC0200ALL为32，IC0024ALL为0，EQ0011ALL为4
		assertTrue(eval("$IC0200ALL > 30 || $IC0024ALL > 0 && $EQ0011ALL > 5"));
		// Unbracketed, 32 > 30 makes the whole || true; bracketed, the && also needs 4 > 5, so it
		// is false.
		assertFalse(eval("($IC0200ALL > 30 || $IC0024ALL > 0) && $EQ0011ALL > 5"));
		assertFalse(eval("$IC0024ALL > 0 && $IC0200ALL > 30"));
	}

	@Test
	public void comparesFeaturesDatesEnumsAndFunctions() {
		assertTrue(eval("$IC0024ALL = 0"));
		assertTrue(eval("$IC0024ALL <= 0"));
		assertFalse(eval("$IC0024ALL != 0"));
		assertTrue(eval("$BIRTHDAY < '1990-01-01'"));
		assertFalse(eval("$BIRTHDAY >= '1990-01-01'"));
		assertTrue(eval("$MARRIAGESTATUS = 'MARRIED'"));
		assertFalse(eval("$MARRIAGESTATUS = 'DIVORCED'"));
		// MIN(40, 0 + 31) = 31 and 32 > 31 holds; with 33 the minimum is 33, and 32 > 33 fails.
		assertTrue(eval("$IC0200ALL > MIN(40, $IC0024ALL + 31)"));
		assertFalse(eval("$IC0200ALL > MIN(40, $IC0024ALL + 33)"));
	}

	@Test
	public void readsCustomVariables() {
		CustomVariable cv = new CustomVariable();
		cv.addVariable("maxEnquiries", "4");
		// A date value keeps its quotes, written as it would be in rule text, and the variable is
		// then referenced after $ like a built-in one.
		cv.addVariable("latestBirthday", "'1986-07-01'");
		assertTrue(eval("$EQ0011ALL >= $maxEnquiries && $BIRTHDAY = $latestBirthday", cv));
		assertFalse(eval("$EQ0011ALL > $maxEnquiries", cv));
	}

	@Test
	public void reportsMalformedRules() {
		assertError("字符串定义的单引号不匹配", () -> new RuleParse("$BIRTHDAY > '1990-01-01").compile());
		assertError("非法的逻辑运算符", () -> new RuleParse("$IC0024ALL > 0 & $EQ0011ALL > 1").compile());
		assertError("非法的函数定义:MAX", () -> new RuleParse("$IC0024ALL > MAX(1, 2)").compile());
		assertError("不能识别的符号:abc", () -> new RuleParse("$IC0024ALL > abc").compile());
		assertError("函数括号不匹配", () -> new RuleParse("$IC0024ALL > MIN(1, 2").compile());
		// This fails at evaluation, not at compile time, because the empty CustomVariable has no
		// maxEnquiries.
		assertError("非法的自定义变量:maxEnquiries", () -> eval("$EQ0011ALL > $maxEnquiries"));
		// A custom variable's value may not itself be a $ reference.
		assertError("非法的自变量定义", () -> new CustomVariable().addVariable("maxEnquiries", "$abc"));
		assertError("不能解析的表达式内容:and $EQ0011ALL > 1", () -> new RuleParse("$IC0024ALL > 0 and $EQ0011ALL > 1").compile());
		assertError("不能解析的表达式内容:)", () -> new RuleParse("($IC0024ALL > 0))").compile());
		// MIN receives one argument, since the text without a comma forms a single expression.
		assertError("函数参数个数与定义不匹配", () -> new RuleParse("MIN($IC0200ALL - 12)").compile());
	}

	@Test
	public void functionArgumentsAreCountedByExpression() {
		// MIN, MINUS, IC0200ALL, 12, MIN, 24, 36
		assertEquals(7, new RuleParse("MIN($IC0200ALL - 12, MIN(24, 36))").compile().size());
	}
}
