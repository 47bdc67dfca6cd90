/*
 * Holds a nullable material count and certificate description text.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingMaterialSummary {

    /** 材料数量 */
    var materialCount: Int? = null
    /** 证书说明 */
    var certificateDescription: String? = null

}
