/*
 * Builds one row of a question list, either the question title or an answer option, from text that
 * may start with a media tag. The init block pulls an optional "@[type,url]" tag out of originText
 * and fills mediaType, mediaUrl and the remaining text. The two factory methods then choose
 * viewType from that mediaType, so they rely on construction having run first. The option factory
 * also stores the submit value. Fields such as fillInText, isAllFill and isPlaying are left
 * mutable to hold row state.
 */
package com.garrenex.zcloud.bean.studypk

import com.garrenex.zcloud.type.studypk.PKQuestionAnswerViewType
import java.util.regex.Pattern

/**
 * @Description: 列表数据
 */
class PKQuestionAnswerBean(
    //题目id
    val questionId: String? = null,
    //试题id
    val paperId: String? = null,
    //选项原文（带标签）
    val originText: String? = null,
    //选项图片
    val optionRes: Int? = null,
    //填空的原文
    var fillInText: String? = null,
    //是否填完
    var isAllFill: Boolean = false
) {
    //选项文本
    var text: String?
    //0 纯文本 1语音 2图片 3视频
    var mediaType = 0
    //资源地址
    var mediaUrl: String? = null
    //提交时的参数
    var submitValue: String? = null
    //itemViewType
    var viewType: Int = -1

    //音频是否在播放
    var isPlaying = false

    init {
        // Null or empty text gives an empty plain-text row with no media.
        if (originText.isNullOrEmpty()) {
            text = ""
            mediaType = 0
            mediaUrl = null
        } else {
            //匹配标签
            val pattern = Pattern.compile("@\\[([1-3][,].*?)\\]")
            val matcher = pattern.matcher(originText)
            if (matcher.find()) {
                //提取标签
                val tagString = matcher.group(1)
                //返回剩余字符串
                text = originText.substring(matcher.end())
                //结果用","分离
                tagString?.let {
                    // Trailing empty pieces are removed, so "@[3,]" leaves just "3" and mediaUrl
                    // stays null.
                    val result = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // The regex guarantees that the first piece is a single digit from 1 to 3, so
                    // toInt cannot fail here.
                    mediaType = result[0].toInt()
                    if (result.size > 1) {
                        // Only the piece before a second comma is kept, so "@[2,a,b]" gives
                        // mediaUrl "a".
                        mediaUrl = result[1]
                    }
                }
            } else {
                //没找到
                text = originText
                mediaType = 0
                mediaUrl = null
            }
        }
    }


    companion object {
        /**
         * 选项
         */
        fun createOptionBean(
            questionId: String?,
            paperId: String?,
            optionText: String,
            submitValue: String?, //提交的正文
            optionRes: Int
        ): PKQuestionAnswerBean {
            // optionRes is passed fourth by position, while fillInText and isAllFill keep their
            // defaults.
            val bean = PKQuestionAnswerBean(questionId, paperId, optionText, optionRes)
            //按媒体类型决定选项的 itemViewType
            bean.viewType = when (bean.mediaType) {
                1 -> PKQuestionAnswerViewType.ANSWER_PICTURE
                2 -> PKQuestionAnswerViewType.ANSWER_VIDEO
                3 -> PKQuestionAnswerViewType.ANSWER_AUDIO
                else -> PKQuestionAnswerViewType.ANSWER_TEXT
            }
            bean.submitValue = submitValue
            return bean
        }

        /**
         * 题面和判断题
         */
        fun createTitleBean(
            questionId: String?,
            paperId: String?,
            optionText: String
        ): PKQuestionAnswerBean {
            // Title rows get no optionRes and no submitValue.
            val bean = PKQuestionAnswerBean(questionId, paperId, optionText)
            //按媒体类型决定题面的 itemViewType
            bean.viewType = when (bean.mediaType) {
                1 -> PKQuestionAnswerViewType.TITLE_PICTURE
                2 -> PKQuestionAnswerViewType.TITLE_VIDEO
                3 -> PKQuestionAnswerViewType.TITLE_AUDIO
                else -> PKQuestionAnswerViewType.TITLE_TEXT
            }
            return bean
        }
    }
}
