/*
 * Shows the PK rules in a dialog with an HTML body inside a scroll view, closed by a confirm
 * button. setRule only stores the title and body, and onCreate copies them into the views when
 * they are built. For an Android Dialog this happens on the first show, so the values must be set
 * before then to appear.
 */
package com.garrenex.zcloud.studypk.home

import android.content.Context
import android.os.Bundle
import android.text.Html
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.DialogPkRuleBinding

class PKRuleDialog(context: Context) : BaseDialog(context, R.style.dialog) {
    private var mRule: String? = null
    private var mTitle: String? = null
    private lateinit var mBinding: DialogPkRuleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPkRuleBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setWidthAndHeight(true)
        // limit the rule content to three fifths of the screen height
        val maxSize = DisplayUtil.getScreenHeight(getContext()) / 5 * 3
        ConstraintSet().let {
            it.clone(mBinding.clRoot)
            it.constrainMaxHeight(R.id.scroll_view, maxSize)
            // Starting a delayed transition before applyTo makes the root layout animate the new
            // height constraint.
            TransitionManager.beginDelayedTransition(mBinding.clRoot)
            it.applyTo(mBinding.clRoot)
        }

        mBinding.tvRuleContent.text = Html.fromHtml(mRule ?: "") ?: ""
        // The default title appears only while setRule has never been called. An empty title
        // passed to setRule is kept as it is.
        mBinding.tvRuleTitle.text = mTitle ?: "游戏规则"
        mBinding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    fun setRule(title: String, rule: String) {
        mRule = rule
        mTitle = title
    }
}
