/*
 * Shows a full-width, content-height dialog with a title, a subtitle and one or two buttons,
 * driven by public properties. Callers set texts and callbacks before the dialog is first created,
 * because onCreate copies the texts into the views only once. The click lambdas read onLeftClick
 * and onRightClick when tapped, so those can still change later.
 */
package com.garrenex.zcloud.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogCommonBinding
import com.yh.base.ext.gone

class CommonDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    var titleText: CharSequence? = null
    var subTitleText: CharSequence? = null
    var leftText: CharSequence? = null
    var rightText: CharSequence? = null

    var onLeftClick: ((CommonDialog) -> Unit)? = null
    var onRightClick: ((CommonDialog) -> Unit)? = null

    private lateinit var binding: DialogCommonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        val params = window?.attributes

        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes = params

        binding.run {
            tvTitle.text = titleText
            tvSubTitle.text = subTitleText

            // A null or empty leftText applies gone() to btnLeft and lineVer and attaches no left
            // listener.
            if (leftText.isNullOrEmpty()) {
                btnLeft.gone()
                lineVer.gone()
            } else {
                btnLeft.text = leftText
                btnLeft.setOnClickListener {
                    onLeftClick?.invoke(this@CommonDialog)
                }
            }

            btnRight.text = rightText
            // Neither listener dismisses the dialog; the callback receives it so it can do that
            // itself.
            btnRight.setOnClickListener {
                onRightClick?.invoke(this@CommonDialog)
            }

        }

    }

}
