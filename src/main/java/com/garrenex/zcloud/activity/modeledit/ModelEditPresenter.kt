/*
 * Loads course types, then the model list, and sends user type changes to the server, passing
 * results to the view. getCourseTypeData starts getModelData only after course data arrives, so
 * the model list always follows the course types. Each request is registered through
 * addSubscriber.
 */
package com.garrenex.zcloud.activity.modeledit

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.bean.recommend.RecommendBean
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.RecommendModel

class ModelEditPresenter : BasePresenter<ModelEditContract.View>(), ModelEditContract.Presenter {

    /**
     * Shared by the course-type and type-change requests; getModelData builds a new RecommendModel
     * on each call.
     */
    private val mHomeModle = HomeModle()

    override fun getCourseTypeData() {
        addSubscriber(mHomeModle.getHomeTitles(object : SubscribeCallback<List<CourseType>>() {
            override fun onSuccess(response: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                // data!! throws if a success carries a null body, and getModelData is then never
                // reached.
                view?.initCourseData(data!!)
                getModelData()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun getModelData() {
        addSubscriber(RecommendModel().getRecommendData(object : SubscribeCallback<RecommendBean>() {
            override fun onSuccess(response: BaseResponse<RecommendBean>, data: RecommendBean?) {
                view?.initModelData(data!!.indexModels)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun userTypeChange(typeMsg: String, status: String) {
        addSubscriber(mHomeModle.userTypeChange(typeMsg, status, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The type is stored locally only after the server accepts the change, then the
                // view is told.
                UserContext.setTypeMsg(typeMsg)
                view?.typeChangeSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }
}
