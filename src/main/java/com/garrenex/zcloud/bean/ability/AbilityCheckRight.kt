/*
 * Holds one immutable Boolean result, exposed as isCheckRight.
 */
package com.garrenex.zcloud.bean.ability

class AbilityCheckRight(val isCheckRight: Boolean)
