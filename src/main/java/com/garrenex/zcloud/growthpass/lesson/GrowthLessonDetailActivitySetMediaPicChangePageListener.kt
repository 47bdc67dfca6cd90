/*
 * Listens to the slide pager on the lesson page. Each selection updates the counter text. On the
 * last slide of a lesson without an exam, it also asks the presenter to record completion.
 */
package com.garrenex.zcloud.growthpass.lesson

import androidx.viewpager.widget.ViewPager

/**
 * Tracks slide paging to show the page counter and report completion on the last slide.
 */
internal class GrowthLessonDetailActivitySetMediaPicChangePageListener(
    private val pics: List<String>?,
    private val activity: GrowthLessonDetailActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With no pictures the completion check is skipped, but the counter still updates, for
        // example to 1/0.
        if (!pics.isNullOrEmpty()) {
            // With 5 pictures, reaching position 4 counts as finishing the lesson.
            if (position == pics.size - 1) {
                //翻到最后一页且没有考试时，上报学习完成
                if (activity.mLessonInfo?.examType == null) {
                    // Runs each time the last slide is selected, so paging away and back reports
                    // again.
                    activity.presenter?.completeStudy(activity.mLessonInfo?.id)
                }
            }
        }

        //更新指示器文字
        activity.binding.tvLbGuide.text = "${position + 1}/${pics?.size ?: 0}"
    }
}
