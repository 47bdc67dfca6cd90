/*
 * Holds a project's closure status, time, conclusion, reason for non-achievement, improvement
 * action and description. All are nullable strings that default to null.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingClosureInfo {

    /** 结项状态 */
    var projectStatus: String? = null
    /** 结项时间 */
    var closureTime: String? = null
    /** 结项结论 */
    var closureConclusion: String? = null
    /** 未达成原因 */
    var unachievedReason: String? = null
    /** 改进建议 */
    var improvementAction: String? = null
    /** 结项说明 */
    var closureDescription: String? = null

}
