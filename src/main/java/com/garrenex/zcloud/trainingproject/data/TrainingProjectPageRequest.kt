/*
 * Paging query for project lists; keyword is the only optional field.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingProjectPageRequest(
    val filterType: String,
    val keyword: String? = null,
    val pageNum: Int,
    val pageSize: Int
)
