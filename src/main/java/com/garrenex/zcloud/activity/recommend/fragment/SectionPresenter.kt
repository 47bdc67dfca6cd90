/*
 * Fetches the course list for a type id through CourseModel, passing null as the second argument,
 * and hands the list inside the response to the view.
 */
package com.garrenex.zcloud.activity.recommend.fragment

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.CourseModel

class SectionPresenter:BasePresenter<SectionContract.View>(),SectionContract.Presenter{
    private val mCourseModel =CourseModel()
    override fun getData(typeId:String) {
        addSubscriber(mCourseModel.getCourseList(typeId,null,object :SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                view?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
               // A failure with a null or empty message shows nothing, and the view is never told
               // of any failure, so it keeps its earlier state.
               if(errorMsg.isNullOrEmpty()) return
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
