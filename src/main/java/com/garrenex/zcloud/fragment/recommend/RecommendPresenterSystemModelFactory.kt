/*
 * As a singleton implementing () -> SystemModel, it can be passed wherever a SystemModel supplier
 * is expected.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.zcloud.modle.SystemModel

/**
 * Factory that builds a new SystemModel every time it is invoked.
 */
internal object RecommendPresenterSystemModelFactory : () -> SystemModel {
    override fun invoke(): SystemModel {
        return SystemModel()
    }
}
