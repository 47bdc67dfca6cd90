/*
 * Fetches a lesson's ability info through LessonModle and passes the result to the bound view. The
 * request is registered with addSubscriber.
 */
package com.garrenex.zcloud.lessondetail.ability

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.modle.LessonModle

class LessonAbilityPresenter:BasePresenter<LessonAbilityContract.View>(),LessonAbilityContract.Presenter {
    private val mLessonModle = LessonModle()

    override fun getLessonAbilityInfo(lessonId: String?) {
        // A null or empty id returns before any request, so the view is never called.
        if (lessonId.isNullOrEmpty()) return
        addSubscriber(mLessonModle.getLessonAbilityInfo(lessonId, object : SubscribeCallback<LessonAbilityInfo>(){
            override fun onSuccess(
                response: BaseResponse<LessonAbilityInfo>,
                data: LessonAbilityInfo?
            ) {
                // data may be null and is passed on unchanged. The view is skipped if it is
                // already detached.
                getView()?.initLessonAbilityData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }
}
