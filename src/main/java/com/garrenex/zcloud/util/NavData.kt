/*
 * Immutable navigation entry holding an optional id and title.
 */
package com.garrenex.zcloud.util

data class NavData(val id: String? = null, val title: String? = null)
