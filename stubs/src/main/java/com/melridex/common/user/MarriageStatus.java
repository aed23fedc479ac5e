/*
 * 替身：代替本公司的用户公共库 com.melridex.common.user（此处无法获得），只有本项目代码用到的常量。
 */
package com.melridex.common.user;

/**
 * 婚姻状况
 */
public enum MarriageStatus {
	UNMARRIED, MARRIED, DIVORCED, WIDOWED
}
