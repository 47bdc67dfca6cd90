package com.garrenex.zcloud.bean.study.comment

/**
 * 最新评论
 */
class LatestComment : LessonComment()
