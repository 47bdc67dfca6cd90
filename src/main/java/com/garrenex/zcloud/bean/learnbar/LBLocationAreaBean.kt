package com.garrenex.zcloud.bean.learnbar

/**
 * Description: 学习吧定位所属区域
 */
data class LBLocationAreaBean(
    val shopCode: String?,
    val shopName: String?,
    val lng: Double?,   //经度
    val lat: Double?,   //纬度
    val supportCenterId: String?,   //支持中心id
    val supportCenterName: String?,
    val manageDistId: String?,   //营销大区id
    val manageDistName: String?
)
