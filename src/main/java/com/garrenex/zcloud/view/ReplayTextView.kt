/*
 * Renders a comment line as one styled, clickable text. putArg and putArgTh join their arguments
 * after decoding each with UnicodeUtil.unicodeToString. They then walk the same pieces again to
 * find each piece's character range and attach size, color and ClickableSpan styling. A tap on a
 * piece reports its tag through ArgClickListener. The LinkMovementMethod set in every constructor
 * is what lets those spans receive clicks.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.green.hand.library.widget.EmojiTextview
import com.garrenex.core.util.UnicodeUtil

class ReplayTextView : EmojiTextview{
    private var argClickListener: ArgClickListener? = null

    fun setArgClickListener(listener: ArgClickListener?) {
        argClickListener = listener
    }
    /**
     * Sizes are in dp: they are passed to AbsoluteSizeSpan in dip mode and converted with
     * Views.dp2px in setClickSpan.
     */
    var singleSize = 13//一级评论，二级评论字体
    var doubleSize = 14
    var singleColor = Color.parseColor("#ADADAD")//一级评论，二级评论颜色
    var doubleColor = Color.parseColor("#292929")
    var thirdColor = Color.parseColor("#ADADAD")//三级级评论，颜色
    var thirdSize = 13

    constructor(context: Context) : super(context) {
        singleSize = 13
        doubleSize = 14
        thirdSize = 13
        movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        singleSize = 13
        doubleSize = 14
        thirdSize = 13
        movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        singleSize = 13
        doubleSize = 14
        thirdSize = 13
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setColor(scolor: String?, dcolor: String?, tcolor: String? = "#ADADAD"){
        // A null or empty value keeps the current color; a malformed string makes Color.parseColor
        // throw IllegalArgumentException.
        if(null != scolor && scolor.isNotEmpty()) singleColor = Color.parseColor(scolor)
        if(null != dcolor && dcolor.isNotEmpty())doubleColor = Color.parseColor(dcolor)
        if(null != tcolor && tcolor.isNotEmpty())thirdColor = Color.parseColor(tcolor)
    }

    fun setSizeSp(sSize: Int, dSize: Int, tSize: Int = 13){
        singleSize = sSize
        doubleSize = dSize
        thirdSize = tSize
    }

    //参数 按 用户名，回复，回复人名称，回复的的内容 解析；
    fun putArg(position: Int, vararg arg: String) {
        var str = ""
        val l = arg.size
        for (j in 0 until l) {
            // Each piece is decoded here and decoded again in the loop below, so the span offsets
            // line up with this full string.
            str += UnicodeUtil.unicodeToString(arg[j])
        }
        var tl = ""
        val spannableString = SpannableString(str)
        var ii = 0
        for (i in arg) {
            var color = 0
            var size = 0
            val si = ii
            ii++
            val is_single_color = si % 2 == 0
            val bl = is_single_color
            val start = tl.length
            tl += UnicodeUtil.unicodeToString(i)
            val end = tl.length
            if (bl) {
                color = singleColor
                size = singleSize
            } else {
                color = doubleColor
                size = doubleSize
            }
            // Only the second of more than two pieces gets fixed size and color spans; the other
            // pieces get their look from the click spans.
            if (arg.size > 2 && ii == 2) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(size, true),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // With more than two pieces, piece 1 is tagged name, piece 3 toName and piece 4
            // content, and piece 2 is not clickable. With one or two pieces, the tags are name and
            // content.
            if (arg.size > 2) {
                when (ii) {
                    1 -> setClickSpan(spannableString, bl, "name", start, end)
                    3 -> setClickSpan(spannableString, bl, "toName", start, end)
                    4 -> setClickSpan(spannableString, bl, "content", start, end)
                }
            } else {
                when (ii) {
                    1 -> setClickSpan(spannableString, bl, "name", start, end)
                    2 -> setClickSpan(spannableString, bl, "content", start, end)
                }
            }
        }
        text = spannableString
    }

    //三级评论
    fun putArgTh(vararg arg: String) {
        var str = ""
        val l = arg.size
        for (j in 0 until l) {
            str += UnicodeUtil.unicodeToString(arg[j])
        }
        var tl = ""
        val spannableString = SpannableString(str)
        var ii = 0
        for (i in arg) {
            var color = 0
            var size = 0
            val si = ii
            ii++
            val is_single_color = si % 2 == 0
            val bl = is_single_color
            val start = tl.length
            tl += UnicodeUtil.unicodeToString(i)
            val end = tl.length
            // The first piece gets the third style and no click span. Piece 2, at an odd index,
            // becomes toName in the double style, and piece 3 becomes content in the single style.
            if (ii == 1) {
                color = thirdColor
                size = thirdSize
                spannableString.setSpan(
                    AbsoluteSizeSpan(size, true),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            when (ii) {
                2 -> setClickSpan(spannableString, bl, "toName", start, end)
                3 -> setClickSpan(spannableString, bl, "content", start, end)
            }
        }
        text = spannableString
    }

    //用户点击监听param : name / toName / content
    fun setClickSpan(sp: SpannableString, isSingle: Boolean, tag: String, start: Int, end: Int) {
        // updateDrawState runs whenever the span is drawn, so it reads the current colors and
        // sizes. It replaces the link color set by the superclass and removes the underline.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                argClickListener?.onclick(tag)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = if (isSingle) singleColor else doubleColor
                val sSize = if (isSingle) singleSize else doubleSize
                ds.textSize = Views.dp2px(getContext(), sSize).toFloat()
                ds.isUnderlineText =
                    false
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Receives the tag of the tapped piece: name, toName or content.
     */
    interface ArgClickListener {
        fun onclick(tag: String)
    }
}
