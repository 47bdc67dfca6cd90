/*
 * Presenter that loads the post list and circle lists through PostBarModle and CircleModle, sends
 * answers and answer invitations, and keeps the view's in-memory PostBar list in step with new and
 * deleted answers or questions. The view calls these methods, and each network request is
 * registered with addSubscriber using a SubscribeCallback whose onSuccess or onFailure drives the
 * view. The sync methods change the caller's lists in place and then ask the view to refresh, so
 * the view must pass the same list its adapter shows. Every callback reaches the view through a
 * null-safe call.
 */
package com.garrenex.zcloud.postbar.postlist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.PostBarModle
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 类描述：帖子列表presenter
 */
class PostBarListPresenter : BasePresenter<PostBarListContract.View>(), PostBarListContract.Presenter {

    /**
     * Both models are created once per presenter and used by every request below.
     */
    private val mPostBarModle = PostBarModle()
    private val mCircleModle = CircleModle()

    /**
     * 获取问答列表
     *
     * @param groupId   分组
     * @param orderType 排序方式
     * @param startNum  起始位置
     * @param studyCode 学习编号
     */
    override fun getPostBarList(
        groupId: String?,
        orderType: Int?,
        startNum: Int,
        showLoading: Boolean,
        studyCode: String?
    ) {
        // Only a caller-requested load shows the full loading page, while refreshComplete is sent
        // on success and on failure so a refresh indicator stops either way.
        if (showLoading) {
            view?.showLoadingPage()
        }
        // startNum is passed through unchanged and the presenter keeps no paging state, so the
        // view decides offsets and whether initPostBar replaces or appends.
        addSubscriber(mPostBarModle.getPostBarList(groupId, orderType, startNum, studyCode, object : SubscribeCallback<List<PostBar>>() {
            override fun onSuccess(response: BaseResponse<List<PostBar>>, data: List<PostBar>?) {
                view?.refreshComplete()
                // A null body reaches the view as null, not as an empty list.
                view?.initPostBar(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * 回答问题
     */
    override fun answerProblem(postBar: PostBar, answer: String?, isAnonymous: String?) {
        // Validation failures show a toast and return before showLoading, so there is no loading
        // indicator to hide.
        if(postBar.askId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该内容不存在")
            return
        }
        if(answer.isNullOrEmpty()){
            ToastUtil.showCustomToast("请先输入回答内容")
            return
        }
        view?.showLoading()
        addSubscriber(mPostBarModle.answerProblem(postBar.askId, answer, isAnonymous, object : SubscribeCallback<PostBarAnswerInfo>() {
            override fun onSuccess(response: BaseResponse<PostBarAnswerInfo>, data: PostBarAnswerInfo?) {
                view?.hideLoading()
                // The local PostBar is updated in place: the count goes up even when data is null,
                // and a returned answer is put at index 0 so the newest shows first.
                postBar.answerCount++
                data?.let {
                    if(postBar.answerInfo == null){
                        postBar.answerInfo = mutableListOf()
                    }
                    postBar.answerInfo!!.add(0, it)
                }
                view?.notifyAdapter()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 获取圈子数据
     */
    override fun getCircleData() {
        // getCircleData and getCircleList send the same request with the same argument and differ
        // only in which view method gets the data and in failure handling.
        addSubscriber(mCircleModle.getCircleList("2", object : SubscribeCallback<List<Circle>>() {
            override fun onSuccess(response: BaseResponse<List<Circle>>, data: List<Circle>?) {
                view?.initCircleData(data?.toMutableList())
            }

            // Failure is ignored here, so the view gets no callback at all.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    /**
     * 获取圈子列表
     */
    override fun getCircleList() {
        addSubscriber(mCircleModle.getCircleList("2", object : SubscribeCallback<List<Circle>>() {
            override fun onSuccess(response: BaseResponse<List<Circle>>, data: List<Circle>?) {
                view?.initCircleList(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Unlike getCircleData, a failure here is reported to the view.
                view?.showError(errorMsg)
            }
        }))
    }

    /**
     * 邀请回答
     *
     * @param askId 内容id
     */
    override fun invateToAnswer(askId: String?, users: List<AbilityUsers>?) {
        if(askId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该条问题不存在")
            return
        }
        // A null or empty invite list returns silently, with no toast.
        if(users.isNullOrEmpty()){
            return
        }
        // Each AbilityUsers is copied field by field into a PublishUsers, keeping the input order.
        val pushUsers = mutableListOf<PublishUsers>()
        users.forEach {
            val user = PublishUsers()
            user.pushUserId = it.userId
            user.userName = it.userName
            user.empNum = it.empNum
            pushUsers.add(user)
        }
        addSubscriber(mPostBarModle.invateToAnswer(askId, pushUsers, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                ToastUtil.showCustomToast("邀请成功")
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * 将新回答插入到所有对应问题的回答列表首位
     */
    override fun addNewAnswer(newAnswer: PostBarAnswerInfo?, datas: List<PostBar>?) {
        if(newAnswer == null || datas.isNullOrEmpty()){
            return
        }
        // The matching loop runs on the io scheduler and notifyAdapter runs on the main thread.
        // Every PostBar whose askId matches gets the answer at index 0, so two entries for one
        // question both receive it.
        addSubscriber(
            Flowable.just(newAnswer)
                .observeOn(Schedulers.io())
                .map {
                    datas.forEach {
                        if (it.askId == newAnswer.askId) {
                            if (it.answerInfo == null) {
                                it.answerInfo = mutableListOf()
                            }
                            it.answerInfo!!.add(0, newAnswer)
                        }
                    }
                    return@map newAnswer
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.notifyAdapter()
                }, Consumer { throwable -> })
        )
    }

    /**
     * 从列表中移除第一个对应的问题
     */
    override fun deleteQuestion(data: MutableList<PostBar>?, askId: String?) {
        if(data.isNullOrEmpty() || askId.isNullOrEmpty()){
            return
        }
        // The whole pipeline stays on the main thread. Removal stops at the first match, so a list
        // holding two entries with askId "a" keeps the second one after deleteQuestion(list, "a").
        addSubscriber(Flowable.just(askId)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val iterator = data.iterator()
                while (iterator.hasNext()){
                    if(iterator.next().askId == askId){
                        iterator.remove()
                        break
                    }
                }
                return@map askId
            }
            .subscribe(Consumer {
                // Called even when no entry matched and nothing was removed.
                view?.deleteQuestionSuccess()
            }, Consumer {

            }))
    }

    /**
     * 在第一个对应的问题中移除被删除的回答
     */
    override fun deleteAnswer(postBar: MutableList<PostBar>?, idEvent: PostBarDeleteEvent?) {
        if(postBar.isNullOrEmpty() || idEvent == null){
            return
        }
        addSubscriber(Flowable.just(idEvent)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only the first PostBar with a matching askId is searched, and the loop breaks
                // after it whether or not an answer was removed. A null answerInfo is skipped
                // through the safe calls.
                for (bar in postBar) {
                    if(bar.askId != idEvent.askId){
                        continue
                    }
                    val answerInfoList = bar.answerInfo
                    val iterator = answerInfoList?.iterator()
                    iterator?.run{
                        while (hasNext()){
                            // Only the first answer with a matching answerId is removed.
                            if(next().answerId == idEvent.answerId){
                                remove()
                                break
                            }
                        }
                    }
                    break
                }
                return@map idEvent
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The adapter is refreshed whether or not anything was removed.
                view?.notifyAdapter()
            }, Consumer {

            }))
    }
}
