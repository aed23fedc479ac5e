package com.melridex.policy.service;

/**
 * 策略计算的对外接口
 *
 */
public interface PolicyEngineService {

}
