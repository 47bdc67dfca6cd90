/*
 * Loads one lesson exercise through LessonModle.getLessonExercise and hands the result, possibly
 * null, to the view's initTestData. On failure only the error message is toasted, and no loading
 * indicator is shown.
 */
package com.garrenex.zcloud.activity.exercise

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.TestDetail
import com.garrenex.zcloud.modle.LessonModle

class TestDetailPresenter : BasePresenter<TestDetailContract.View>(), TestDetailContract.Presenter {

    private val mModle = LessonModle()

    override fun getTestData(testId: String?) {
        // A null or empty id is rejected before any request, so no subscriber is added and the
        // view gets no callback.
        if (testId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该练习不存在，请重试!")
            return
        }
        addSubscriber(mModle.getLessonExercise(testId, object : SubscribeCallback<TestDetail>() {
            override fun onSuccess(response: BaseResponse<TestDetail>, data: TestDetail?) {
                getView()?.initTestData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
