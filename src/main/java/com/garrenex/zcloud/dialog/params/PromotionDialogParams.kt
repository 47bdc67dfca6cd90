/*
 * Builds a dialog with a fixed title, the sad bee, and content naming the title series with that
 * part colored #E60026.
 */
package com.garrenex.zcloud.dialog.params

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.zcloud.bean.recommend.AlterPassVo

/**
 * 晋升失败
 */
class PromotionDialogParams(private val alterPassVo: AlterPassVo) : AbsDialogParams() {
    override val title: CharSequence get() {
        return "非常遗憾"
    }

    override val content: CharSequence get() {
        val info =
            if (alterPassVo.businessTitle == alterPassVo.growTitle)
                "【${alterPassVo.businessTitle}】"
            else
                "【${alterPassVo.growTitle}-${alterPassVo.businessTitle}】"
        // The literal prefix 你的 is two characters, which is why the span starts at 2. info is
        // built the same way as in NewStaffDialogParams, so 【A-B】 spans offsets 2 to 7.
        val content = SpannableString("你的${info}系列通关课程尚未完成，还请加油哟！")
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            2,
            info.length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return content
    }

    override val beeType: BeeType get() {
        return BeeType.SAD
    }
}
