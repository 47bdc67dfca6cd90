/*
 * Loads course zone data through CourseZoneModel inside netRequest and forwards the results to the
 * contract view. getCourseZoneTypeList wraps its request in showLoading/hideLoading and maps an
 * empty or failed result to dedicated view states. getCourseList fetches pages of 15 courses and
 * only logs failures.
 */
package com.garrenex.zcloud.coursezone

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.course.CourseZoneTypeBean
import com.garrenex.zcloud.modle.CourseZoneModel

class CourseZoneListPresenter: BasePresenter<CourseZoneListContract.View>(), CourseZoneListContract.Presenter{

    private val mCourseZoneModel = CourseZoneModel()

    override fun getCourseZoneTypeList(id: String?) {
        // A null or empty id returns before showLoading, so the view gets no callback at all.
        if (id.isNullOrEmpty()) return
        getView()?.showLoading()
        netRequest {
            mCourseZoneModel.getCourseZoneTypeList(id, object : SubscribeCallback<ListResponse<CourseZoneTypeBean>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<CourseZoneTypeBean>>,
                    data: ListResponse<CourseZoneTypeBean>?
                ) {
                    getView()?.hideLoading()
                    // Null data, a null list and an empty list all end in initEmptyCourseZoneType.
                    data?.list.takeIf { !it.isNullOrEmpty() }?.let { dataList ->
                        getView()?.initCourseZoneTypeList(dataList)
                    }?: kotlin.run { getView()?.initEmptyCourseZoneType() }
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    getView()?.showNetError()
                }
            })
        }
    }

    override fun getCourseList(zoneTypeId: String, orderType: String, isFullType: Boolean, startNum: Int) {
        netRequest {
            // isFullType is sent as 2 when true and 1 otherwise; startNum is passed through as the
            // offset, with a page size of 15.
            val type = if (isFullType) 2 else 1
            mCourseZoneModel.getCourseZoneCourseList(zoneTypeId, orderType, type, startNum, 15,object : SubscribeCallback<ListResponse<Course>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                    // A non-empty list implies data is non-null, which is why data!! below holds.
                    if (data?.list.isNullOrEmpty()) {
                        getView()?.showEmptyCourseList()
                    } else {
                        getView()?.showCourseList(data!!.list)
                    }
                }

                // The view gets no callback on failure; this method never shows loading, so there
                // is none to hide.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    LogUtil.d(errorMsg)
                }
            })
        }
    }
}
