/*
 * All state is rebuilt by build: each call rescans the text, refills mBlanks in match order and
 * attaches one PKReplaceSpan per blank, plus a ClickableSpan when the stem is editable. A tap goes
 * to inputBlank, which edits that span in a dialog, and notifyChange then reports every blank
 * joined by SEPARATOR. Position i in mBlanks is the i-th blank of the current text and equals that
 * span's id.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView

/*
@@ 功能说明：PK填空题题干，题干里三个及以上连续的下划线是一个空，每个空用PKReplaceSpan绘制。
   可作答时点空填写，各空内容按顺序用逗号连起来回调；showBlank逐空显示作答，和正确答案一致的绿色，否则红色
*/
class PKReplaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mBlanks = mutableListOf<PKReplaceSpan>()
    /**
     * Optional; with none set, edits still update the spans but nothing is reported.
     */
    private var mListener: ((content: String, isComplete: Boolean) -> Unit)? = null

    /**
     * @param needBlock true 时只显示题干和空，不可作答
     */
    fun doFillBlank(text: String?, needBlock: Boolean) {
        // Blanks start empty here because no answers or right answers are passed.
        build(text, null, null, !needBlock)
    }

    /**
     * 只读：逐空显示 fillText 的内容，并按 rightAnswer 标出对错
     */
    fun showBlank(text: String?, rightAnswer: String?, fillText: String?) {
        // Answers pair with blanks by position: fillText "a,b" with rightAnswer "a,c" marks blank
        // 0 right and blank 1 wrong.
        build(text, split(fillText), split(rightAnswer), false)
    }

    fun setOnTextChangeListener(listener: (content: String, isComplete: Boolean) -> Unit) {
        mListener = listener
    }

    private fun build(text: String?, answers: List<String>?, rights: List<String>?, editable: Boolean) {
        val source = text ?: ""
        mBlanks.clear()
        val builder = SpannableStringBuilder(source)
        // The match is greedy, so one long run of underscores forms a single blank, and runs
        // shorter than three stay plain text.
        BLANK.findAll(source).forEachIndexed { index, match ->
            val span = PKReplaceSpan(context, TextPaint(paint))
            span.id = index
            // When there are fewer answers than blanks, the extra blanks stay empty.
            val fill = answers?.getOrNull(index) ?: ""
            span.setString(fill)
            if (rights != null) {
                val right = rights.getOrNull(index) ?: ""
                // Only showBlank passes rights. Both sides are trimmed, so " a" counts as matching
                // "a".
                span.setDrawTextColor(if (fill.trim() == right.trim()) RIGHT_COLOR else WRONG_COLOR)
            }
            mBlanks.add(span)
            val start = match.range.first
            // range.last is inclusive, so one is added to get the exclusive end that setSpan
            // takes.
            val end = match.range.last + 1
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (editable) {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        inputBlank(index)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Taps on a ClickableSpan only work with LinkMovementMethod, so read-only stems drop it.
        movementMethod = if (editable) LinkMovementMethod.getInstance() else null
        setText(builder)
    }

    private fun inputBlank(index: Int) {
        val span = mBlanks.getOrNull(index) ?: return
        mBlanks.forEach { it.setSelected(it === span) }
        invalidate()
        val editText = EditText(context)
        editText.setSingleLine(true)
        editText.setText(span.getBlankString() ?: "")
        editText.setSelection(editText.text.length)
        AlertDialog.Builder(context)
            .setTitle("第${index + 1}空")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                // 逗号是各空之间的分隔符，填写内容里不能再有
                span.setString(editText.text.toString().replace(SEPARATOR, "").trim())
                notifyChange()
            }
            .setOnDismissListener {
                // The dismiss listener also runs after either button or a cancel, so the highlight
                // is always cleared.
                span.setSelected(false)
                // 重新设置一次文本，让空按新内容重绘
                text = text
            }
            .show()
    }

    private fun notifyChange() {
        val listener = mListener ?: return
        val content = mBlanks.joinToString(SEPARATOR) { it.getBlankString() ?: "" }
        // With no blanks, content is "" and isComplete is true, because none on an empty list is
        // true.
        val isComplete = mBlanks.none { it.getBlankString().isNullOrEmpty() }
        listener(content, isComplete)
    }

    /**
     * A null answer gives an empty list, while "" gives one empty entry.
     */
    private fun split(answer: String?): List<String> = answer?.split(SEPARATOR) ?: emptyList()

    companion object {
        private val BLANK = Regex("_{3,}")
        private const val SEPARATOR = ","
        private val RIGHT_COLOR = Color.parseColor("#00BC69")
        private val WRONG_COLOR = Color.parseColor("#F04B0C")
    }
}
