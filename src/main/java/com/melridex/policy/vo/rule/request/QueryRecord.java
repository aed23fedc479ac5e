/*
 * An empty Serializable type whose only member is a fixed serialVersionUID, so instances carry no
 * state.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 查询记录
 */
public class QueryRecord implements Serializable {

	private static final long serialVersionUID = -5046823358613617382L;

}
