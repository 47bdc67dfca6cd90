/*
 * Short result summary: exam score, evaluation status and two flags, all nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingResultSummary {
    var examScore: Double? = null
    var evaluationStatus: String? = null
    var generated: Boolean? = null
    var certificateAvailable: Boolean? = null
}
