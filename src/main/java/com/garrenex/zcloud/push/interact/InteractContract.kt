/*
 * Pairs the interact screen's view and presenter: the presenter loads push lists by type and start
 * index, checks growth access and runs mentor recognition, and the view receives each result
 * through its callbacks.
 */
package com.garrenex.zcloud.push.interact

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.push.PushInfoList
import com.zy.mentor.bean.IdentityInfo

interface InteractContract {

    interface View : IBaseView{

        fun refreshComplete()

        fun initData(data : List<PushInfoList>?)

        fun recogniseResult(data: IdentityInfo?)
    }

    interface Presenter : IPresenter{

        fun getPushInfoList(msgType : String , startNum : Int)

        fun checkGrowthPermission(context: Context)

        fun mentorRecognise()
    }
}
