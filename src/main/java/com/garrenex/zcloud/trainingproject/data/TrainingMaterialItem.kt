package com.garrenex.zcloud.trainingproject.data

/**
 * One material record; every field may be missing, so callers check for null and blank values.
 */
class TrainingMaterialItem {

    /** 材料标识 */
    var materialId: String? = null
    /** 材料类型 */
    var materialType: String? = null
    /** 文件名称 */
    var fileName: String? = null
    /** 文件类型 */
    var fileType: String? = null
    /** 文件大小（字节） */
    var fileSize: Long? = null
    /** 文件地址 */
    var fileUrl: String? = null
    /** 上传时间 */
    var uploadTime: String? = null

}
