/*
 * Fetches pages of collected courses and sends cancel requests through CourseModel, reporting list
 * results back to the attached view. Each list result first tells the view to stop its spinner,
 * then delivers the items or the error.
 */
package com.garrenex.zcloud.activity.collection.course

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.course.CourseCollect
import com.garrenex.zcloud.modle.CourseModel

/**
 * 课程收藏
 */
class CollectCoursePresenter : BasePresenter<CollectCourseContract.View>(), CollectCourseContract.Presenter {

    private val mCourseModel = CourseModel()

    override fun getCollect(showLoadingPage: Boolean, startNum: Int) {
        // Only the initial load and the error-page retry pass true; pull actions rely on their own
        // spinner instead.
        if(showLoadingPage){
            getView()?.showLoading()
        }

        addSubscriber(mCourseModel.getCollectionList
        (startNum, object : SubscribeCallback<ListResponse<CourseCollect>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<CourseCollect>>,
                data: ListResponse<CourseCollect>?,
            ) {
                getView()?.refreshComplete()
                // A null response body reaches the view as a null list.
                getView()?.initCollectData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun cancelCollect(id: String?, collType: String?) {
        // Null or empty ids, and collection types other than the two handled below, send no
        // request.
        if(id.isNullOrEmpty()){
            return
        }

        // collType "1" is a course, "2" is a lesson; operation "1" cancels the collection
        if(collType == "1" || collType == "2"){
            addSubscriber(mCourseModel.lessonCollect
            (collType, "1", id, object : SubscribeCallback<Any>(){
                // Results are ignored, so the view is never told whether the cancel succeeded.
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}
                override fun onFailure(errorMsg: String?, errorCode: Int?) {}
            }))
        }
    }
}
