/*
 * Swaps the header between a page title and the top user-info bar as the page scrolls. Within
 * SHOW_TOP_USER_MESSAGE_HEIGHT of the top it hides the bar and shows the detail title; past that
 * it shows the bar and blanks the title.
 */
package com.garrenex.zcloud.goldidea.detail

import android.view.View
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import kotlin.math.abs

/**
 * GoldIdeaDetailActivity 组件：位移变化处理。
 * 负责页面当前场景的局部显示构建。
 */
class GoldIdeaDetailOffsetChangeHandler(private val verticalOffset: Int, private val activity: GoldIdeaDetailActivity) : (ActivityGoldIdeaDetailBinding) -> Unit {
    override fun invoke(viewScope: ActivityGoldIdeaDetailBinding) {
        if (abs(verticalOffset) < GoldIdeaDetailActivity.SHOW_TOP_USER_MESSAGE_HEIGHT) {
            // The visibility checks mean the title is set only when the threshold is crossed;
            // further offsets on the same side change nothing.
            if (viewScope.clTop.visibility == View.VISIBLE) {
                viewScope.clTop.gone()
                viewScope.titleBar.setTitleName(activity.getString(R.string.gold_idea_detail))
            }
        } else {
            if (viewScope.clTop.visibility == View.GONE) {
                viewScope.clTop.visible()
                viewScope.titleBar.setTitleName("")
            }
        }
    }

}
