/*
 * Pairs a title with a list of Course items; both stay null until assigned.
 */
package com.garrenex.zcloud.bean

class DiscountBean {
    var discount: List<Course>? = null
    var title: String? = null
}
