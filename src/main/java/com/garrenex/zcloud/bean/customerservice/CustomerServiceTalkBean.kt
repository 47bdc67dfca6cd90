/*
 * Models one customer-service chat message and turns its text into display text. getSpan picks a
 * highlighter by resultType. Each highlighter finds the user's question wrapped in Chinese curly
 * quotes inside talkContent and colors only the question characters. Whenever a needed field is
 * null or empty, the plain talkContent is returned instead.
 */
package com.garrenex.zcloud.bean.customerservice

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

data class CustomerServiceTalkBean(
    val talkType: Int,
    val talkContent: String?,   //聊天文字信息
    val courseList: List<CSCourseBean>? = null, //课程列表
    val question: String? = null, //用户提问
    val helloText: String? = null,
    val isShowQuestionMe: Boolean = false,
    val resultType: Int = RESULT_NORMAL     //结果类型，决定文字的高亮方式
) {

    companion object {
        const val RESULT_NORMAL = 0
        //无搜获情况，高亮“{question}”
        const val RESULT_NOT_FOUND = 1
        //有搜获结果，高亮“{question}”
        const val RESULT_OK = 2
        //示例问题，高亮关“{question}”的
        const val RESULT_EXAMPLE = 3
    }

    /**
     * Any other resultType, including the RESULT_NORMAL default, falls to the else branch and
     * returns talkContent unchanged, which may be null.
     */
    fun getSpan(): CharSequence? {
        return when(resultType) {
            RESULT_OK -> {
                getHasResultSpan()
            }
            RESULT_NOT_FOUND -> {
                return getNotFoundSpan()
            }
            RESULT_EXAMPLE -> {
                return getExampleSpan()
            }
            else -> talkContent
        }
    }

    //对应热门问题是关于“”的
    private fun getExampleSpan():CharSequence? {
        // After the isNullOrEmpty checks, the compiler treats both strings as non-null below.
        if(talkContent.isNullOrEmpty() || question.isNullOrEmpty()) return talkContent

        val spannableContent = SpannableString(talkContent)
        // Only the first match is colored. The +2 skips 关 and the opening quote, so for
        // talkContent 关“退款”的 and question 退款 the span covers indices 2 to 4, exactly the two
        // question characters.
        if(talkContent.contains("关“$question”的")) {
            spannableContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#e60026")),
                talkContent.indexOf("关“$question”") + 2,
                talkContent.indexOf("关“$question”") + 2 + question.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableContent
    }

    //搜索结果为空，高亮“{question}”
    private fun getNotFoundSpan(): CharSequence? {
        if(talkContent.isNullOrEmpty() || question.isNullOrEmpty()) return talkContent

        val spannableContent = SpannableString(talkContent)
        // Here the +1 skips only the opening quote. In 没有“退款”相关 the quote sits at index 2, so the
        // span covers indices 3 to 5.
        if(talkContent.contains("“$question”")) {
            spannableContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA5140")),
                talkContent.indexOf("“$question”") + 1,
                talkContent.indexOf("“$question”") + 1 + question.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableContent
    }

    //搜索结果有内容，高亮“{question}”
    private fun getHasResultSpan(): CharSequence? {
        // Unlike the other highlighters, a null or empty courseList also skips styling, so a
        // result message without courses shows plain text.
        if(courseList.isNullOrEmpty()
            || talkContent.isNullOrEmpty()
            || question.isNullOrEmpty()) return talkContent

        val spannableContent = SpannableString(talkContent)
        if(talkContent.contains("“$question”")) {
            spannableContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#e60026")),
                talkContent.indexOf("“$question”") + 1,
                talkContent.indexOf("“$question”") + 1 + question.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableContent
    }
}
