/*
 * Renders a builder-configured bee prompt dialog with a title, content, bottom hint, optional
 * close icon and either one or two buttons. The builder holds all text and callbacks, and onCreate
 * reads it once to fill the binding. Each click records a BreakFlag in whichFlagWhenDismiss and
 * dismisses the dialog when autoDismissWhenClick is set. It then calls the builder's handler with
 * this dialog.
 */
package com.garrenex.core.dialog.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.text.HtmlCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.R
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.databinding.DialogZyBaseBinding
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.core.dialog.base.cons.ZYDialogBtnType
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.HtmlUtil
import com.garrenex.core.util.ResourceUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 自研蜜蜂提示类型弹框
 */
class ZYDialog(
    context: Context, private val builder: ZYDialogBuilder
) : BaseDialog(context, R.style.dialog) {

    lateinit var mBinding: DialogZyBaseBinding

    init {
        // The type is set at construction so it is known before show() and onCreate run.
        dialogType = builder.dialogType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogZyBaseBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Outside touches close the dialog only when both flags are true, so cancelable = false
        // also blocks them.
        setCanceledOnTouchOutside(builder.canCanceledOnTouchOutside && builder.cancelable)
        setCancelable(builder.cancelable)
        addSupportBreakFlags(builder.supportBreakFlags)
        mBinding.tvTitle.isVisibleOrGone(!builder.title.isNullOrEmpty())
        mBinding.tvTitle.text = builder.title ?: ""
        // Content that HtmlUtil.checkHtml accepts is parsed as compact HTML; any other content is
        // assigned as is.
        mBinding.tvContent.text = if (HtmlUtil.checkHtml(builder.content)) {
            HtmlCompat.fromHtml(builder.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            builder.content
        }
        mBinding.tvBottomHint.isVisibleOrGone(!builder.bottomHintText.isNullOrEmpty())
        mBinding.tvBottomHint.text = builder.bottomHintText ?: ""
        // Without a resource id, the bee image keeps whatever the layout sets.
        builder.beeImgResourceId?.let {
            mBinding.ivBee.setImageResource(it)
        }
        // 点击标记：SMALL_CLOSE 小关闭，ONE_BTN 单按钮，LEFT_BTN 左按钮，RIGHT_BTN 右按钮
        if (builder.showSmallClose) {
            mBinding.ivClose.visible()
            mBinding.ivClose.setOnClickListener {
                // Here and in each button listener below, the flag is recorded before dismiss(),
                // so it is already set when dismissal runs. The handler is called afterwards, even
                // when auto-dismiss has already closed the dialog.
                whichFlagWhenDismiss = BreakFlag.SMALL_CLOSE
                if (builder.autoDismissWhenClick) {
                    dismiss()
                }
                builder.smallCloseClickHandle.invoke(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            mBinding.ivClose.gone()
        }
        // A null left text selects the single-button layout and ignores rightBtnText. Any non-null
        // left text, even an empty one, shows the left and right pair.
        if (builder.leftBtnText == null) { // 单个按钮
            mBinding.btnLeft.gone()
            mBinding.btnRight.gone()
            mBinding.btnOne.visible()
            mBinding.btnOne.text = builder.oneBtnText
            // An unknown button type yields null here, which removes the button's background.
            mBinding.btnOne.setBackground(getBtnTypeBackground(builder.oneBtnType))
            mBinding.btnOne.setOnClickListener {
                whichFlagWhenDismiss = BreakFlag.ONE_BTN
                if (builder.autoDismissWhenClick) {
                    dismiss()
                }
                builder.oneClickHandle.invoke(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            mBinding.btnLeft.visible()
            mBinding.btnRight.visible()
            mBinding.btnOne.gone()
            mBinding.btnLeft.background = getBtnTypeBackground(builder.leftBtnType)
            mBinding.btnRight.background = getBtnTypeBackground(builder.rightBtnType)
            mBinding.btnLeft.text = builder.leftBtnText
            mBinding.btnLeft.setOnClickListener {
                whichFlagWhenDismiss = BreakFlag.LEFT_BTN
                if (builder.autoDismissWhenClick) {
                    dismiss()
                }
                builder.leftClickHandle.invoke(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            mBinding.btnRight.text = builder.rightBtnText
            mBinding.btnRight.setOnClickListener {
                whichFlagWhenDismiss = BreakFlag.RIGHT_BTN
                if (builder.autoDismissWhenClick) {
                    dismiss()
                }
                builder.rightClickHandle.invoke(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    // GREEN 主题色按钮，YELLOW 黄色按钮
    private fun getBtnTypeBackground(type: Int): Drawable? {
        // Any type other than GREEN or YELLOW returns null.
        return if (type == ZYDialogBtnType.GREEN) {
            // Both drawables are looked up through ResourceUtil with the dialog context's
            // resources.
            ResourceUtil.getDrawable(context.resources, R.drawable.bg_base_zy_dialog_btn_theme)
        } else if (type == ZYDialogBtnType.YELLOW) {
            ResourceUtil.getDrawable(context.resources, R.drawable.bg_base_zy_dialog_btn_yellow)
        } else {
            null
        }
    }

    /**
     * The show callback runs only after super.show() returns and is skipped when onShowHandle is
     * null.
     */
    override fun show() {
        super.show()
        builder.onShowHandle?.invoke(this)
    }
}
