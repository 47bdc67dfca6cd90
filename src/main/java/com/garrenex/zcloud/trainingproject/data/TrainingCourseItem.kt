/*
 * Describes one course in a training project: its identifiers, source, name, cover and instructor,
 * its status code with a display name, and lesson and minute progress with a ready-made progress
 * text. Flags show whether materials and the source are available. The action fields pair a code
 * with an enabled flag and a free-form parameter map, and every field starts as null.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingCourseItem {

    /** 资源任务标识 */
    var resourceTaskId: String? = null
    /** 课程标识 */
    var courseId: String? = null
    /** 来源类型 */
    var sourceType: String? = null
    /** 课程名称 */
    var courseName: String? = null
    /** 封面地址 */
    var coverUrl: String? = null
    /** 讲师姓名 */
    var instructorName: String? = null
    /** 当前状态 */
    var currentStatus: String? = null
    /** 状态名称 */
    var currentStatusName: String? = null
    /** 已完成课时数 */
    var completedLessonCount: Int? = null
    /** 总课时数 */
    var totalLessonCount: Int? = null
    /** 学习分钟数 */
    var learningMinutes: Int? = null
    /** 进度文案 */
    var progressText: String? = null
    /** 是否可查看资料 */
    var materialAvailable: Boolean? = null
    /** 来源是否可用 */
    var sourceAvailable: Boolean? = null
    /** 动作编码 */
    var actionCode: String? = null
    /** 动作是否可用 */
    var actionEnabled: Boolean? = null
    /** 动作参数 */
    var actionParams: Map<String, Any?>? = null

}
