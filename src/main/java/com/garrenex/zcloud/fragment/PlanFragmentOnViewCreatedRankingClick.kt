/*
 * Opens the study ranking through StudyTopActivity.nav on click, under the same shared
 * lastClickTime throttle.
 */
package com.garrenex.zcloud.fragment

import android.view.View
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.activity.study.learnrank.StudyTopActivity

/**
 * @desc 我的伴学排行版单击事件类
 *
 */
class PlanFragmentOnViewCreatedRankingClick(private val duration: Long, private val fragment: PlanFragment)
    : View.OnClickListener {

    /**
     * The fragment must be attached when clicked, since its context is forced non-null before
     * navigating.
     */
    override fun onClick(v: View?) {
        //防止重复点击
        if(System.currentTimeMillis() - lastClickTime > duration) {
            //伴学排行
            StudyTopActivity.nav(fragment.context!!)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
