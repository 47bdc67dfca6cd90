/*
 * A stateless singleton, usable wherever a () -> RecommendModel supplier is expected.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.RecommendModel

/**
 * Factory that yields a new RecommendModel on each call.
 */
internal object NavUtilMRecommendModelFactory : () -> RecommendModel {
    override fun invoke(): RecommendModel = RecommendModel()
}
