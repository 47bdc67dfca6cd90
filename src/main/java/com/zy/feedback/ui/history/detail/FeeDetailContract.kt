/*
 * Defines the view and presenter roles for one feedback record's message history screen. The
 * presenter loads history pages, marks the record resolved, and sends text or photo replies. The
 * view receives replacement lists, appended entries and refresh signals.
 */
package com.zy.feedback.ui.history.detail

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackHis

interface FeeDetailContract {

    interface View:IBaseView{
        fun refreshComplete()
        fun initData(data: MutableList<FeedBackHis>?)
        fun addNewData(data: List<FeedBackHis>?)
        fun forbidRefresh()
    }

    interface Presenter:IPresenter{
        fun getFeeDetail(infoId:String?,isRead:String?)
        fun resolved(infoId: String)
        /**
         * The photos are local file paths, and the context is passed to the upload call; the
         * presenter uploads them before it records the reply.
         */
        fun addPhotoHis(photos:ArrayList<String>,context: Context,infoId:String?)
        fun addTxtHis(content:String?,infoId:String?)

    }
}
