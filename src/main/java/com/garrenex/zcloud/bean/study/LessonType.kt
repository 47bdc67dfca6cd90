package com.garrenex.zcloud.bean.study

/**
 * 章节视频类型
 *
 * 1、视频     2、音频     3、PPT     4、长图
 * <p>
 * 0-无
 */

object LessonType {
    const val NONE = 0 // 无
    const val VIDIO = 1 // 视频
    const val AUDIO = 2 //音频
    const val PPT = 3  // ppt
    const val LONG_PICTURE = 4  // 长图
    const val LINK = 5  //推流类型
    const val PIC_MORE = 6 // 多张图片

    /**
     * Only 1 and 2 match; LINK (5) and PIC_MORE (6) are neither video nor audio.
     */
    fun isVideoOrAudio(type: Int?) = type != null && type == VIDIO || type != null && type == AUDIO

    /**
     * Only 3 and 4 match; PIC_MORE (6) is not grouped with long pictures.
     */
    fun isPPTOrLongPic(type: Int?) = type != null && type == PPT || type != null && type == LONG_PICTURE
}
