/*
 * Serializable course summary filled by CourseDetails.courseInfo; whichPage is set separately
 * through setPage.
 */
package com.garrenex.zcloud.bean.study

import java.io.Serializable

class CourseInfo : Serializable {
    var title: String? = null              //课程标题
    var collStatus: String? = null         //是否被收藏
    var tr: String? = null                 //优胜专题
    var comperScore: String? = null        //赛道分数
    var synopsis: String? = null           //课程简介
    var details: String? = null            //课程细节
    var graphicIntroduction: String? = null  //图文介绍

    var whichPage : String? = null

    /**
     * Returns this same instance so the page tag can be set inline.
     */
    fun setPage(whichPage: String) : CourseInfo{
        this.whichPage = whichPage
        return this
    }
}
