package com.garrenex.zcloud.trainingproject.data

/**
 * Each counter is nullable; serverTime is a raw string left unparsed here.
 */
class TrainingHome {

    /** 项目总数 */
    var projectCount: Long? = null
    /** 进行中项目数 */
    var inProgressProjectCount: Long? = null
    /** 待确认数量 */
    var pendingConfirmCount: Long? = null
    /** 待办总数 */
    var todoCount: Long? = null
    /** 临期数量 */
    var dueSoonCount: Long? = null
    /** 逾期数量 */
    var overdueCount: Long? = null
    /** 已完成项目数 */
    var completedProjectCount: Long? = null
    /** 最近待办卡片列表 */
    var recentTodos: List<TrainingTodoCard>? = null
    /** 服务端时间 */
    var serverTime: String? = null

}
