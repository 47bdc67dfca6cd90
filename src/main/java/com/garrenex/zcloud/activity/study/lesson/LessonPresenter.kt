/*
 * Sends the clock-in and today's-study-time requests through LessonModle, registers each
 * subscription with addSubscrib, and passes results to the view returned by getView(). Every view
 * call is a safe call, so nothing is updated when no view is attached. Failures from either
 * request only log the error message.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribCallback
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.modle.LessonModle

class LessonPresenter : BasePresenter<LessonContract.View>(), LessonContract.Presenter {

    private val mLessonModle = LessonModle()

    override fun punchTime() {
        addSubscrib(mLessonModle.punchTime(object : SubscribCallback<ClockIn>() {
            override fun onSuccess(response: BaseResponse<ClockIn>, data: ClockIn?) {
                // isSuccess is compared as a string: "0" triggers punchSuccess, "1" instead
                // reports data.currentStudyTime, and any other value or null data does nothing.
                if (data?.isSuccess == "0") {
                    getView()?.punchSuccess()
                } else if (data?.isSuccess == "1") {
                    getView()?.todayStudyTime(data.currentStudyTime)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("LessonActivity", "打卡失败$errorMsg")
            }
        }))
    }

    override fun getTodayStudyTime() {
        addSubscrib(mLessonModle.getTodayStudyTime(object : SubscribCallback<Int>() {
            override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                // A null data value is passed to the view unchanged.
                getView()?.todayStudyTime(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("LessonActivity", "打卡失败$errorMsg")
            }
        }))
    }
}
