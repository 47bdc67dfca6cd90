/*
 * Shows a full-width, content-height dialog with a title, subtitle and two buttons. Callers must
 * set the texts and click lambdas before the dialog is first created, because onCreate copies them
 * into the views only once.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogCommonBinding

class CommonDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    var leftText: CharSequence? = null
    var rightText: CharSequence? = null
    var titleText: CharSequence? = null
    var subTitleText: CharSequence? = null
    var onLeftClick: ((the: CommonDialog) -> Unit)? = null
    var onRightClick: ((the: CommonDialog) -> Unit)? = null
    private lateinit var binding: DialogCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window attributes are changed and then assigned back so the new width and height
        // take effect; if there is no window, nothing changes.
        val lp = this.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (lp != null) {
            this.window?.attributes = lp
        }
        binding.tvTitle.text = titleText
        binding.tvSubTitle.text = subTitleText
        binding.btnLeft.text = leftText
        binding.btnRight.text = rightText
        // Each click passes the dialog itself, so the handler decides whether to dismiss it; a
        // null handler does nothing and the dialog stays open.
        binding.btnLeft.setOnClickListener {
            onLeftClick?.invoke(this)
        }
        binding.btnRight.setOnClickListener {
            onRightClick?.invoke(this)
        }
    }

}
