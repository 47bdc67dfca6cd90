/*
 * Its single field defaults to null, so TrainingHomeRequest() needs no arguments.
 */
package com.garrenex.zcloud.trainingproject.data

data class TrainingHomeRequest(
    /** 无业务参数 */
    val empty: String? = null
)
