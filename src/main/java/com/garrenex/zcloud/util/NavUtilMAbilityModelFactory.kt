/*
 * A stateless singleton, usable wherever a () -> AbilityModel supplier is expected.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.modle.AbilityModel

/**
 * Factory that yields a new AbilityModel on each call.
 */
internal object NavUtilMAbilityModelFactory : () -> AbilityModel {
    override fun invoke(): AbilityModel = AbilityModel()
}
