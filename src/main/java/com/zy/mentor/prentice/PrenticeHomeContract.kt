/*
 * Pairs an MVP view and presenter for the prentice home screen: the presenter declares requests
 * such as loading prentice info, paging mentor bars, updating status and cancelling applications,
 * while the view declares callbacks that receive data or completion signals.
 */
package com.zy.mentor.prentice

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.widget.OutSucShareView

interface PrenticeHomeContract {

    interface View : IBaseView {
        fun initData(data: PrenticeInfo?)

        fun getMasterInfoSuccess(filePath: String?)

        fun initMentorBar(data: List<MentorBar>?)

        fun refreshComplete()

        fun cancelApplySuccess()
    }

    interface Presenter : IPresenter {

        fun getPrenticeInfo(showLoading: Boolean)

        /**
         * Every identifier except mark is nullable, so implementations must accept missing record,
         * relation, master or disciple ids.
         */
        fun updateStatus(mark:String,recordId:String?, relationId: String?, masterId: String?, discipleId: String?)

        fun getMasterInfo(id:String?,shareView: OutSucShareView,context: Context)

        fun getMentorBar(startNum: Int)

        fun applyRelationOut(relationId: String?, masterId: String?, type: String)

        fun checkGrowthPermission(context: Context)

        fun cancelApply(id: String?)

        fun queryDownloadUrl(shareView: OutSucShareView)
    }
}
