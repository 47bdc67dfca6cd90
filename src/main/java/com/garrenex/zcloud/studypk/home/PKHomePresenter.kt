/*
 * Fetches the rule text and join counts for the PK home screen through two lazily created models.
 * Each call is wrapped in netRequest, and its result is delivered back to the view. Every callback
 * reaches the view through getView() with safe calls, so results are dropped whenever it returns
 * null.
 */
package com.garrenex.zcloud.studypk.home

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.studypk.PKHomeDataBean
import com.garrenex.zcloud.modle.StudyPKModel
import com.garrenex.zcloud.modle.SystemModel

class PKHomePresenter : BasePresenter<PKHomeContract.View>(), PKHomeContract.Presenter {

    private val mSystemModel by lazy { SystemModel() }
    private val mStudyPKModel by lazy { StudyPKModel() }

    override fun getPKRule(){
        netRequest {
            // Asks for the system parameter keyed QEXAM_RULE. Its paramName becomes the dialog
            // title and its paramValue the HTML body, and null fields become empty strings.
            mSystemModel.getSystemParams("QEXAM_RULE", object : SubscribeCallback<SystemBean>(){
                override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                    // When data is null nothing reaches the view, and the dialog keeps its own
                    // defaults.
                    data?.let {
                        getView()?.initPKRule(it.paramName ?: "", it.paramValue ?: "")
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }
            })
        }
    }

    override fun getPKJoinCount() {
        // The indicator is shown before the request starts, and both onSuccess and onFailure hide
        // it, so it does not stay up once a callback has run.
        getView()?.showLoading()
        netRequest {
            mStudyPKModel.getPKJoinCount(object : SubscribeCallback<PKHomeDataBean>(){
                override fun onSuccess(response: BaseResponse<PKHomeDataBean>, data: PKHomeDataBean?) {
                    getView()?.hideLoading()
                    // Null data is passed through unchanged, and the view then shows 0 for both
                    // counts.
                    getView()?.showPKHomeData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }
            })
        }
    }
}
