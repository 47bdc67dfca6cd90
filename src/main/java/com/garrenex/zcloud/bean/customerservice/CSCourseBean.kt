/*
 * One course entry for a customer-service reply; only courseId is non-null.
 */
package com.garrenex.zcloud.bean.customerservice

data class CSCourseBean(
    val courseId: String,
    val courseTitle: String?,
    val lecturerName: String?,  //授课老师
    val cover: String?,         //封面
    val searchTitle: String?    //可选参数，搜索关键字
)
