/*
 * Turns GoldIdeaDetailBean integer flags into booleans, where only the value 1 counts as set.
 */
@file:JvmName("GoldIdeaDetailBeanKt")

package com.garrenex.zcloud.bean.goldidea

val GoldIdeaDetailBean.showHandPick: Boolean
    get() {
        return this.isHandpick == 1/*1代表精选了*/
    }

/**
 * True if any of the three boutique flags is 1, so flags 0, 1, 0 give true.
 */
fun GoldIdeaDetailBean.isAdopt(): Boolean {
    return this.isBoutiqueV1 == 1 || this.isBoutiqueV2 == 1 || this.isBoutiqueV3 == 1
}
