/*
 * Loads a page of mentor bar entries and adds or withdraws the user's praise or tread on one entry
 * through LearnCardModle, reporting results to the contract view. Each request is registered with
 * addSubscriber. A load ends the view's refresh whether it succeeds or fails. After a successful
 * toggle, the entry's counts and status are updated in place, then posted on the
 * "dealwith_bar_suc" bus channel before the view is told.
 */
package com.zy.mentor.prentice.mentorbar

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.modle.LearnCardModle

class MentorBarDetailPresenter : BasePresenter<MentorBarDetailContract.View>(),MentorBarDetailContract.Presenter {
    private val mLearnBarModle = LearnCardModle()
    override fun getMentorBarData(startNum: Int, querySize: Int, showLoading: Boolean) {
        addSubscriber(mLearnBarModle.getMentorBarDetail( startNum,querySize,object :SubscribeCallback<ListResponse<MentorBar>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<MentorBar>>, data: ListResponse<MentorBar>?) {
                view?.refreshComplete()
                // If the response carries no data, a null list is passed on.
                view?.initMentorBarData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * The current status is checked before action: an existing praise ("1") or tread ("2") is
     * always withdrawn, whatever action says. Only otherwise does action choose what to add: "1"
     * praise, anything else tread. Example: praiseStatus "2" with action "1" sends actionType "1",
     * choiceType "2".
     */
    override fun dealWithMentorBar(bar: MentorBar, action: String) {
        // actionType: "0" adds, "1" removes; choiceType: "1" praise, "2" tread
        val choiceType:String
        val actionType:String
        // The stbId!! below relies on this early return.
        if (bar.stbId == null) return
        when {
            bar.praiseStatus =="1"->{//已赞过，现在取消赞
                actionType = "1"
                choiceType = "1"
            }
            bar.praiseStatus =="2"->{//已踩过，现在取消踩
                actionType = "1"
                choiceType = "2"
            }
            action == "1" -> {//状态是点赞,添加赞
                actionType = "0"
                choiceType = "1"
            }
            else -> {//状态是踩,添加踩
                actionType = "0"
                choiceType = "2"
            }
        }
        addSubscriber(mLearnBarModle.dealWithMentorBar( bar.stbId!!, actionType,choiceType,object :SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The bar passed in is changed in place, so the instance posted below carries the
                // new counts and status; "3" marks no choice.
                when (actionType){
                    "1" ->{//删除赞或者踩
                        bar.praiseStatus ="3"//取消赞或踩
                        if (choiceType == "1"){
                            bar.yesCount--
                        }else{
                            bar.noCount--
                        }
                    }
                    "0" ->{//点赞或踩
                        if (choiceType == "1"){
                            bar.yesCount++
                            bar.praiseStatus ="1"
                        }else{
                            bar.noCount++
                            bar.praiseStatus ="2"
                        }
                    }
                }
                LiveEventBus.get().with("dealwith_bar_suc").post(bar)
                view?.dealWithMentorSuc()
            }

            // On failure the bar stays unchanged and only a toast is shown.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
