package com.garrenex.zcloud.bean.study

data class LessonStudyStatusBean(
    val completeType: Int, //1：完成/未完成 状态  2：进度值状态
    val completeStatus: Boolean, //是否完成
    val completeValue: String? //进度值的值
) {

}
