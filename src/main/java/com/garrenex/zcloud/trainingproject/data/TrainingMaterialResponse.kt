/*
 * Holds a project's material records together with its certificate description and a nullable flag
 * for whether the certificate is visible.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingMaterialResponse {

    /** 项目标识 */
    var projectId: String? = null
    /** 证书说明 */
    var certificateDescription: String? = null
    /** 证书是否可见 */
    var certificateAvailable: Boolean? = null
    /** 材料明细列表 */
    var records: List<TrainingMaterialItem>? = null

}
