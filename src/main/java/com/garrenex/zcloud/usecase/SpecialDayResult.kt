package com.garrenex.zcloud.usecase

import com.garrenex.core.info.UserBaseInfo

/**
 * 纪念日信息
 */
data class SpecialDayResult(
    val userInfo: UserBaseInfo?,    //用户信息
    val type: Int,                  //纪念日类型
    val days: Int                   //距离指定时间的天数
)
