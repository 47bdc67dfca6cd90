/*
 * Loads the learning-share feed through CircleModle and applies share, like, delete and
 * comment-removal results to Dynamic objects the view already shows. Each request or Rx chain is
 * registered with addSubscriber, and the view is reached only through getView(), so every view
 * call is null-safe. Network callbacks change the passed Dynamic in place and then ask the view to
 * redraw. The list helpers walk the caller's own list, change or remove the first item whose
 * societyId matches, and then call notifyDynamicData.
 */
package com.garrenex.zcloud.learnshare.old

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.modle.CircleModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LearnShareOldPresenter : BasePresenter<LearnShareOldContract.View>(), LearnShareOldContract.Presenter {

    private val mCircleModle = CircleModle()

    /**
     * showLoading only controls the full-page loader. Success and failure both end the refresh
     * first, so a pull-to-refresh indicator stops either way, and a null result list is passed on
     * as null.
     */
    override fun getLearnShareList(orderType: String, courseId: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) getView()?.showLoadingPage()
        addSubscriber(mCircleModle.getLearnShareList(orderType, null, null, courseId, null, "6", startNum,
            object : SubscribeCallback<ListResponse<Dynamic>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>,
                                       data: ListResponse<Dynamic>?) {
                    getView()?.refreshComplete()
                    getView()?.initLearShareData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }

            }))
    }

    override fun dynamicShare(dynamic: Dynamic) {
        // A dynamic without a societyId cannot be named in the request, so the call is skipped and
        // nothing changes.
        val dynamicId = dynamic.societyId ?: return
        addSubscriber(mCircleModle.dynamicShare(dynamicId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The share count is raised locally instead of reloading, and the view redraws the
                // same object. A failure leaves the count untouched.
                dynamic.shareNum += 1
                getView()?.notifyDynamicData()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        val dynamicId = dynamic.societyId ?: return
        addSubscriber(mCircleModle.deleteDynamic(dynamicId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        val status = dynamic.praiseStatus
        val dynamicId = dynamic.societyId ?: return
        // praiseStatus "0" means already liked, so request the opposite state
        val good = if (status == "0") "1" else "0"
        addSubscriber(mCircleModle.goodDynamic(good, dynamicId,
            object : SubscribeCallback<DynamicLike>() {
                override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
                    // The returned headUrl is matched against entries of the comma-separated
                    // headUrls string. A null response gives an empty string.
                    val goodPerson = data?.headUrl ?: ""
                    val headUrls = dynamic.headUrls?.split(",")
                    // A good value of "0" is the like request. It marks the dynamic liked, raises
                    // the count and sets the animation flag. It appends the user's head URL once,
                    // or makes it the whole string when none are present.
                    if (good == "0") {
                        dynamic.praiseStatus = "0"
                        dynamic.praiseNum += 1
                        dynamic.doGoodAnimation = true
                        if (headUrls.isNullOrEmpty()) {
                            dynamic.headUrls = goodPerson
                        } else {
                            val contains = headUrls.contains(goodPerson)
                            if (!contains) dynamic.headUrls += ",$goodPerson"
                        }
                    } else {
                        dynamic.praiseStatus = "1"
                        dynamic.praiseNum -= 1
                        if (!headUrls.isNullOrEmpty() && headUrls.contains(goodPerson)) {
                            // Rebuilds the string without the user's entry. For "a,b,c" and
                            // goodPerson "b", the builder holds "a,c," and the trailing comma is
                            // cut off to give "a,c". If "b" was the only entry, the builder stays
                            // empty and headUrls becomes null.
                            val builder = StringBuilder()
                            headUrls.forEach {
                                if (it != goodPerson) {
                                    builder.append(it).append(",")
                                }
                            }
                            if (builder.isNotEmpty()) {
                                dynamic.headUrls = builder.substring(0, builder.length - 1)
                            } else {
                                dynamic.headUrls = null
                            }
                        }
                    }
                    getView()?.goodSuccess(dynamic, position)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

            }))
    }

    override fun deleteDynamic(societyId: String?,
                               dynamicList: MutableList<Dynamic>?) {
        if (societyId == null || dynamicList.isNullOrEmpty()) return
        // Only the first item with the given societyId is removed from the caller's list. The list
        // is changed in place, and the view redraws from it.
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.societyId == societyId) {
                        iterator.remove()
                        break
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                getView()?.notifyDynamicData()
            }, Consumer {
                it.printStackTrace()
            }))
    }

    override fun dynamicDataChange(dynamic: Dynamic?,
                                   dynamicList: List<Dynamic>?) {
        if (dynamic == null || dynamicList.isNullOrEmpty()) return
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(Schedulers.io())
            .map {
                for (temp in it) {
                    if (temp.societyId == dynamic.societyId) {
                        temp.praiseNum = dynamic.praiseNum
                        temp.shareNum = dynamic.shareNum
                        temp.commentNum = dynamic.commentNum
                        temp.headUrls = dynamic.headUrls
                        temp.praiseAmount = dynamic.praiseAmount
                        temp.praiseStatus = dynamic.praiseStatus
                        temp.commentList = dynamic.commentList
                        break
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                getView()?.notifyDynamicData()
            }, Consumer {
                it.printStackTrace()
            }))
    }

    override fun removeComment(dynamicList: MutableList<Dynamic>?, comment: DynamicComment?) {
        if (dynamicList.isNullOrEmpty() || comment == null) return
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Finds the owning dynamic by matching societyId to the comment's dynamicId and
                // removes its first comment with the same commentId. The search stops at that
                // dynamic even if no comment matched, and a null commentList is left alone.
                for (temp in it) {
                    if (temp.societyId == comment.dynamicId) {
                        val iterator = temp.commentList?.iterator()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (next.commentId == comment.commentId) {
                                    iterator.remove()
                                    break
                                }
                            }
                        }
                        break
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                getView()?.notifyDynamicData()
            }, Consumer {

            }))
    }

}
