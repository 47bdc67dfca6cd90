package com.garrenex.zcloud.bean.study.exam

/**
 * @Desc 是否学完视频
 */
data class StudyState(
    var isComplete: Boolean,
)
/** isComplete true 学完了 */
