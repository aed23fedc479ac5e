package com.melridex.policy.vo.policy;

/**
 * Description:2C渠道-授信策略
 */
public class Policy2C extends Policy {

}
