/*
 * Groups a required path with optional identifiers into one Serializable value, so it can be
 * stored or passed as a whole.
 */
package com.garrenex.zcloud.bean.home

import java.io.Serializable

/**
 * Only path is required; every other field defaults to null, so callers name just the fields they
 * set.
 */
data class SchemePassData(
    val path: String,//路径
    val phone: String? = null,//手机号码
    val system: String? = null,//系统id
    val templateId: String? = null,//模板id
    val id: String? = null,//考试id
    val title: String? = null,//考试名称
    val type: String? = null,//考试类型
    val extra: String? = null,
    val projectId: String? = null,//培训项目id
    val todoId: String? = null,
    val actionCode: String? = null,
    val mentorType: String? = null,//"1": 导师

    ) : Serializable {
}
