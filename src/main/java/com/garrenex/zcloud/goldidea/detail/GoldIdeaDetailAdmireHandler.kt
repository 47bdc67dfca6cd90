/*
 * Adjusts the activity's praise count by one after a praise or un-praise; only a praise also shows
 * the success dialog.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding

/**
 * GoldIdeaDetailActivity 组件：处理点赞相关事件。
 * 负责页面当前场景的局部显示构建。
 */
class GoldIdeaDetailAdmireHandler(private val isAdmire: Boolean, private val activity: GoldIdeaDetailActivity) : (ActivityGoldIdeaDetailBinding) -> Unit {
    /**
     * The binding argument is not read; every change goes to fields and methods on the activity.
     */
    override fun invoke(viewScope: ActivityGoldIdeaDetailBinding) {
        if (isAdmire) {
            activity.mAdmireCount++
            activity.showAdmireSuccessfulDialog()
        } else {
            activity.mAdmireCount--
        }
    }

}
