/*
 * Loads a circle's details and a list of its posts through CircleModle, and sends shares, deletes,
 * likes and bulk-like counts for single posts. Each network call is wrapped in a SubscribeCallback
 * and handed to addSubscriber, and every result reaches the view through a null-safe getView()
 * call. A successful share or bulk-like change edits the Dynamic in place and posts it on the
 * "dynamic_user_info_change" LiveEventBus channel. dynamicDataChange, the list form of
 * deleteDynamic and removeComment edit a list in place inside a Flowable chain, then ask the view
 * to refresh with notifyDynamicData.
 */
package com.garrenex.zcloud.dynamic.circlehome

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.modle.CircleModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CircleHomePagePresenter : BasePresenter<CircleHomePageContract.View>(), CircleHomePageContract.Presenter {

    /**
     * One model instance serves every request from this presenter and reports back through the
     * SubscribeCallback given to it.
     */
    private val mCircleModle = CircleModle()
    override fun getCircleInfo(circleId: String?) {
        // A null or empty id sends no request, so the view keeps whatever circle info it already
        // shows.
        if (circleId.isNullOrEmpty()) {
            return
        }
        // Failures are silent, and only a success reaches the view, with data that may be null.
        addSubscriber(mCircleModle.getCircleInfo(circleId, object : SubscribeCallback<Circle>() {
            override fun onSuccess(response: BaseResponse<Circle>, data: Circle?) {
                getView()?.initCircleInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }

    override fun getDynamicListData(
        startNum: Int,
        societyId: String?,
        showLoading: Boolean,
        studyCode: String?
    ) {
        // The constant 0 is always sent as the first argument of the list request.
        val shop = 0
        addSubscriber(mCircleModle.getDynamicListData(
            shop,
            startNum,
            societyId,
            studyCode,
            object : SubscribeCallback<ListResponse<Dynamic>>() {

                override fun onSuccess(
                    response: BaseResponse<ListResponse<Dynamic>>,
                    data: ListResponse<Dynamic>?
                ) {
                    // refreshComplete runs on both success and failure, so the view's refresh
                    // state ends either way, but only success replaces the list, and data?.list
                    // may be null.
                    getView()?.refreshComplete()
                    getView()?.initDynamicData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    ToastUtil.showCustomToast(errorMsg)
                }

            })
        )
    }

    override fun dynamicShare(dynamic: Dynamic) {
        // A post without societyId sends no share request and gives no feedback.
        val societyId = dynamic.societyId?.let {
            it
        } ?: return
        addSubscriber(mCircleModle.dynamicShare(societyId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The count is raised locally only after the server accepts the share, then the
                // same object is posted so listeners on this channel can update their copy.
                dynamic.shareNum++
                getView()?.notifyDynamicData()
                LiveEventBus.get()
                    .with("dynamic_user_info_change")
                    .post(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        val societyId = dynamic.societyId?.let {
            it
        } ?: run {
            // Unlike share and like, delete tells the user when the post has no id.
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        addSubscriber(mCircleModle.deleteDynamic(societyId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The view receives the original object, not server data, to find and drop its
                // row.
                getView()?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        val praiseStatus = dynamic.praiseStatus
        val societyId = dynamic.societyId?.let {
            it
        } ?: return
        // The request type is the opposite of the current state: praiseStatus "0" sends "1", and
        // any other value, null included, sends "0".
        val type = if (praiseStatus == "0") {
            //取消点赞
            "1"
        } else {
            //点赞
            "0"
        }
        addSubscriber(mCircleModle.goodDynamic(type, societyId, object : SubscribeCallback<DynamicLike>() {
            override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
                // headUrl from the response, or an empty string when it is absent, is the entry
                // added to or removed from the comma-separated headUrls.
                val headUrl = data?.headUrl ?: ""
                val updateHeadUrls = dynamic.headUrls
                val updateHeadUrlList = updateHeadUrls?.split(",")
                if (type == "0") {
                    //0是点赞
                    dynamic.praiseStatus = "0"
                    dynamic.praiseNum++
                    dynamic.doGoodAnimation = true
                    // A null headUrls gives a null list and is replaced by the single url, and
                    // otherwise the url is appended only if missing, so repeated successes do not
                    // duplicate it.
                    if (updateHeadUrlList == null || updateHeadUrlList.isEmpty()) {
                        dynamic.headUrls = headUrl
                    } else if (!updateHeadUrlList.contains(headUrl)) {
                        dynamic.headUrls = dynamic.headUrls + "," + headUrl
                    }
                } else {
                    //取消点赞
                    dynamic.praiseStatus = "1"
                    dynamic.praiseNum--
                    updateHeadUrlList?.let { list ->
                        if (list.isNullOrEmpty()) {
                            return@let
                        }
                        if (!list.contains(headUrl)) {
                            return@let
                        }
                        // Rebuilds the list without headUrl: "a,b,c" minus "b" gives "a,c," and
                        // the trailing comma is cut to "a,c", while if "b" was the only entry the
                        // builder stays empty and headUrls becomes null.
                        val largeHeaderUrl = StringBuilder()
                        for (url in list) {
                            if (url != headUrl) {
                                largeHeaderUrl.append(url).append(",")
                            }
                        }
                        if (largeHeaderUrl.isNotEmpty()) {
                            dynamic.headUrls =
                                largeHeaderUrl.substring(0, largeHeaderUrl.length - 1)
                        } else {
                            dynamic.headUrls = null
                        }
                    }
                }
                // The view is told after the object has been changed in place, with the position
                // the caller passed in.
                getView()?.goodSuccess(dynamic, position)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }

    override fun upInfinityGood(dynamic: Dynamic?, parseCount: Long) {
        val societyId = dynamic?.societyId ?: return
        // A zero or negative count sends nothing.
        if (parseCount <= 0) return
        addSubscriber(mCircleModle.upInfinityGoodSum(societyId, parseCount, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                dynamic?.let {
                    // Once the server stores the count, the local pending sum is reset to 0 and
                    // the changed object is broadcast on the same channel as shares.
                    it.infinityGoodSum = 0
                    LiveEventBus.get()
                        .with("dynamic_user_info_change")
                        .post(it)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?) {
        // Both guards return before any Flowable is built, so a null id or empty list causes no
        // refresh.
        if (societyId == null) return
        if (dynamic.isNullOrEmpty()) return
        // The list is changed in place on the main thread and the view is refreshed on the main
        // thread afterwards, so the adapter holding the same list never reads it mid-change.
        addSubscriber(Flowable.just(dynamic)
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                List@ for (item in list.iterator()) {
                    if (item.societyId == societyId) {
                        // The loop stops right after the first match is removed, so the iterator
                        // never steps over the changed list and at most one post is dropped.
                        list.remove(item)
                        break@List
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getView()?.notifyDynamicData()
                },
                { throwable -> throwable?.printStackTrace() }
            )
        )
    }

    /**
     * Copies the counters, like status, avatars and comments from the changed post onto the first
     * list item with the same societyId, with the copying on an io thread and only the refresh
     * back on the main thread.
     */
    override fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?) {
        if (dynamic == null) return
        if (list.isNullOrEmpty()) return
        addSubscriber(Flowable.just(list)
            .observeOn(Schedulers.io())
            .map { players ->
                for (item in players) {
                    // If no item matches, the list is left unchanged but the view is still
                    // refreshed.
                    if (item.societyId == dynamic.societyId) {
                        item.praiseNum = dynamic.praiseNum
                        item.shareNum = dynamic.shareNum
                        item.commentNum = dynamic.commentNum
                        item.headUrls = dynamic.headUrls
                        item.praiseAmount = dynamic.praiseAmount
                        item.praiseStatus = dynamic.praiseStatus
                        item.commentList = dynamic.commentList
                        break
                    }
                }
                players
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getView()?.notifyDynamicData()
                },
                { throwable -> throwable?.printStackTrace() }
            )
        )
    }

    override fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?) {
        if (dynamic.isNullOrEmpty() || comment == null) return
        addSubscriber(Flowable.just(dynamic)
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                Outside@ for (item in list) {
                    // A comment is matched to its post by comparing the comment's dynamicId with
                    // the post's societyId, then to itself by commentId, and both loops stop at
                    // the first match.
                    if (item.societyId == comment.dynamicId) {
                        item.commentList?.let { commentList ->
                            Inner@ for (itemComment in commentList.iterator()) {
                                if (itemComment.commentId == comment.commentId) {
                                    // Breaking out right after remove keeps the iterator from
                                    // stepping past the change.
                                    commentList.remove(itemComment)
                                    break@Inner
                                }
                            }
                        }
                        break@Outside
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Errors from this chain are dropped, and the view refreshes whether or not a
                    // comment was removed.
                    getView()?.notifyDynamicData()
                },
                { throwable -> }
            )
        )
    }

}
