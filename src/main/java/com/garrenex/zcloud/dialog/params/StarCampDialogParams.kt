/*
 * Returns a fixed welcome title, fixed content with no spans, and the happy bee, so it needs no
 * input data.
 */
package com.garrenex.zcloud.dialog.params

import android.text.SpannableString
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType

class StarCampDialogParams : AbsDialogParams() {
    override val title: CharSequence get() {
        return "Hi 欢迎加入星辰"
    }

    override val content: CharSequence get() {
        return SpannableString("小蜜同学已为你整理了新员工成长课程，点击开启你的成长之旅吧~")
    }

    override val beeType: BeeType get() {
        return BeeType.HAPPY
    }
}
