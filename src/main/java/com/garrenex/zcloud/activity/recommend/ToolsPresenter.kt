/*
 * Loads the category list for a type through CourseModel and passes it to the attached view,
 * showing loading before the request and hiding it afterward.
 */
package com.garrenex.zcloud.activity.recommend

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.recommend.CourseTypeCount
import com.garrenex.zcloud.modle.CourseModel

class ToolsPresenter:BasePresenter<ToolsContract.View>(),ToolsContract.Presenter{
    private val mCourseModel = CourseModel()
    override fun getData(type:String?) {
        // A null or empty type stops here with a toast, so the view gets no loading indicator and
        // no initData call.
        if(type.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该分类不存在")
            return
        }
        view?.showLoading()
        // On failure only the loading indicator is hidden, so the view keeps whatever content it
        // had.
        addSubscriber(mCourseModel.getCourse(type,object :SubscribeCallback<CourseTypeCount>(){
            override fun onSuccess(response: BaseResponse<CourseTypeCount>, data: CourseTypeCount?) {
                view?.hideLoading()
                view?.initData(data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
            }
        }))
    }
}
