/*
 * Supplies a fresh HomeModle on each call, usable as a () -> HomeModle function.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.zcloud.modle.HomeModle

/**
 * Factory that builds a new HomeModle every time it is invoked.
 */
internal object RecommendPresenterHomeModelFactory : () -> HomeModle {
    override fun invoke(): HomeModle {
        return HomeModle()
    }
}
