/*
 * Holds one ranking row with user id, name, head image, score and two rank numbers.
 */
package com.garrenex.zcloud.bean.studypk

class PKRankBean(
    val rank: Int,
    val userId: Long,
    val userName: String?,
    val headUrl: String?,
    val examScore: Long,
    val rankNum: Int
)
