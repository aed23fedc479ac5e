/*
 * An empty Serializable type whose only member is a fixed serialVersionUID, so instances carry no
 * state.
 */
package com.melridex.policy.vo.rule.request;

import java.io.Serializable;

/**
 * 公共信息
 */
public class PublicInfo implements Serializable {

	private static final long serialVersionUID = 1920684725318604535L;

}
