/*
 * Collects small helpers for lesson screens: splitting and joining comma-separated picture lists,
 * telling remote addresses from local paths, and deciding whether a finished video or audio lesson
 * should lead into the next one. The auto-play checks treat lesson types 1 and 2 as playable media
 * and find lessons by id in the given list order.
 */
package com.garrenex.zcloud.util

import android.text.TextUtils
import com.garrenex.zcloud.bean.study.LessonInfo

object ZyUtil {
    fun getPhotoList(picUrl: String?): List<String> {
        var photoList: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(picUrl)) {
            // Empty pieces are kept, so "a,,b" gives ["a", "", "b"]; a null or empty input gives
            // an empty list.
            photoList = picUrl!!.split(",").toMutableList()
        }
        return photoList
    }

    /**
     * Appends photoList after the existing picUrl, e.g. "a" plus [b, c] gives "a,b,c"; with an
     * empty photoList and a non-empty picUrl, the result ends with the separator, as in "a,".
     */
    fun setPhotoList(picUrl: String?, photoList: List<String>): String {
        val stringBuilder: StringBuilder
        if (!TextUtils.isEmpty(picUrl)) {
            stringBuilder = StringBuilder(picUrl!!)
            stringBuilder.append(",")
        } else {
            stringBuilder = StringBuilder("")
        }
        for ((i, s) in photoList.withIndex()) {
            if (i == 0) {
                stringBuilder.append(s)
            } else {
                stringBuilder.append(",")
                stringBuilder.append(s)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Joins the list with commas and no prefix; an empty list gives "".
     */
    fun setPhotoList(photoList: List<String>): String {
        val stringBuilder = StringBuilder("")
        for ((i, s) in photoList.withIndex()) {
            if (i == 0) {
                stringBuilder.append(s)
            } else {
                stringBuilder.append(",")
                stringBuilder.append(s)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 是否为链接, 不是链接则为本地路径
     */
    fun isHttpPath(path: String): Boolean {
        // Any path beginning with "http" counts as remote, so https addresses match as well.
        return path.startsWith("http")
    }

    /**
     * 是否显示自动播放开关
     * @return true 显示，false 不显示
     */
    fun isShowAutoPlay(lessons: List<LessonInfo>?, currLesson: LessonInfo?): Boolean {
        if (null == currLesson) {
            return false
        }
        // 课程类型 1、2 为视频/音频
        val isVideoType: Boolean = when (currLesson.getLessonType()) {
            1, 2 -> true
            else -> false
        }
        // Requires only a media-type lesson and a non-empty list; it does not check that the
        // current lesson is in that list.
        return isVideoType && lessons != null && !lessons.isEmpty()
    }

    /**
     * 播放了当前课程后，下一节自动播放的课程id，null：不播放。
     * 只有播放完当前课程的视频/音频，才会自动播放下一课
     */
    fun nextAutoPlayLessonId(lessons: List<LessonInfo>?, currLesson: LessonInfo?): String? {
        if (null == currLesson) {
            return null
        }
        val isVideoType: Boolean = when (currLesson.getLessonType()) {
            1, 2 -> true
            else -> false
        }
        if (null == lessons || lessons.isEmpty()) {
            return null
        }
        // A single-lesson list has no next lesson to play.
        if (!isVideoType || lessons.size == 1) {
            return null
        }
        var nextAutoPlayIndex = -1
        // The loop does not stop early, so if an id appears more than once, the last match wins.
        for ((index, lesson) in lessons.withIndex()) {
            if (currLesson.getId() == lesson.getId()) {
                nextAutoPlayIndex = index + 1
            }
        }
        //播放了列表的其它索引时(最后一个，和未知)
        if (nextAutoPlayIndex <= 0 || nextAutoPlayIndex >= lessons.size) {
            return null
        }
        val nextLesson = lessons[nextAutoPlayIndex]
        val isNextVideoType: Boolean = when (nextLesson.getLessonType()) {
            1, 2 -> true
            else -> false
        }
        // The next lesson must also be type 1 or 2; non-media lessons are not skipped over, so the
        // result is null instead.
        return if (isNextVideoType) nextLesson.getId() else null
    }
}
