package com.garrenex.zcloud.activity.splash

/**
 * 首页 生日 /工龄 状态判断类型
 */
object SpecialDayType {

    /** 非特殊日期 */
    const val NOTHING = 0

    /** 同时拥有生日和工龄 */
    const val BIRTHDAY_AND_HIRE_DAY = 1

    /** 仅体现生日 */
    const val BIRTHDAY = 2

    /** 仅体现工龄 */
    const val HIRE_DAY = 3
}
