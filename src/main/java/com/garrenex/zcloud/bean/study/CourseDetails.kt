/*
 * Holds course and lecturer fields together in one mutable object and splits them into smaller
 * objects on demand. Each read of courseInfo, courseAuthor or courseGraphicIntroduction builds a
 * new object from the current field values. Changing a returned object therefore does not change
 * this one. reset overwrites every field from another instance, so one object can be refilled for
 * a new course.
 */
package com.garrenex.zcloud.bean.study

class CourseDetails {
    /** 课程  */
    var title: String? = null                     //课程标题
    var collStatus: String? = null                //课程是否被收藏 1-未收藏  0-收藏
    var tr: String? = null                        //优胜专题（0001-全部 0002-亲子创意 0003-生命成长 0004-时尚美妆）
    var comperScore: String? = null               //赛道分数
    var synopsis: String? = null                  //课程简介
    var details: String? = null                  //课程详情
    var graphicIntroduction: String? = null      //图文介绍

    /** 讲师  */
    var lecturerName: String? = null          //达人导师
    var lecturerHead: String? = null          //讲师头像
    var note: String? = null                  //讲师简介
    var followStatus: String? = null          // 该讲师是否被关注 （1-未关注  0-关注）
    var followCount: String? = null           //关注量
    var itemCount: String? = null             //发布数
    var courseId : String? = null             //课程id
    var lecturerId : String? = null           //导师ID
    var whichActivity : String? = null        //描述这个页面是在哪里跳转过来的 分类/火热课程
    /**
     * Starts true for a new object; reset copies it from the source along with everything else.
     */
    var firstLoading: Boolean = true         //是否是 初次加载

    /**
     * Copies the seven course fields into a new CourseInfo; its whichPage stays null until setPage
     * is called on it.
     */
    val courseInfo: CourseInfo get() {
        val info = CourseInfo()
        info.title = this.title
        info.tr = this.tr
        info.comperScore = this.comperScore
        info.synopsis = this.synopsis
        info.collStatus = this.collStatus
        info.details = this.details
        info.graphicIntroduction = this.graphicIntroduction
        return info
    }


    /**
     * courseId and whichPage are not copied.
     */
    val courseAuthor: CourseAuthor get() {
        val courseAuthor = CourseAuthor()
        courseAuthor.lecturerName = this.lecturerName
        courseAuthor.lecturerHead = this.lecturerHead
        courseAuthor.note = this.note
        courseAuthor.followStatus = this.followStatus
        courseAuthor.followCount = this.followCount
        courseAuthor.itemCount = this.itemCount
        // lecturerId is copied, so the returned author still identifies the lecturer even though
        // courseId is dropped.
        courseAuthor.lecturerId = this.lecturerId
        return courseAuthor
    }

    /**
     * Copies only the two intro text fields; the result's isEmpty is true when both are null or
     * empty here.
     */
    val courseGraphicIntroduction: GraphicIntroduction get() {
        val graphicIntroduction = GraphicIntroduction()
        graphicIntroduction.graphicIntroduction = this.graphicIntroduction
        graphicIntroduction.synopsis = this.synopsis
        return graphicIntroduction
    }


    /**
     * Assigns all seventeen fields, including courseId, whichActivity and firstLoading, so
     * afterwards this object matches the argument field by field. Passing this same object leaves
     * it unchanged.
     */
    fun reset(courseDetails: CourseDetails) {
        this.title = courseDetails.title
        this.collStatus = courseDetails.collStatus
        this.tr = courseDetails.tr
        this.comperScore = courseDetails.comperScore
        this.synopsis = courseDetails.synopsis
        this.details = courseDetails.details
        this.graphicIntroduction = courseDetails.graphicIntroduction
        this.lecturerName = courseDetails.lecturerName
        this.lecturerHead = courseDetails.lecturerHead
        this.note = courseDetails.note
        this.followStatus = courseDetails.followStatus
        this.followCount = courseDetails.followCount
        this.itemCount = courseDetails.itemCount
        this.courseId = courseDetails.courseId
        this.lecturerId = courseDetails.lecturerId
        this.whichActivity = courseDetails.whichActivity
        this.firstLoading = courseDetails.firstLoading
    }



}
