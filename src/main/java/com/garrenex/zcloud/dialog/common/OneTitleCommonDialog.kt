/*
 * Builds a title-only confirmation dialog: onCreate inflates the layout, stretches the window to
 * full width with content height, then copies titleText, leftText and rightText into the views
 * once. Set these and the callbacks before the dialog is created, since later text changes are not
 * applied.
 */
package com.garrenex.zcloud.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogCommonOnlyTitleBinding
import com.yh.base.ext.gone

class OneTitleCommonDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    var titleText: CharSequence? = null
    var leftText: CharSequence? = null
    var rightText: CharSequence? = null

    var onLeftClick: ((OneTitleCommonDialog) -> Unit)? = null
    var onRightClick: ((OneTitleCommonDialog) -> Unit)? = null

    private lateinit var binding: DialogCommonOnlyTitleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonOnlyTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        val params = window?.attributes

        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Writing the attributes back is what applies the width and height; the whole adjustment
        // is skipped when window is null.
        window?.attributes = params

        binding.run {
            tvTitle.text = titleText

            if (leftText.isNullOrEmpty()) {
                btnLeft.gone()
                lineVer.gone()
            } else {
                btnLeft.text = leftText
                btnLeft.setOnClickListener {
                    onLeftClick?.invoke(this@OneTitleCommonDialog)
                }
            }

            // rightText is not checked, so the right button always gets its text and a listener,
            // even when the text is null.
            btnRight.text = rightText
            btnRight.setOnClickListener {
                onRightClick?.invoke(this@OneTitleCommonDialog)
            }

        }

    }

}
