/*
 * Backs a screen where a master views one apprentice's work task: it loads the task detail,
 * reviews or deletes the work, forwards it to the mentor bar, and adds, pages and deletes comments
 * on it. Each method follows one pattern: it returns early on missing ids where the method checks
 * for them, may show loading, and passes a SubscribeCallback to a model call whose subscription is
 * registered with addSubscriber. On success it updates the view; on failure it hides loading and
 * toasts the error. A successful review, deletion or share also posts a LiveEventBus event under a
 * fixed key.
 */
package com.zy.mentor.master.work.detail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.bean.WeekComment
import com.zy.mentor.modle.LearnCardModle
import com.zy.mentor.modle.MasterModle

class MasterWorkDetailPresenter :  BasePresenter<MasterWorkDetailContract.View>(), MasterWorkDetailContract.Presenter{
    private val mMasterModle = MasterModle()
    /**
     * Created on the first shareToMentoBar call with a non-null id and reused after that, so it is
     * never built if sharing is never used.
     */
    private var mLearnBarModle:LearnCardModle? = null

    override fun queryWorkDetail(taskId: String?, discipleUserId: String?) {
        // A null id returns silently, with no loading indicator and no message to the user.
        if(taskId == null) return
        if(discipleUserId == null) return
        view?.showLoading()
        // The callbacks reach the view through view?., so if the view is null when the response
        // arrives, the UI updates are skipped and only the toast on failure remains.
        addSubscriber(mMasterModle.getWorkDetail(taskId,discipleUserId,object : SubscribeCallback<MasterWorkInfo>(){
            override fun onSuccess(response: BaseResponse<MasterWorkInfo>, data: MasterWorkInfo?) {
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun shareToMentoBar(moveId:String?){
        // Unlike the other methods, a missing id here is reported to the user with a toast.
        if(moveId == null){
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if(mLearnBarModle == null) mLearnBarModle = LearnCardModle()
        view?.showLoading()
        addSubscriber(mLearnBarModle!!.shareToMentoBar(moveId,"2",object:SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // The payload is a fresh object, so listeners on this key can only react to the
                // event itself.
                LiveEventBus.get().with("mentor_bar_share_suc").post(Any())
                ToastUtil.showToast("转发成功")
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * There is no null guard, and the model receives null in the argument after masterApproval.
     */
    override fun comment(taskCompleteId: String,complete:String?,masterComment:String?,masterApproval:String?,status:String?,taskId: String?,categoryId:String?,score:String?) {
        view?.showLoading()
        addSubscriber(mMasterModle.comment(taskCompleteId,complete,masterComment,masterApproval,null,status,taskId,categoryId,score,object:SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // A null status means a review was posted; otherwise the work was deleted
                if(status == null){
                    ToastUtil.showCustomToast("点评成功!")
                    // The score string (possibly null) is the payload, so subscribers to this key
                    // receive it directly.
                    LiveEventBus.get().with("live_comment_suc").post(score)
                }else {
                    ToastUtil.showCustomToast("删除成功!")
                    LiveEventBus.get().with("live_pren_work_suc").post(Any())
                    // The view is told about the deletion after the event is posted.
                    view?.deleteWorkSuccess()
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun addWorkComment(taskId:String,masterId: String?,discipleId:String?,publishContent:String) {
        if(masterId == null) return
        if(discipleId == null) return
        view?.showLoading()
        addSubscriber(mMasterModle.addWorkComment(taskId,masterId,discipleId,publishContent, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Success only asks the view to refresh, and the new comment is not added locally.
                view?.refresh()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * No loading indicator is shown, and startNum is passed to the model unchanged.
     */
    override fun queryWorkComment(taskId: String?,masterId: String?,discipleId:String?,startNum:Int) {
        if(taskId == null) return
        if(masterId == null) return
        if(discipleId == null) return
        addSubscriber(mMasterModle.queryWorkComment(taskId,masterId,discipleId,startNum, object : SubscribeCallback<ListResponse<WeekComment>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<WeekComment>>, data: ListResponse<WeekComment>?) {
                // refreshCompelte is called on both success and failure, so the view's refresh
                // state ends either way.
                view?.refreshCompelte()
                // When the response has no body, null is passed on instead of an empty list.
                view?.initComment(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshCompelte()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun deleteWorkComment(id: String) {
        view?.showLoading()
        addSubscriber(mMasterModle.deleteWorkComment(id, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.refresh()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
