/*
 * Built-in functions that rules can call, each constant carrying its own invoke body. The paramNum
 * and useInputParam values describe how a call must be shaped before invoke runs.
 */
package com.melridex.policy.common;

/**
 * 规则中可用的函数
 */
public enum FunctionType {
	// 两个数中较小的一个
	MIN(2, false) {
		@Override
		public Object invoke(Object... args) {
			// Both arguments are compared as doubles, but the original argument object comes back,
			// so an Integer stays an Integer; on a tie args[0] wins.
			return ((Number) args[0]).doubleValue() <= ((Number) args[1]).doubleValue() ? args[0] : args[1];
		}
	};

	// 参数个数
	private int paramNum;

	// 是否以申请人信息为参数
	private boolean useInputParam;

	private FunctionType(int paramNum, boolean useInputParam) {
		this.paramNum = paramNum;
		this.useInputParam = useInputParam;
	}

	public int getParamNum() {
		return paramNum;
	}

	public boolean isUseInputParam() {
		return useInputParam;
	}

	/**
	 * 调用函数
	 * 
	 * @param args
	 *            参数，以申请人信息为参数的函数只有一个UserInfoVo
	 * @return 函数结果
	 */
	public abstract Object invoke(Object... args);
}
