/*
 * A stateless singleton, usable wherever a () -> GrowthNewModle supplier is expected.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.GrowthNewModle

/**
 * Factory that yields a new GrowthNewModle on each call.
 */
internal object NavUtilMGrowthModelFactory : () -> GrowthNewModle {
    override fun invoke(): GrowthNewModle = GrowthNewModle()
}
