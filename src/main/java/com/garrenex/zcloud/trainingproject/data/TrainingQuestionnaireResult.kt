package com.garrenex.zcloud.trainingproject.data

/**
 * 调查问卷结果。The status may be an English code or raw Chinese text, or missing.
 */
class TrainingQuestionnaireResult {

    /** 问卷状态 */
    var status: String? = null

}
