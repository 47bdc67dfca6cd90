/*
 * Holds recommended courses for a lessonId, with fixed title 相关推荐 and showPrice defaulting to
 * false.
 */
package com.garrenex.zcloud.bean.study

import com.garrenex.zcloud.bean.BaseData
import com.garrenex.zcloud.bean.Course

/**
 * 相关推荐课程数据
 */
class RecommendCourse(var lessonId:String) : BaseData<Course>() {

    override val cTitle: String
        get() = "相关推荐"
    var showPrice = false

}
