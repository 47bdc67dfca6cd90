/*
 * Plain holder with nullable, mutable fields describing one stage's code, name, status and
 * description.
 */
package com.garrenex.zcloud.trainingproject.data

/**
 * 项目生命周期阶段。
 */
class TrainingStage {
    var stageCode: String? = null
    var stageName: String? = null
    var stageStatus: String? = null
    var stageStatusName: String? = null
    var description: String? = null
}
