/*
 * Groups question banks under one type id and name; the list may be null.
 */
package com.garrenex.zcloud.bean.studypk

data class PKQuestionBankTypeBean(
    val typeId: Int,
    val typeName: String?,
    val qexamInfoList: List<PKQuestionBankBean>?
)
