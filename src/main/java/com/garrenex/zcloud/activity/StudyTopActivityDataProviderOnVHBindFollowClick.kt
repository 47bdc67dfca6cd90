/*
 * Toggles following for the user at one row of the DataProvider's list. A click counts only when
 * more than duration ms have passed since the shared lastClickTime. It then sends the new status
 * through attetionOrCancel, updates that row's UserInfo at once and redraws.
 */
package com.garrenex.zcloud.activity

import android.view.View

import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.UserInfo

/**
 * 描述　关注按钮点击，切换关注状态
 */
class StudyTopActivityDataProviderOnVHBindFollowClick(private val duration: Long, private val provider: StudyTopActivity.DataProvider, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Clicks within duration ms of the last one are ignored; lastClickTime is shared.
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Rows that are not UserInfo do nothing, but they still reset the debounce timestamp
            // below.
            if (provider.mNetDatas[position] is UserInfo) {
                val userInfo = provider.mNetDatas[position] as UserInfo
                // Any status other than 0 becomes 0.
                val futureStatus = if(userInfo.followStatus==0) 1 else 0
                provider.attetionOrCancel(userInfo.userId, futureStatus)
                // Local state flips at once, without waiting for the server response.
                userInfo.followStatus = futureStatus
                (provider.mNetDatas[position] as UserInfo).followStatus = futureStatus
                provider.display()
            }
            lastClickTime = System.currentTimeMillis()
        }
    }
}
