package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogPunchRuleBinding

/**
 * 打卡规则说明，点“知道了”关闭
 */
class PunchRuleDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPunchRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPunchRuleGotIt.setOnClickListener { dismiss() }
    }
}
