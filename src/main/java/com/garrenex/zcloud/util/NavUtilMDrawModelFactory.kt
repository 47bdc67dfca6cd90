/*
 * A stateless singleton, usable wherever a () -> DrawModel supplier fits.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.DrawModel

/**
 * Factory that yields a new DrawModel on each call.
 */
internal object NavUtilMDrawModelFactory : () -> DrawModel {
    override fun invoke(): DrawModel = DrawModel()
}
