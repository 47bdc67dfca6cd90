package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.DrawModel

/**
 * Factory that yields a new DrawModel on each call.
 */
internal object NavUtilMDrawModelClosure2 : () -> DrawModel {
    override fun invoke(): DrawModel = DrawModel()
}
