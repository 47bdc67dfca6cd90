package com.garrenex.zcloud.trainingproject.data

/**
 * 待办项目分页查询响应。
 */
class TrainingTodoPage : TrainingPage<TrainingTodoProject>()
