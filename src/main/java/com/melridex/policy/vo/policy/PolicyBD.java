package com.melridex.policy.vo.policy;

/**
 * Description:BD渠道-授信策略
 */
public class PolicyBD extends Policy {
	
	// 预筛策略
	private PrescreenPolicy prescreenPolicy;

	/**
	 * @return the prescreenPolicy
	 */
	public PrescreenPolicy getPrescreenPolicy() {
		// Unlike Policy2C, this subclass adds a prescreen policy. It stays null until it is set.
		return prescreenPolicy;
	}

	/**
	 * @param prescreenPolicy the prescreenPolicy to set
	 */
	public void setPrescreenPolicy(PrescreenPolicy prescreenPolicy) {
		this.prescreenPolicy = prescreenPolicy;
	}
	
	
}
