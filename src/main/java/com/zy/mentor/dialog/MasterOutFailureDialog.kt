/*
 * Shows the dialog for an apprentice's failed graduation, loading three decorative images. Its
 * single button closes the dialog and opens LearncardListActivity.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.prentice.learcard.LearncardListActivity
import com.zy.mentor.widget.GrantBtnView

/**
 * 学徒出师失败对话框
 */
class MasterOutFailureDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_master_out_failure)

        // With false, the content view is sized by BaseDialog.setWidthAndHeight.
        setWidthAndHeight(false)

        ImageLoaderUtil.loadImage(context, R.drawable.men_out_failure_bg, findViewById<ImageView>(R.id.iv_out_failure_bg))
        ImageLoaderUtil.loadImage(context, R.drawable.men_out_failure_cup, findViewById<ImageView>(R.id.iv_out_failure_cup))
        ImageLoaderUtil.loadImage(context, R.drawable.men_out_failure_text, findViewById<ImageView>(R.id.iv_out_failure_text))

        findViewById<GrantBtnView>(R.id.gbv_look_learn_card).setOnClickListener {
            // The dialog is dismissed before the activity is launched from its context.
            dismiss()
            val intent = Intent(context, LearncardListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
