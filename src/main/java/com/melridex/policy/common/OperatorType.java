/*
 * Binary operators for rule expressions, each constant implementing operation on a two-element
 * array of left and right operands. The logic operators unbox Booleans, the arithmetic ones widen
 * any Number to double, and the comparisons share the private compare and equal helpers, so an
 * Integer and a Double with the same value compare as equal.
 */
package com.melridex.policy.common;

/**
 * 运算符类型，args[0]为左操作数，args[1]为右操作数
 */
public enum OperatorType {
	AND {
		@Override
		public Object operation(Object[] args) {
			// Both operands are unboxed, so a null operand throws NullPointerException.
			return (Boolean) args[0] && (Boolean) args[1];
		}
	},
	OR {
		@Override
		public Object operation(Object[] args) {
			return (Boolean) args[0] || (Boolean) args[1];
		}
	},
	LT {
		@Override
		public Object operation(Object[] args) {
			return compare(args[0], args[1]) < 0;
		}
	},
	LE {
		@Override
		public Object operation(Object[] args) {
			return compare(args[0], args[1]) <= 0;
		}
	},
	GT {
		@Override
		public Object operation(Object[] args) {
			return compare(args[0], args[1]) > 0;
		}
	},
	GE {
		@Override
		public Object operation(Object[] args) {
			return compare(args[0], args[1]) >= 0;
		}
	},
	EQ {
		@Override
		public Object operation(Object[] args) {
			return equal(args[0], args[1]);
		}
	},
	NE {
		@Override
		public Object operation(Object[] args) {
			return !equal(args[0], args[1]);
		}
	},
	PLUS {
		@Override
		public Object operation(Object[] args) {
			return number(args[0]) + number(args[1]);
		}
	},
	MINUS {
		@Override
		public Object operation(Object[] args) {
			return number(args[0]) - number(args[1]);
		}
	},
	TIMERS {
		@Override
		public Object operation(Object[] args) {
			return number(args[0]) * number(args[1]);
		}
	},
	OVER {
		@Override
		public Object operation(Object[] args) {
			// This is double division, so a zero divisor yields Infinity or NaN instead of
			// throwing.
			return number(args[0]) / number(args[1]);
		}
	};

	/**
	 * 运算符的操作数个数
	 */
	public int getOpNumCount() {
		// Every operator here is binary, so the count is the same for all constants.
		return 2;
	}

	/**
	 * 执行运算
	 * 
	 * @param args
	 *            操作数
	 * @return 运算结果
	 */
	public abstract Object operation(Object[] args);

	private static double number(Object value) {
		return ((Number) value).doubleValue();
	}

	// 数字按数值比较（不论Integer或Double），其余（如日期）按自然顺序比较
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compare(Object left, Object right) {
		if (left instanceof Number && right instanceof Number) {
			return Double.compare(number(left), number(right));
		}
		// Non-numbers, or a Number paired with a non-number, fall through to natural ordering, so
		// both sides must be mutually Comparable or a ClassCastException follows.
		return ((Comparable) left).compareTo(right);
	}

	private static boolean equal(Object left, Object right) {
		if (left instanceof Number && right instanceof Number) {
			return compare(left, right) == 0;
		}
		// Integer 5 and Double 5.0 are equal by the numeric branch above, but Integer 5 against
		// the String "5" reaches equals and gives false.
		return left.equals(right);
	}
}
