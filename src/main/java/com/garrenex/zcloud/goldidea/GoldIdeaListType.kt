/*
 * Two integer constants, ALL and MY, selecting a gold idea list.
 */
package com.garrenex.zcloud.goldidea

object GoldIdeaListType {
    const val ALL = 1
    const val MY = 2
}
