/*
 * Contract for a feedback detail screen: the presenter loads a thread's history, deletes the
 * thread and posts text or photo replies, and reports each result back through the view's
 * callbacks.
 */
package com.garrenex.zcloud.activity.suggest.detail

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.feedback.bean.FeedBackHis

interface SuggestDetailContract {


    interface View : IBaseView {



        fun initData(data: List<FeedBackHis>?)
        /**
         * Called once every history page has been loaded, so the view can stop offering more.
         */
        fun forbidRefresh()
        fun refreshComplete()
        fun deleteSuccess()
        fun addNewData(data:List<FeedBackHis>)
    }

    interface Presenter : IPresenter {


        fun getDetail(id:String?)
        fun deleteSuggest(id:String?)
        fun addPhotoHis(photos:ArrayList<String>,context:Context,infoId:String?)
        fun addTxtHis(content:String?,infoId:String?)
    }

}
