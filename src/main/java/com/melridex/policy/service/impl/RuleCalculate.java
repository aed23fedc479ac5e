/*
 * Evaluates an already-compiled rule expression against an applicant's data and returns its
 * boolean outcome. The token queue is consumed in stack-machine fashion. Variables and literals
 * are parked on a work queue. Each function or operator pops its parameters from that queue,
 * resolves variables through the user info, credit report and custom variables, and pushes back a
 * single value token. The final remaining value must be a Boolean.
 */
package com.melridex.policy.service.impl;

import com.melridex.policy.common.TokenType;
import com.melridex.policy.test.TestGeneralMockData;
import com.melridex.policy.util.DoublyQueue;
import com.melridex.policy.vo.UserInfoVo;
import com.melridex.policy.vo.input.PbcCreditReport;
import com.melridex.policy.vo.parse.FunctionToken;
import com.melridex.policy.vo.parse.OperatorToken;
import com.melridex.policy.vo.parse.Token;
import com.melridex.policy.vo.parse.ValueToken;
import com.melridex.policy.vo.parse.VariableToken;
import com.melridex.policy.vo.policy.CustomVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则计算
 */
public class RuleCalculate {

	/**
	 * Returns false for an empty expression and throws if evaluation ends with something other
	 * than a Boolean value.
	 */
	public static boolean calculate(DoublyQueue<Token> odq, UserInfoVo vo, PbcCreditReport pcr,
			CustomVariable cv) {

		// Pops from a clone so odq itself is not emptied by this evaluation.
		DoublyQueue<Token> dq = odq.clone();
		DoublyQueue<Token> temp = new DoublyQueue<Token>();

		if (dq.isEmpty()) {

			return false;
		}

		while (!dq.isEmpty()) {

			Token token = dq.pop();

			switch (token.getTokenType()) {
			// Variables are not resolved when pushed; they are resolved only when a function or
			// operator consumes them.
			case VAR:
			case VALUE:
				temp.push(token);
				break;

			case FUNC: {

				FunctionToken ft = (FunctionToken) token;
				Object result = null;

				// Functions flagged to use the input parameter receive vo directly and take
				// nothing from the work queue.
				if (ft.getFucType().isUseInputParam()) {

					result = ft.getFucType().invoke(vo);

				} else {

					int paramNum = ft.getFucType().getParamNum();
					List<Object> list = new ArrayList<Object>();

					// Pops exactly getParamNum tokens. Example: a two-parameter function after
					// tokens 24 and a variable pops both, resolving the variable through vo, pcr
					// and cv, and pushes one value.
					while (paramNum-- > 0) {

						Token tmpToken = temp.pop();

						if (tmpToken.getTokenType() == TokenType.VAR) {

							VariableToken vt = (VariableToken) tmpToken;
							Object obj = vt.getValue(vo, pcr, cv);
							list.add(obj);

						} else if (tmpToken.getTokenType() == TokenType.VALUE) {

							ValueToken vt = (ValueToken) tmpToken;
							Object obj = vt.getValue();
							list.add(obj);
						}
					}

					result = ft.getFucType().invoke(list.toArray());
				}

				ValueToken vt = new ValueToken(TokenType.VALUE, result);
				temp.push(vt);
				break;
			}

			case OP: {

				OperatorToken ot = (OperatorToken) token;
				Object result = null;

				int paramNum = ot.getOpType().getOpNumCount();
				List<Object> list = new ArrayList<Object>();

				// Operators consume getOpNumCount operands in the same way and push their result
				// as a new value token.
				while (paramNum-- > 0) {

					Token tmpToken = temp.pop();

					if (tmpToken.getTokenType() == TokenType.VAR) {

						VariableToken vt1 = (VariableToken) tmpToken;
						Object obj = vt1.getValue(vo, pcr, cv);
						list.add(obj);

					} else if (tmpToken.getTokenType() == TokenType.VALUE) {

						ValueToken vt1 = (ValueToken) tmpToken;
						Object obj = vt1.getValue();
						list.add(obj);
					}
				}

				result = ot.getOpType().operation(list.toArray());

				ValueToken vt = new ValueToken(TokenType.VALUE, result);
				temp.push(vt);
				break;
			}

			default:
				break;
			}
		}

		// Only the top token is checked; a lone variable expression such as "$X" leaves a VAR
		// token here and throws.
		Token tmpToken = temp.pop();

		if (tmpToken.getTokenType() != TokenType.VALUE) {

			throw new RuntimeException("表达式计算错误");
		}

		ValueToken vt = (ValueToken) tmpToken;

		// The result's class must be exactly Boolean, so a numeric expression like "$A + 1" is
		// rejected.
		if (vt.getClazz() != Boolean.class) {

			throw new RuntimeException("表达式计算结果类型错误");
		}

		return ((Boolean) vt.getValue()).booleanValue();
	}

	/**
	 * Compiles a sample expression, evaluates it against mock user and credit-report data with no
	 * custom variables, and prints the result.
	 */
	public static void main(String[] args) {

		String exp = "$BIRTHDAY >= '1990-01-01' && $IC0200ALL > MIN(24, $GRADUATEMONTHS - 24)";

		RuleParse rp = new RuleParse(exp);
		DoublyQueue<Token> dq = rp.compile();
		dq.print();

		UserInfoVo vo = TestGeneralMockData.getUserInfo();
		PbcCreditReport pcr = TestGeneralMockData.getPbcCreditReport();
		CustomVariable cv = new CustomVariable();

		boolean result = RuleCalculate.calculate(dq, vo, pcr, cv);
		System.out.println(String.format("计算结果-->%s", result));
	}
}
