package com.garrenex.zcloud.bean.studypk

// PK后的答案
data class PKResultOptionBean(
    val answer: String?,
    val thenAnswer: String?
)
