/*
 * Turns raw question and answer strings from the study PK beans into QuestionParseBean items that
 * hold a type, a text and an optional audio address. A text may carry a marker @[type,address]:
 * the digit 1–3 becomes the type and the second field becomes the audio address; without a marker
 * the type is 0 and the whole text is kept. Each answer method returns null when the answer is
 * missing. Otherwise it maps the answer code to display text: a judge code to a fixed label, and
 * choice letters to their option strings, which get the same marker parsing.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.bean.studypk.PKBlankFillingQuestionBean
import com.garrenex.zcloud.bean.studypk.PKJudgeQuestionBean
import com.garrenex.zcloud.bean.studypk.PKMultipleChoiceQuestionBean
import com.garrenex.zcloud.bean.studypk.PKOneChoiceQuestionBean
import com.garrenex.zcloud.bean.studypk.QuestionParseBean
import java.util.regex.Pattern

object QuestionParseUtil {

    fun parseQuestion(originText: String?): QuestionParseBean? {
        if (originText.isNullOrEmpty()) {
            return null
        }
        var type = 0
        var audioUrl: String? = null

        var text = originText!!
        // find() searches the whole string, so a marker in the middle also matches, and the lazy
        // .*? stops at the first ']'; e.g. "@[2,a.mp3]Hello" gives type 2, audio "a.mp3", text
        // "Hello".
        var matcher = Pattern.compile("@\\[([1-3][,].*?)\\]").matcher(text)
        if (matcher.find()) {
            // 前缀形如 @[类型,地址]，其后为正文
            val group = matcher.group(1)
            // Everything up to the end of the marker is dropped, including any text before it.
            text = text.substring(matcher.end())
            // Trailing empty pieces are removed, so "@[1,]x" yields only ["1"] and the audio
            // address stays null; fields after the second comma are ignored.
            val list = group?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            list?.let {
                type = it[0].toInt()
                if (it.size > 1) {
                    audioUrl = it[1]
                }
            }
        }
        return QuestionParseBean(type, text, audioUrl)
    }

    fun parseJudgeAnswer(data: PKJudgeQuestionBean): List<QuestionParseBean>? {
        if (data.answer.isNullOrEmpty()) {
            return null
        }
        var title = ""
        var answer = data.answer!!
        // Code "0" shows 正确 (correct); any other non-empty code shows 错误 (wrong).
        title = if (answer == "0") {
            "正确"
        } else {
            "错误"
        }
        return listOf(
            QuestionParseBean(
                0,
                title
            )
        )
    }

    fun parseOneChoiceAnswer(data: PKOneChoiceQuestionBean):
            List<QuestionParseBean>? {
        if (data.answer.isNullOrEmpty()) {
            return null
        }
        var answer = data.answer!!
        val options = getOneChoiceOptionByAnswer(answer, data) //根据答案由字母 ABCD 转变成具体数据
        // An unknown letter or an empty option gives "", which parses to null and makes the whole
        // result null.
        val bean = parseAndCreateQuestionParseBean(options) ?: return null
        return listOf(bean)
    }

    fun parseMultiChoiceAnswer(data: PKMultipleChoiceQuestionBean):
            List<QuestionParseBean>? {
        if (data.answer.isNullOrEmpty()) {
            return null
        }
        var answer = data.answer!!
        val options = getMultiChoiceOptionByAnswer(answer, data)
        if (options.isEmpty()) {
            return null
        }

        val result = mutableListOf<QuestionParseBean>()
        // Letters without an option were already filtered out, so each entry here is non-empty and
        // produces one bean.
        for (s in options) {
            parseAndCreateQuestionParseBean(s)?.also { result.add(it) }
        }
        return result
    }

    private fun getMultiChoiceOptionByAnswer(answer: String?, data: PKMultipleChoiceQuestionBean): List<String> {
        val answerText = answer ?: return emptyList()
        // Splits on bare commas without trimming, so "A, C" yields " C", which matches no letter
        // and is skipped; letters A–J are accepted.
        val answerList = answerText.split(",")
        val result = mutableListOf<String>()
        for (s in answerList) {
            val option = when (s) {
                "A" -> data.optionA
                "B" -> data.optionB
                "C" -> data.optionC
                "D" -> data.optionD
                "E" -> data.optionE
                "F" -> data.optionF
                "G" -> data.optionG
                "H" -> data.optionH
                "I" -> data.optionI
                "J" -> data.optionJ
                else -> ""
            }
            if (!option.isNullOrEmpty()) {
                result.add(option)
            }
        }
        return result
    }

    private fun getOneChoiceOptionByAnswer(answer: String?, data: PKOneChoiceQuestionBean): String {
        // Only A–F are mapped here; any other value, including null, gives an empty string.
        return when (answer) {
            "A" -> data.optionA ?: ""
            "B" -> data.optionB ?: ""
            "C" -> data.optionC ?: ""
            "D" -> data.optionD ?: ""
            "E" -> data.optionE ?: ""
            "F" -> data.optionF ?: ""
            else -> ""
        }
    }

    /**
     * Applies the same marker parsing as parseQuestion to each chosen option.
     */
    private fun parseAndCreateQuestionParseBean(originText: String?):
            QuestionParseBean? {
        if (originText.isNullOrEmpty()) {
            return null
        }
        var type = 0
        var audioUrl: String? = null

        var text = originText!!
        var matcher = Pattern.compile("@\\[([1-3][,].*?)\\]").matcher(text)
        if (matcher.find()) {
            // 前缀形如 @[类型,地址]，其后为正文
            val group = matcher.group(1)
            text = text.substring(matcher.end())
            val list = group?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            list?.let {
                type = it[0].toInt()
                if (it.size > 1) {
                    audioUrl = it[1]
                }
            }
        }
        return QuestionParseBean(type, text, audioUrl)
    }

    fun parseFillingAnswer(bean: PKBlankFillingQuestionBean): List<QuestionParseBean>? {
        if (bean.answer.isNullOrEmpty()) {
            return null
        }
        // Blank-filling answers are shown as they are, with type 0 and no marker parsing.
        return listOf(QuestionParseBean(0, bean.answer!!))
    }
}
