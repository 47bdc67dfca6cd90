/*
 * Turns detail-screen actions into CircleModle requests and passes the results to the attached
 * view. Each method that sends a request first validates its ids and then creates the shared
 * CircleModle if it does not exist yet. It registers the returned disposable through
 * addSubscriber, and on success it calls a view callback. Failures either show a toast or are
 * ignored. Some successes also post LiveEventBus events so other screens can update. Likes and
 * comment removal edit the passed objects in place instead of reloading them.
 */
package com.garrenex.zcloud.dynamic.detail

import android.text.Spannable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.at.DataBindingSpan
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.circle.CircleDetail
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.modle.CircleModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DynamicDetailPresenter : BasePresenter<DynamicDetailContract.View>(),
    DynamicDetailContract.Presenter {
    /**
     * Shared by every request method and created by whichever of them runs first.
     */
    private var mCircleModle: CircleModle? = null

    override fun getDynamicDetail(societyId: String?) {
        // A missing id shows a toast and sends no request.
        if (societyId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }

        val disposable = mCircleModle?.getCircleDetail(societyId, "1", 0, object :
            SubscribeCallback<CircleDetail>() {
            override fun onSuccess(response: BaseResponse<CircleDetail>, data: CircleDetail?) {
                // The view gets only the dynamic inside the detail, which is null when the
                // response has no data.
                view?.initData(data?.societyContent)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        })
        addSubscriber(disposable)
    }

    override fun publicDynamicComment(
        societyId: String?,
        content: CharSequence,
        isAnonymous: String?
    ) {
        if (societyId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }

        // The plain text is sent as-is, and publicUsers stays null when the content has no mention
        // spans.
        var pubString: String = content.toString()
        var publicUsers: ArrayList<PublishUsers>? = null
        if (content is Spannable) {
            val spans = content.getSpans(
                0,
                content.length,
                DataBindingSpan::class.java
            )
            if (spans?.isNotEmpty() == true) {
                publicUsers = ArrayList()
                for (item in spans) {
                    val publicUser = PublishUsers()
                    publicUser.pushUserId = item.getUserId()
                    publicUser.userName = item.getUserName()
                    publicUsers.add(publicUser)
                }
                // Each mention span's text is replaced with its binding form at its own position,
                // last first, so earlier offsets stay valid; the mentioned users are also sent
                // separately in publicUsers.
                val pub = StringBuilder(pubString)
                // Example: spans at 10..14 and 3..7 are replaced in that order. The 3..7 range
                // therefore still points at the same characters even if the first bindingData()
                // has a different length.
                spans.sortedByDescending { content.getSpanStart(it) }.forEach {
                    pub.replace(content.getSpanStart(it), content.getSpanEnd(it), it.bindingData())
                }
                pubString = pub.toString()
            }
        }

        // Loading is shown before the request and hidden in both callbacks.
        view?.showLoading()
        val disposable = mCircleModle?.replyDynamicComment(
            societyId,
            null,
            pubString,
            null,
            isAnonymous,
            null,
            null,
            null,
            publicUsers,
            object : SubscribeCallback<DynamicComment>() {
                override fun onSuccess(response: BaseResponse<DynamicComment>, data: DynamicComment?) {
                    view?.hideLoading()
                    view?.commentSuccess(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }

            })
        addSubscriber(disposable)
    }

    override fun onDynamicGoodup(dynamic: Dynamic) {
        val isGoodup = dynamic.praiseStatus
        val societyId = dynamic.societyId

        // Unlike the other methods, a missing id returns silently without a toast.
        if (societyId == null) return

        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }

        // praiseStatus "0" marks a liked dynamic, so s is the opposite state: "1" (unlike) when
        // already liked, otherwise "0" (like). Null or any other value counts as not liked.
        val s: String = if ("0" == isGoodup) {
            "1"
        } else {
            "0"
        }
        val disposable = mCircleModle?.goodDynamic(s, societyId, object : SubscribeCallback<DynamicLike>(){
            override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
                val headUrl = data?.headUrl ?: ""
                val oldHeadUrls = dynamic.headUrls
                // headUrls holds the avatar URLs as one comma-joined string.
                val split = oldHeadUrls?.split(",")
                if (s == "0") {//点赞
                    dynamic.praiseStatus = "0"
                    dynamic.praiseNum = dynamic.praiseNum.plus(1)
                    dynamic.doGoodAnimation = true
                    if (split.isNullOrEmpty()) {//进入此方法说明记录头像都被删除了，此处增加点赞需要把自己添加两张头像中
                        dynamic.headUrls = headUrl
                    } else {
                        // Appends only when the avatar is absent, so repeated likes add no
                        // duplicates; for example, "a,b" plus "c" becomes "a,b,c".
                        if (!split.contains(headUrl)) {
                            dynamic.headUrls = dynamic.headUrls+","+headUrl
                        }
                    }
                } else {//取消点赞
                    dynamic.praiseStatus = "1"
                    dynamic.praiseNum = dynamic.praiseNum.minus(1)
                    if (split.isNullOrEmpty() || !split.contains(headUrl)) {//为空或里面没有自己的头像，不需要处理
                    } else {//如果不为空，说明里面有自己的头像,需要把自己的头像去除
                        // Rebuilds the list without the own avatar. For example, "a,me,b" gives
                        // "a,b," here, and the trailing comma is cut below to leave "a,b".
                        val stringBuilder = StringBuilder()
                        for (item in split) {
                            if (item != headUrl) {//跳过自己的头像
                                stringBuilder.append(item).append(",")
                            }
                        }
                        if (stringBuilder.isNotEmpty()) {
                            val headUrls = stringBuilder.substring(0, stringBuilder.length - 1)
                            dynamic.headUrls = headUrls
                        } else {
                            // If the own avatar was the only entry, nothing is left and headUrls
                            // is cleared to null.
                            dynamic.headUrls = null
                        }
                    }
                }
                // The view receives the same, already mutated, Dynamic instance.
                view?.goodSuccess(dynamic, s)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        })
        addSubscriber(disposable)
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        val societyId = dynamic.societyId ?: run {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }

        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        view?.showLoading()
        // On success the view is given the original Dynamic so it can identify what was removed.
        val disposable = mCircleModle?.deleteDynamic(societyId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        })
        addSubscriber(disposable)
    }

    /**
     * 删除学习心得(531)：课程详情里的心得列表也随之移除
     */
    override fun deleteLearn531Dynamic(dynamic: Dynamic) {
        val societyId = dynamic.societyId ?: run {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        view?.showLoading()
        addSubscriber(mCircleModle?.deleteDynamic(societyId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Posted only after the server confirms the deletion and before the view is told;
                // the payload is the id string, not the Dynamic.
                LiveEventBus.get().with("learn_share_delete").post(societyId)
                view?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 删除读书分享：与普通动态一样删除，列表由 "dynamic_detail_delete" 刷新
     */
    override fun deleteReadShareDynamic(dynamic: Dynamic) {
        // Uses the same request and callbacks as an ordinary delete, with no extra event.
        deleteDynamic(dynamic)
    }

    override fun dynamicShare(societyId: String?) {
        // Null or empty ids send nothing; failures are ignored, so the view hears only about
        // success.
        if (societyId.isNullOrEmpty()) return
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        val disposable =
            mCircleModle?.dynamicShare(societyId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.shareSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }

            })

        addSubscriber(disposable)
    }

    override fun upInfinityGood(dynamic: Dynamic?, parseCount: Long) {
        val circleId = dynamic?.societyId ?: return

        // Zero or negative counts send nothing.
        if (parseCount <= 0) return

        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }

        val disposable =
            mCircleModle?.upInfinityGoodSum(circleId, parseCount, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The pending count is reset only on success, so after a failure
                    // infinityGoodSum keeps its value. The changed dynamic is then broadcast on
                    // "dynamic_detail_change".
                    dynamic?.infinityGoodSum=0
                    LiveEventBus.get().with("dynamic_detail_change").post(dynamic)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

            })
        addSubscriber(disposable)
    }

    override fun queryIsFocus(otherUserId: String?) {
        if (otherUserId.isNullOrEmpty()) return

        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        val disposable =
            mCircleModle?.dynamicQueryFollowStatus(otherUserId, object : SubscribeCallback<Int>() {
                override fun onSuccess(response: BaseResponse<Int>, data: Int?) {
                    // The status is passed on unchanged and may be null.
                    view?.initFocuseStatus(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {

                }

            })
        addSubscriber(disposable)
    }

    override fun dynamicFollow(followUserId: String?, focusStatus: Int?) {
        if (followUserId.isNullOrEmpty()) return

        // Without a known current status the toggle direction cannot be chosen, so nothing is
        // sent.
        if (focusStatus == null) return

        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }

        // Status 0 sends type "1"; any other status sends "0", and the same type goes to the view
        // on success.
        val type = if (focusStatus == 0) {
            "1"
        } else {
            "0"
        }
        val disposable = mCircleModle?.dynamicFollow(followUserId, type, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.dynamicFollowSuccess(type)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        })
        addSubscriber(disposable)
    }

    override fun removeComment(commments: MutableList<DynamicComment>?, comentId: String?) {
        // Nothing happens for a missing id or an empty list.
        if (comentId.isNullOrEmpty() || commments.isNullOrEmpty()) return

        // Removal mutates the caller's list in place on the main thread, where the list is read
        // and added to.
        val disposable = Flowable.just(comentId)
            .observeOn(AndroidSchedulers.mainThread())
            .map(object : Function<String, String> {
                // Runs as a queued main-thread task, so the comment may still be in the list when
                // removeComment returns.
                override fun apply(localId: String): String {
                    val queryList: MutableIterator<DynamicComment> = commments.iterator()
                    while (queryList.hasNext()) {
                        val dynamicComment: DynamicComment = queryList.next()
                        if (dynamicComment.commentId == comentId) {
                            queryList.remove()
                            // Only the first comment with a matching id is removed.
                            break
                        }
                    }
                    return localId
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String?> {
                // The result and any error are both discarded; callers see only the changed list.
                override fun accept(localPath: String?) {

                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                }
            })
        addSubscriber(disposable)
    }
}
