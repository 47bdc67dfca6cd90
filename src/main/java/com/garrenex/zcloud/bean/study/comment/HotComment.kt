package com.garrenex.zcloud.bean.study.comment

/**
 * @Desc 热门评论
 */
class HotComment : LessonComment()
