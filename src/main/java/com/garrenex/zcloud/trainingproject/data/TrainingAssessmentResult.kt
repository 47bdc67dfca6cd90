/*
 * Holds a training project's exam score and its exam, assignment and evaluation statuses, all
 * nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingAssessmentResult {

    /** 考试分数 */
    var examScore: Double? = null
    /** 考试状态 */
    var examStatus: String? = null
    /** 作业状态 */
    var assignmentStatus: String? = null
    /** 评价状态 */
    var evaluationStatus: String? = null

}
