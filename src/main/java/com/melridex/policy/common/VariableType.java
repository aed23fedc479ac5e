/*
 * Names the variables a rule may reference after $, each paired with the Java type of its value.
 * BIRTHDAY, GRADUATEMONTHS, MONTHLYSALARY and MARRIAGESTATUS override getValue to read the
 * applicant's UserInfoVo. PBCREPORTFEAATURE and CUSTOMVARIABLE keep the base getValue, which
 * returns null, so callers must look their values up elsewhere.
 */
package com.melridex.policy.common;

import com.melridex.common.user.MarriageStatus;
import com.melridex.policy.vo.UserInfoVo;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * 规则中$后可写的变量名
 */
public enum VariableType {
	// 征信报告特征量，值取自征信报告
	PBCREPORTFEAATURE(Object.class),
	// 自定义变量，值取自策略文件
	CUSTOMVARIABLE(Object.class),
	// 出生日期
	BIRTHDAY(Date.class) {
		@Override
		public Object getValue(UserInfoVo vo) {
			return vo.getBirthday();
		}
	},
	// 毕业月数，从毕业年的7月1日算起，没有毕业年时为null
	GRADUATEMONTHS(Integer.class) {
		@Override
		public Object getValue(UserInfoVo vo) {
			if (vo.getGraduatedYear() == null) {
				return null;
			}
			// Counts whole months from 1 July of the graduation year to today, and ChronoUnit
			// truncates: year 2020 with today 2021-01-31 gives 6. Before 1 July of that same year
			// the count is negative.
			return (int) ChronoUnit.MONTHS.between(LocalDate.of(vo.getGraduatedYear(), 7, 1), LocalDate.now());
		}
	},
	// 月薪资
	MONTHLYSALARY(Integer.class) {
		@Override
		public Object getValue(UserInfoVo vo) {
			return vo.getMonthlySalary();
		}
	},
	// 婚姻状况
	MARRIAGESTATUS(MarriageStatus.class) {
		@Override
		public Object getValue(UserInfoVo vo) {
			return vo.getMarriageStatus();
		}
	};

	// 变量值的类型
	private Class<?> clazz;

	private VariableType(Class<?> clazz) {
		this.clazz = clazz;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	/**
	 * 从申请人信息中取变量的值，征信报告特征量和自定义变量不由此取值
	 * 
	 * @param vo
	 *            申请人信息
	 * @return 变量的值
	 */
	public Object getValue(UserInfoVo vo) {
		return null;
	}
}
