/*
 * Sends course searches and course pushes through CourseModel and reports each outcome to the
 * SearchContract view. startSearch stores the text it was called with in mSearchName before
 * sending, and its success callback compares against that field to skip stale replies. pushCourse
 * shows a loading state; on success it notifies the view and posts two events over LiveEventBus.
 */
package com.garrenex.zcloud.activity.search

import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SearchBean
import com.garrenex.zcloud.modle.CourseModel

class SearchPresenter : BasePresenter<SearchContract.View>(),SearchContract.Presenter {
    private val mSearchModle=CourseModel()
    //最近一次搜索的文字
    private var mSearchName:String?=null
    override fun startSearch(type: String, name: String?,startNum: Int) {
        mSearchName=name
        addSubscriber(mSearchModle.searchData(type, name,startNum,object : SubscribeCallback<SearchBean>(){
            override fun onSuccess(response: BaseResponse<SearchBean>, data: SearchBean?) {
                getView()?.refreshComplete()
                // A reply for text that a later search has replaced is dropped, so an older search
                // answering last cannot overwrite the newer results.
                if (name!=mSearchName) return
                getView()?.initData(data)
                // A reply with ret 9997 still shows its data, then tells the view to stop offering
                // load-more.
                if (response.ret==9997){
                    getView()?.loadMoreComplete()
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun pushCourse(classId: String, courseIdList: MutableList<String>,view:TextView) {
        getView()?.showLoading()
        addSubscriber(mSearchModle.pushCourse(classId, courseIdList, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.pushSuccess()
                // The posted value is a bare Any(), so only the channel name carries information.
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                LiveEventBus.get().with("sch_chat_bottom").post(Any())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // The activity disables this button before pushing; it is re-enabled only here, on
                // failure, so the user can retry.
                view.isEnabled=true
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
