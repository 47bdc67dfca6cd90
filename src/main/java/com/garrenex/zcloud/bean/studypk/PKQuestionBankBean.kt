/*
 * Holds one question bank entry with its id, name, cover, count and two flags.
 */
package com.garrenex.zcloud.bean.studypk

data class PKQuestionBankBean(
    val infoId: Long,
    val infoName: String?,
    val cover: String?,
    val empCount: Int,
    val errorFlag: Boolean,
    val hotFlag: Int
)
