/*
 * An empty Serializable type whose only member is a fixed serialVersionUID, so instances carry no
 * state.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 查询概要
 */
public class QuerySummary implements Serializable {

	private static final long serialVersionUID = 3372904115847302611L;

}
