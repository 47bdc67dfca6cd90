/*
 * Switches the gold idea detail header between the page title and the top user bar according to
 * how far the layout has scrolled. It is built for each offset change with that offset and applied
 * to the activity's view binding.
 */
package com.garrenex.zcloud.goldidea.detail

import android.view.View
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import kotlin.math.abs

/**
 * The offset is used by magnitude, so a negative value such as -300 compares as 300 against
 * SHOW_TOP_USER_MESSAGE_HEIGHT.
 */
class GoldIdeaDetailActivityOnOffsetChangeTopUserToggle(
    private val verticalOffset: Int,
    private val activity: GoldIdeaDetailActivity
) : (ActivityGoldIdeaDetailBinding) -> Unit {

    // Shows the top user bar and hides the title once scrolled past the threshold, and the other way round
    override fun invoke(viewScope: ActivityGoldIdeaDetailBinding) {
        // The visibility checks make this a no-op unless the state actually flips, so repeated
        // offset callbacks don't reset the title each time.
        if (abs(verticalOffset) < GoldIdeaDetailActivity.SHOW_TOP_USER_MESSAGE_HEIGHT) {
            // Only a VISIBLE bar is hidden here and only a GONE bar is shown below, so a bar that
            // is INVISIBLE is left alone by both branches.
            if (viewScope.clTop.visibility == View.VISIBLE) {
                viewScope.clTop.gone()
                viewScope.titleBar.setTitleName(activity.getString(R.string.gold_idea_detail))
            }
        } else {
            // Past the threshold the user bar replaces the title, so the title is cleared while
            // clTop is shown.
            if (viewScope.clTop.visibility == View.GONE) {
                viewScope.clTop.visible()
                viewScope.titleBar.setTitleName("")
            }
        }
    }
}
