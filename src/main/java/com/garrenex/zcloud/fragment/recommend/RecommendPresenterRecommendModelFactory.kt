/*
 * As a singleton implementing () -> RecommendModel, it can be passed wherever a RecommendModel
 * supplier is expected.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.zcloud.modle.RecommendModel

/**
 * Factory that builds a new RecommendModel every time it is invoked.
 */
internal object RecommendPresenterRecommendModelFactory : () -> RecommendModel {
    override fun invoke(): RecommendModel {
        return RecommendModel()
    }
}
