/*
 * 替身：代替本公司的用户公共库 com.melridex.common.user（此处无法获得），只有本项目代码用到的常量。
 */
package com.melridex.common.user;

/**
 * 学历
 */
public enum Graduation {
	GRADUATE
}
