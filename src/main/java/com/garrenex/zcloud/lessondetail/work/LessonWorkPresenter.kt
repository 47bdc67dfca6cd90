/*
 * Loads pages of a lesson's work entries, deletes the user's own entry and toggles a like on one,
 * reporting each outcome to LessonWorkContract.View. Each method checks its id, creates the
 * LessonModle on first use, and hands the request's subscription to addSubscriber. Results reach
 * the view only through getView()?, so they are dropped when no view is attached.
 */
package com.garrenex.zcloud.lessondetail.work

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.modle.LessonModle

class LessonWorkPresenter : BasePresenter<LessonWorkContract.View>(), LessonWorkContract.Presenter {

    /**
     * Created lazily by whichever method runs first, then shared by all three requests.
     */
    private var mLessonModle: LessonModle? = null

    override fun getAnswerListData(id: String?, mark: String, startNum: Int) {
        if (id.isNullOrEmpty()) return
        if (mLessonModle == null) mLessonModle = LessonModle()
        // Sends the caller's startNum with a fixed 10. Success hands the view the list and
        // totalCount, with 0 when totalCount is absent. Failure hands it a null list and 0. Either
        // way, loadMoreComplete is called and the id is echoed back.
        addSubscriber(mLessonModle?.getLessonLearnData(id, mark, startNum, 10, object : SubscribeCallback<ListResponse<LessonWork>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<LessonWork>>, data: ListResponse<LessonWork>?) {
                getView()?.loadMoreComplete()
                getView()?.initAnswerData(id, data?.list, data?.totalCount ?: 0)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.initAnswerData(id, null, 0)
                getView()?.loadMoreComplete()
            }
        }))
    }

    override fun deleteUserText(testId: String?) {
        if (testId.isNullOrEmpty()) {
            ToastUtil.showToast("练习不存在")
            return
        }
        if (mLessonModle == null) mLessonModle = LessonModle()
        // Loading is shown before the request and hidden in each callback.
        getView()?.showLoading()
        addSubscriber(mLessonModle?.deleteUserText(testId, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.deleteSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun testGoodUp(item: LessonWork) {
        val textId = item.textId
        if (textId.isNullOrEmpty()) return
        if (mLessonModle == null) mLessonModle = LessonModle()
        // Toggles against the current state: isPraise "1" sends "2", and any other value, null
        // included, sends "1".
        val openFlag = if (item.isPraise == "1") "2" else "1"
        addSubscriber(mLessonModle?.testGoodUp(textId, openFlag, object : SubscribeCallback<Any>() {

            // The item is changed in place only on success. For example, isPraise "1" with
            // praiseCount 5 becomes "0" and 4. A failure leaves it untouched and shows nothing.
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                if (openFlag == "1") {
                    item.isPraise = "1"
                    item.praiseCount += 1
                } else {
                    item.isPraise = "0"
                    item.praiseCount += -1
                }
                getView()?.goodUpSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }
}
