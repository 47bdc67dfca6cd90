/*
 * Decides whether the home screen's guide is due and, if so, shows three guide pages in order
 * through NewbieGuide under the label held in HOME. The due check reads a count stored under that
 * same label in the "NewbieGuide" shared preferences. The FAKE_DIALOG_USER_GUIDE check flag in
 * ZYDialogSeqManager stays set while the guide is on screen.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.zcloud.R

/**
 * Description:新手引导工具类
 */
object GuideUtil {
    /**
     * Used both as the label given to NewbieGuide and as the preferences key read by
     * checkShouldBeGuide, so one value ties the showing and the check together.
     */
    private const val HOME = "home"

    /**
     * 首页引导页
     */
    fun showHomeGuideIfNeed(fragment: Fragment) {
        // The type FAKE_DIALOG_USER_GUIDE check flag is cleared on both paths: here when no guide
        // is due, and in onRemoved after the guide closes.
        if (!checkShouldBeShowHomeGuide(fragment)) {
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.FAKE_DIALOG_USER_GUIDE)
            return
        }
        // setShowCounts(1) caps the guide at one showing, and each page has
        // setEverywhereCancelable(false), so a page closes only through its got-it view or its
        // skip view.
        NewbieGuide.with(fragment)
            .setLabel(HOME)
            .setShowCounts(1)
            .addGuidePage(GuidePage.newInstance()
                .setLayoutRes(R.layout.guide_layout_view1,R.id.iv_guide1_got_it)
                .setOnLayoutInflatedListener { view, controller ->
                    view.findViewById<ImageView>(R.id.iv_guide1_skip).setOnClickListener { controller.remove() }
                }
                .setEverywhereCancelable(false)
            )
            .addGuidePage(GuidePage.newInstance()
                    .setLayoutRes(R.layout.guide_layout_view2,R.id.iv_guide2_got_it)
                    .setOnLayoutInflatedListener { view, controller ->
                        val guide2Fun = view.findViewById<ImageView>(R.id.iv_guide2_fun)
                        val guide2Skip = view.findViewById<ImageView>(R.id.iv_guide2_skip)
                        // The second page's highlight image gets an 8dp right margin, converted to
                        // pixels for the fragment's context; the params are assigned back so the
                        // change takes effect.
                        val layoutParams = guide2Fun.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.rightMargin = DisplayUtil.dip2px(fragment.requireContext(), 8F)
                        guide2Fun.layoutParams = layoutParams
                        guide2Skip.setOnClickListener { controller.remove() }
                    }
                    .setEverywhereCancelable(false)
            )
            .addGuidePage(GuidePage.newInstance()
                    .setLayoutRes(R.layout.guide_layout_view4,R.id.iv_guide4_got_it)
                    .setOnLayoutInflatedListener { view, controller ->
                        (view.findViewById<ImageView>(R.id.iv_guide4_skip)).setOnClickListener { controller.remove() }
                    }
                    .setEverywhereCancelable(false)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {}

                // Also runs when a skip view calls controller.remove() partway through, so the
                // flag is released however the guide ends.
                override fun onRemoved(controller: Controller) {
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.FAKE_DIALOG_USER_GUIDE)
                }
            })
            .show()
    }

    /**
     * 检查首页是否需要展示引导图标
     */
    fun checkShouldBeShowHomeGuide(fragment: Fragment): Boolean {
        // Returns true while the count under "home" is 0 or absent.
        return checkShouldBeGuide(fragment, HOME)
    }

    private fun checkShouldBeGuide(fragment: Fragment, label: String): Boolean {
        // A missing key reads as 0, so a device with no stored count is treated as not yet guided.
        val sp = fragment.requireContext().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
        return sp.getInt(label, 0) == 0
    }

}
