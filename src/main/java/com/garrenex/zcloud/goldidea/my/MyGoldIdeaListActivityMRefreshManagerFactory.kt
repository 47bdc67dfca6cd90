/*
 * Supplies paging managers for the user's idea list as a stateless function object.
 */
package com.garrenex.zcloud.goldidea.my

import com.garrenex.core.http.RefreshManager

/**
 * RefreshManager工厂
 */
internal object MyGoldIdeaListActivityMRefreshManagerFactory : () -> RefreshManager {

    /**
     * Each call builds a new RefreshManager; callers do not share one instance.
     */
    override fun invoke(): RefreshManager {
        return RefreshManager()
    }
}
