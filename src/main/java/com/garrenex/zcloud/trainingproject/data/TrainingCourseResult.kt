/*
 * Holds a course's completed and total lesson counts, its learning minutes and its result status,
 * all nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingCourseResult {

    /** 完成课时数 */
    var completedLessonCount: Int? = null
    /** 总课时数 */
    var totalLessonCount: Int? = null
    /** 学习分钟数 */
    var learningMinutes: Int? = null
    /** 课程结果状态 */
    var status: String? = null

}
