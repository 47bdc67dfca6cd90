package com.garrenex.zcloud.dialog.params

import android.text.SpannableString
import com.garrenex.core.dialog.base.AbsDialogParams
import com.garrenex.core.dialog.base.cons.BeeType

class StarCampDialogParams : AbsDialogParams() {
    override fun getTitle(): CharSequence {
        return "Hi 欢迎加入星辰"
    }

    override fun getContent(): CharSequence {
        // Fixed text with no spans. SpannableString just matches the CharSequence return type.
        return SpannableString("小蜜同学已为你整理了新员工成长课程，点击开启你的成长之旅吧~")
    }

    override fun getBeeType(): BeeType {
        return BeeType.HAPPY
    }
}
