/*
 * Pairs one check info with one of its items for display in the member's own check list, and
 * builds the title shown for that entry.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck

/**
 * 我的考核中按考核项展开的展示项
 */
data class MyAbilityCheckDisplayItem(
    val checkInfo: AbilityCheckInfo,
    val item: AbilityFirstCheck,
    /** 考核项下标 */
    val itemIndex: Int,
    /** 展示「测评能力」标题前缀 */
    val showAbilityTitle: Boolean
) {
    /**
     * The ability name is taken from the first non-null of three fields. Example: ability "Sales",
     * item "Pitch" and `showAbilityTitle` true give "Sales Pitch". A blank ability or a false flag
     * gives just "Pitch".
     */
    fun displayTitle(): String {
        val ability = (checkInfo.abilityInfoRespVo?.title
            ?: checkInfo.title
            ?: checkInfo.businessName
            ?: "")
        val itemTitle = item.title ?: ""
        return if (showAbilityTitle && ability.isNotBlank()) "$ability $itemTitle" else itemTitle
    }
}
