/*
 * As a singleton implementing () -> TryExamModel, it can be passed wherever a TryExamModel
 * supplier is expected.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.zcloud.modle.TryExamModel

/**
 * Factory that builds a new TryExamModel every time it is invoked.
 */
internal object RecommendPresenterTryExamModelFactory : () -> TryExamModel {
    override fun invoke(): TryExamModel {
        return TryExamModel()
    }
}
