/*
 * A stateless singleton, usable wherever a () -> SystemModel supplier is expected.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.SystemModel

/**
 * Factory that yields a new SystemModel on each call.
 */
internal object NavUtilMSystemModelFactory : () -> SystemModel {
    override fun invoke(): SystemModel = SystemModel()
}
