/*
 * Sends a practice submission through a PracticeModle and reports the outcome to the view. A
 * loading indicator is shown before the request and hidden in both callbacks. On success it shows
 * a toast, builds a LessonTextInfo from the returned id and the submitted text, and posts it on
 * two LiveEventBus channels before calling commitSuccess. On failure it shows the error message as
 * a toast and leaves the view open.
 */
package com.garrenex.zcloud.activity.practice

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LessonTextInfo
import com.garrenex.zcloud.modle.PracticeModle

class MyPracticePresenter : BasePresenter<MyPracticeContract.View>() ,MyPracticeContract.Presenter{
    /**
     * Created on the first commit and reused for later ones.
     */
    private var mModle: PracticeModle? = null

    override fun commitPractice(lessonTextTitle:String?,lessonText:String?,syncFlag:String,societyId:String?,params:Map<String, String>) {
        if (mModle == null) {
            mModle = PracticeModle()
        }

        getView()?.showLoading()
        addSubscriber(mModle?.publishPractice(lessonTextTitle,lessonText,syncFlag,societyId,params, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("提交成功")
                // The returned data becomes testId. The status "0" and isPublish "1" are fixed
                // strings set on every successful submission.
                val lessonInfo = LessonTextInfo()
                lessonInfo.testId = data
                lessonInfo.lessonTextStatus = "0"
                lessonInfo.lessonText = lessonText
                lessonInfo.isPublish = "1"
                // The same object goes to both channels before commitSuccess closes the screen.
                LiveEventBus.get().with("lesson_text_info").post(lessonInfo)
                LiveEventBus.get().with("lesson_text_info_publish_suc").post(lessonInfo)
                getView()?.commitSuccess()

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
