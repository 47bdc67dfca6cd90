/*
 * Shows a dialog telling the user about a study task from another platform. The left button exits
 * and the right button switches identity. Each button records a BreakFlag, dismisses, and then
 * runs its own callback. The texts are built in init from userName and platformName, so setData
 * must be called before init runs.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import com.garrenex.core.dialog.base.AbsZYDialog
import com.garrenex.core.dialog.base.ZYDialogBuilder
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.zcloud.databinding.DialogSwitchUnitBinding
import com.garrenex.zcloud.usecase.HighLightTextUseCase

/**
 * 账号单位切换
 */
class SwitchUnitDialog(
    context: Context,
    builder: ZYDialogBuilder,
    private val onExitHandle: () -> Unit,
    private val onSwitchHandle: () -> Unit
) : AbsZYDialog<DialogSwitchUnitBinding>(context, builder) {

    private var userName: String? = null
    private var platformName: String? = null
    private var platformId: String? = null
    override fun createViewBinding(): DialogSwitchUnitBinding {
        return DialogSwitchUnitBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.tvLeft.setOnClickListener {
            // The flag is stored before dismiss() so it is already set while dismissing; the
            // callback runs only afterwards.
            whichFlagWhenDismiss = BreakFlag.LEFT_BTN
            dismiss()
            onExitHandle()
        }
        binding.tvRight.setOnClickListener {
            whichFlagWhenDismiss = BreakFlag.RIGHT_BTN
            dismiss()
            onSwitchHandle()
        }

        // If setData was never called, the null name prints as "Hi，null小伙伴".
        binding.tvName.text = "Hi，$userName" + "小伙伴"
        // The key is the bracketed platform name exactly as it appears in the message.
        val hsc = HighLightTextUseCase().highLightFirstKeyText(
            "你有一条来自【$platformName】的学习任务，请点击切换身份去完成吧~",
            "【$platformName】"
        )
        binding.tvContent.text = hsc
    }

    fun setData(name: String, platformName: String) {
        this.userName = name
        this.platformName = platformName
    }
}
