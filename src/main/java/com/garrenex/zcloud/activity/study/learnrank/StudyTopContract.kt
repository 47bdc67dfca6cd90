/*
 * Pairs the view callbacks that deliver rank results with the presenter requests the screen
 * triggers, including following a user.
 */
package com.garrenex.zcloud.activity.study.learnrank

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.LearnRankInfo
import com.garrenex.zcloud.bean.UserInfo

interface StudyTopContract {

    interface View : IBaseView {

        fun initRankInfo(info:LearnRankInfo?)

        /**
         * Called instead of initRankInfo when the own-rank request fails.
         */
        fun getRankFailure()

        fun initLearnRank(userse:List<UserInfo>?)
    }

    interface Presenter : IPresenter {

        fun getRankInfo()

        fun getLearnRank()

        fun followUser(followUserId:String?,followType:String)
    }

}
