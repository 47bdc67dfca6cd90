package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.RecommendModel

/**
 * Factory that yields a new RecommendModel on each call.
 */
internal object NavUtilMRecommendModelClosure2 : () -> RecommendModel {
    override fun invoke(): RecommendModel = RecommendModel()
}
