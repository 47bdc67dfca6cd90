/*
 * Presenter for a weekly-report detail screen: it loads one week's detail, shares an item to the
 * mentor bar, deletes a comment or the whole week, and posts a comment. Each of these goes through
 * a model call whose SubscribeCallback reports back through the nullable view, so a detached view
 * simply drops the result. Every request is registered with addSubscriber. Most calls pair
 * showLoading with hideLoading on both success and failure, and failures show the server's
 * errorMsg as a toast.
 */
package com.zy.mentor.master.week.detail

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.WeekInfo
import com.zy.mentor.modle.LearnCardModle
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle

class MsWeekDetailPresenter : BasePresenter<MsWeekDetailContract.View>(), MsWeekDetailContract.Prsenter {

    private val mMasterModle = MasterModle()

    /**
     * Created on the first share and reused for later ones; stays null if nothing is ever shared.
     */
    private var mLearnBarModle: LearnCardModle? = null

    /**
     * True until the first detail response arrives, success or failure; only that first load shows
     * the blocking loading indicator, and later reloads rely on refreshComplete instead.
     */
    private var mIsFirstLoad = true

    private val mPrenticeModle = PrenticeModle()

    override fun getMasterDetail(weeklyId: String?, startNum: Int) {
        // A null id ends the call quietly, with no toast and no request.
        weeklyId ?: return
        if (mIsFirstLoad)
            view?.showLoading()
        addSubscriber(mMasterModle.getWeekDetail(weeklyId, startNum, object : SubscribeCallback<WeekInfo>() {
            override fun onSuccess(response: BaseResponse<WeekInfo>, data: WeekInfo?) {
                // hideLoading runs on every response, even on later loads where showLoading was
                // skipped.
                view?.hideLoading()
                mIsFirstLoad = false
                view?.refreshComplete()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                mIsFirstLoad = false
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun shareToMentorBar(moveId: String?) {
        if (moveId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mLearnBarModle == null) {
            mLearnBarModle = LearnCardModle()
        }
        view?.showLoading()
        addSubscriber(mLearnBarModle!!.shareToMentoBar(moveId, "1", object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Broadcasts success on this event-bus key so observers elsewhere can react; the
                // posted object carries no data.
                LiveEventBus.get().with("mentor_bar_share_suc").post(Any())
                ToastUtil.showCustomToast("转发成功")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun deleteComment(id: String) {
        addSubscriber(mMasterModle.deleteWeekComment(id, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                ToastUtil.showCustomToast("删除成功")
                view?.deleteSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun deleteWeek(weeklyId: String?, masterId: String?, newJob: String?) {
        // An empty or null newJob stops the delete with a failure toast before any request, which
        // is what keeps the !! below from throwing.
        if (TextUtils.isEmpty(newJob)) {
            ToastUtil.showCustomToast("删除失败，请重试!")
            return
        }
        view?.showLoading()
        // Deletion goes through the model's addWeek call with three null fields and the literal
        // flag "1"; weeklyId and masterId are passed on even when null.
        addSubscriber(mPrenticeModle.addWeek(weeklyId, masterId, newJob!!, null, null, null, "1", object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("删除成功")
                view?.deleteWeekSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun publishComment(weeklyId: String?, publishContent: String) {
        // Unlike the other guards, an empty weeklyId returns without any toast, so nothing visible
        // happens.
        if (TextUtils.isEmpty(weeklyId)) {
            return
        }
        view?.showLoading()
        addSubscriber(mMasterModle.publishWeekComment(weeklyId!!, publishContent, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.publishSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
