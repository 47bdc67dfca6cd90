/*
 * Forwards pager events to the page indicator and the long picture view. On each page selection it
 * switches the activity's bottom bar between an answer detail button and a say-something view. The
 * selected page is matched against three indices given at construction, and a match sets the
 * activity's answer type and answer text.
 */
package com.garrenex.zcloud.lessondetail

import androidx.viewpager.widget.ViewPager
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Keeps the indicator and the long picture view in step with the pager and
 * shows the answer detail button on the work, exam and ability pages.
 */
class LessonDetailActivityBindAdapterPageChange(
    private val indicator: MagicIndicator,
    private val activity: LessonDetailActivity,
    private val workIndex: Int,
    private val examIndex: Int,
    private val abilityIndex: Int
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        // Every pager event goes to both the indicator and the long picture view, so both stay on
        // the same page.
        indicator.onPageScrollStateChanged(state)
        activity.mBinding.viewLongPic.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Both receive the same offset values, so the indicator follows a drag in progress and not
        // only settled pages.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        activity.mBinding.viewLongPic.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position)
        activity.mBinding.viewLongPic.onPageSelected(position)
        activity.viewScope {
            // For example, with workIndex 2 and examIndex 3, selecting page 3 sets answer type 5
            // and shows mExamString.
            when (position) {
                // Branches are checked in order, so if two of the indices are equal, work wins
                // over exam and exam wins over ability.
                workIndex -> {
                    lbvDetail.visible()
                    rtvSaySomething.gone()
                    // Work, exam and ability pages set answer types 4, 5 and 6, and each shows its
                    // own answer text.
                    activity.mAnswerType = 4
                    // The text is read from the activity field at selection time, so a later
                    // change to mAnswerString shows only after the page is selected again.
                    lbvDetail.setText(activity.mAnswerString)
                }
                examIndex -> {
                    lbvDetail.visible()
                    rtvSaySomething.gone()
                    activity.mAnswerType = 5
                    lbvDetail.setText(activity.mExamString)
                }
                abilityIndex -> {
                    lbvDetail.visible()
                    rtvSaySomething.gone()
                    activity.mAnswerType = 6
                    lbvDetail.setText(activity.mAbilityString)
                }
                else -> {
                    // Any other page clears the answer type and swaps the detail button back for
                    // the say-something view.
                    activity.mAnswerType = null
                    // A page outside the three indices, such as page 0 when no index is 0, hides
                    // the detail button.
                    lbvDetail.gone()
                    rtvSaySomething.visible()
                }
            }
        }
    }
}
