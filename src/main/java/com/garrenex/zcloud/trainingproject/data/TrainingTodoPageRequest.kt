package com.garrenex.zcloud.trainingproject.data

/**
 * 待办项目分页查询请求。
 */
data class TrainingTodoPageRequest(
    val filterType: String,
    val pageNum: Int,
    val pageSize: Int,
)
