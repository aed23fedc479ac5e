package com.melridex.policy.vo.policy;

/**
 * Description:策略基类
 */
public class Policy {

	// 贷前策略
	protected PostBureauPolicy postBureauPolicy;
	
	// 授信额度策略
	protected LineAssignmentPolicy lineAssignmentPolicy;

	/**
	 * @return the postBureauPolicy
	 */
	public PostBureauPolicy getPostBureauPolicy() {
		// Both fields are protected so subclasses share them. Neither is set by default, so these
		// getters may return null.
		return postBureauPolicy;
	}

	/**
	 * @param postBureauPolicy the postBureauPolicy to set
	 */
	public void setPostBureauPolicy(PostBureauPolicy postBureauPolicy) {
		this.postBureauPolicy = postBureauPolicy;
	}

	/**
	 * @return the lineAssignmentPolicy
	 */
	public LineAssignmentPolicy getLineAssignmentPolicy() {
		return lineAssignmentPolicy;
	}

	/**
	 * @param lineAssignmentPolicy the lineAssignmentPolicy to set
	 */
	public void setLineAssignmentPolicy(LineAssignmentPolicy lineAssignmentPolicy) {
		this.lineAssignmentPolicy = lineAssignmentPolicy;
	}
	
	
	
}
