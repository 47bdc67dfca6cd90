/*
 * Submission payload pairing an id and group id with question entries.
 */
package com.garrenex.zcloud.bean.goldidea

data class GoldIdeaSubmitBean(
    val id: String?,
    val groupId: String?,//组别id
    val inputList: List<GoldIdeaSubmitFormBean>?
)
