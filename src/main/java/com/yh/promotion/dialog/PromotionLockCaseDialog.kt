package com.yh.promotion.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Tells the user that a post's cases are still locked (the post has no barriers yet).
 */
class PromotionLockCaseDialog(private val context: Context) {

    fun show() {
        AlertDialog.Builder(context)
            .setMessage("该关卡暂未解锁")
            .setPositiveButton("知道了", null)
            .show()
    }
}
