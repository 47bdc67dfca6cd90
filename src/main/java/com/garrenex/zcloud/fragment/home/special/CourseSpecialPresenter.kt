/*
 * Loads course lists and subtitle categories for a special section through HomeModle and passes
 * the results or errors to the attached view. getSpecialCourse and getCourseSubTitle each check
 * their required ids, show a toast and return early when one is null, and otherwise call the model
 * with a callback that forwards data to the view. The mIsConfigGoldIdeaEntry flag is shared across
 * getSpecialCourse calls so the banner entry is shown once per first-page load rather than on
 * every page.
 */
package com.garrenex.zcloud.fragment.home.special

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.bean.home.SpecialListResponse
import com.garrenex.zcloud.modle.HomeModle

class CourseSpecialPresenter : BasePresenter<CourseSpecialContract.View>(), CourseSpecialContract.Presenter {

    /**
     * True once the banner data has been sent to the view since the last request with startNum 0;
     * it is cleared again on the next first-page request.
     */
    private var mIsConfigGoldIdeaEntry = false

    private val mHomeModle = HomeModle()


    override fun getSpecialCourse(id: String?, twoTypeId: String?, type: String?, startNum: Int) {
        // Only id and type are required; twoTypeId may be null and is passed to the model
        // unchanged.
        if (id==null||type==null){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        netRequest {
            // Loading the first page sets up the gold idea entry again
            if (startNum==0) mIsConfigGoldIdeaEntry = false
            mHomeModle.getCourseBySpecialWithBanner(id,twoTypeId,type,startNum,object:SubscribeCallback<SpecialListResponse>(){
                override fun onSuccess(response: BaseResponse<SpecialListResponse>, data: SpecialListResponse?) {
                    view?.refreshComplete()
                    // Example: a request with startNum 0 clears the flag, so its response shows
                    // the banner and sets the flag; a later request with startNum 20 leaves the
                    // flag set, so only initData runs.
                    if (!mIsConfigGoldIdeaEntry){
                        view?.showGoldIdeaEntryView(data?.bannerRespVo)
                        mIsConfigGoldIdeaEntry = true
                    }
                    view?.initData(data?.list)
                }

                // A failure on any page shows the error page but does not touch the banner flag.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            })
        }
    }

    override fun getCourseSubTitle(id: String?) {
        if (id==null){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        // No refreshComplete is sent here; subtitle results go only to types or showTypesError.
        addSubscriber(mHomeModle.getCourseSubTitle(id, object : SubscribeCallback<List<CourseType>>(){
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                view?.types(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showTypesError(errorMsg)
            }
        }))
    }

}
