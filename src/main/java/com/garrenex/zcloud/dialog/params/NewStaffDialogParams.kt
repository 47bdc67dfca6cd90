/*
 * Supplies the welcome dialog's fixed title and happy bee, plus content text whose bracketed title
 * part is drawn in #E60026.
 */
package com.garrenex.zcloud.dialog.params

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.zcloud.bean.recommend.AlterPassVo

class NewStaffDialogParams(private val alterPassVo: AlterPassVo) : AbsDialogParams() {
    override val title: CharSequence get() {
        return "Hi 欢迎加入星辰"
    }

    override val content: CharSequence get() {
        // Equal titles collapse to one: both "X" gives 【X】. Otherwise growTitle "A" and
        // businessTitle "B" give 【A-B】.
        val info =
            if (alterPassVo.businessTitle == alterPassVo.growTitle)
                "【${alterPassVo.businessTitle}】"
           else
                "【${alterPassVo.growTitle}-${alterPassVo.businessTitle}】"
        val start = "系统已为你整理好了"
        val end = "全系列成长课程，点击开启你的成长之旅吧~"
        val content = SpannableString("$start$info$end")
        // The span runs from start.length to the end of info, so it covers exactly the bracketed
        // titles. The prefix is 9 characters, so 【A-B】 spans offsets 9 to 14.
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            start.length,
            start.length + info.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return content
    }

    override val beeType: BeeType get() {
        return BeeType.HAPPY
    }

}
