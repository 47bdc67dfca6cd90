/*
 * A mutable holder; both dates stay null until they are set.
 */
package com.garrenex.zcloud.learnshare.list

/**
 * 日历选择的时间段，startDate 与 endDate 为日历返回的日期字符串
 */
class TimeChooseBean {
    var startDate: String? = null
    var endDate: String? = null
}
