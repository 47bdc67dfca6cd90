/*
 * Pairs an action code with text that explains what is missing.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingMissingAction {

    /** 动作编码 */
    var actionCode: String? = null
    /** 缺失说明 */
    var text: String? = null

}
