/*
 * Presenter for a list of Dynamic posts that turns view actions into CircleModle requests and
 * sends results back through DynamicListContract.View. Network calls go through the shared
 * mCircleModle with SubscribeCallback handlers, each subscription is passed to addSubscriber, and
 * every view call goes through getView()?. so nothing is delivered once no view is attached.
 * Share, like and infinity-like results are written straight into the Dynamic objects passed in,
 * and then the view is asked to redraw. The list-editing methods wrap a given list in
 * Flowable.just, mutate the first item whose societyId matches inside map, and call
 * notifyDynamicData when done.
 */
package com.garrenex.zcloud.dynamic.list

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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DynamicListPresenter : BasePresenter<DynamicListContract.View>(), DynamicListContract.Presenter {

    /**
     * Single model instance shared by every request this presenter makes.
     */
    private val mCircleModle = CircleModle()

    /**
     * 动态列表
     *  @param showLoading 是否显示loading
     */
    override fun getDynamicListData(
        startNum: Int,
        type: Int?,
        societyId: String?,
        showLoading: Boolean,
        studyCode: String?,
    ) {
        // With showLoading false the current content stays on screen while the request runs; both
        // callbacks below still end any refresh.
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        // Arguments go to the model in a different order than this method takes them: type first,
        // then startNum, societyId, studyCode.
        addSubscriber(mCircleModle.getDynamicListData(type, startNum, societyId, studyCode,
            object : SubscribeCallback<ListResponse<Dynamic>>() {
                override fun onSuccess(
                    response: BaseResponse<ListResponse<Dynamic>>,
                    data: ListResponse<Dynamic>?
                ) {
                    // refreshComplete runs on success and on failure alike, and the view gets back
                    // the same societyId that was requested together with a list that may be null.
                    getView()?.refreshComplete()
                    getView()?.initDynamicData(data?.list, societyId)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }
            }))
    }

    /**
     * 动态分享
     */
    override fun dynamicShare(dynamic: Dynamic) {
        // A dynamic without a societyId is skipped with no feedback, unlike deleteDynamic below,
        // which shows a toast.
        val societyId = dynamic.societyId ?: return
        addSubscriber(mCircleModle.dynamicShare(societyId,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // The share count is raised locally only after the server accepts the share; a
                    // failure leaves it unchanged and shows nothing.
                    dynamic.shareNum++
                    getView()?.notifyDynamicData()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
    }

    /**
     * 动态删除
     */
    override fun deleteDynamic(dynamic: Dynamic) {
        val societyId = dynamic.societyId
        if (societyId == null) {
            ToastUtil.showToast("数据错误,请重试!")
            return
        }
        addSubscriber(mCircleModle.deleteDynamic(societyId, object : SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 点赞
     *
     */
    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        // praiseStatus "0" marks a liked dynamic, so the request asks for the opposite action:
        // status "0" sends type "1" (unlike), and any other status, null included, sends "0"
        // (like).
        val praiseStatus = dynamic.praiseStatus
        val societyId = dynamic.societyId ?: return
        //以类型判断 使用点赞还是取消赞
        val type = if (praiseStatus == "0") "1" else "0"
        addSubscriber(mCircleModle.goodDynamic(type, societyId,
            object : SubscribeCallback<DynamicLike>() {
                override fun onSuccess(
                    response: BaseResponse<DynamicLike>,
                    data: DynamicLike?
                ) {
                    // The returned head URL stands for the liking user inside the comma-separated
                    // headUrls string; a missing one becomes an empty string.
                    val headUrl = data?.headUrl ?: ""
                    val headUrls = dynamic.headUrls
                    val list = headUrls?.split(",")
                    // Like: for example headUrls "a,b" with headUrl "c" becomes "a,b,c" and
                    // praiseNum rises by one; a URL already in the list is not added a second
                    // time.
                    if (type == "0") {  //点赞
                        dynamic.praiseStatus = "0"
                        dynamic.praiseNum++
                        dynamic.doGoodAnimation = true
                        if (list == null || list.isEmpty()) {
                            dynamic.headUrls = headUrl
                        } else {
                            if (!list.contains(headUrl)) {
                                dynamic.headUrls += ",$headUrl"
                            }
                        }
                    } else {    //取消赞
                        dynamic.praiseStatus = "1"
                        dynamic.praiseNum--
                        if (list != null && list.isNotEmpty() && list.contains(headUrl)) {
                            val builder = StringBuilder()
                            for (e in list) {
                                if (e != headUrl) {
                                    builder.append(e).append(",")
                                }
                            }
                            if (builder.isNotEmpty()) {
                                dynamic.headUrls = builder.substring(0, builder.length - 1)
                            } else {
                                dynamic.headUrls = null
                            }
                        }
                    }
                    // goodSuccess receives the mutated dynamic and the position passed in; a
                    // failed request changes nothing and shows nothing.
                    getView()?.goodSuccess(dynamic, position)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
    }

    /**
     * 上报无限赞点赞数
     */
    override fun upInfinityGood(dynamic: Dynamic?, parseCount: Long) {
        // Nothing is sent for a null dynamic, a missing societyId, or a count of zero or less.
        val societyId = dynamic?.societyId
        if (societyId != null && parseCount > 0) {
            addSubscriber(mCircleModle.upInfinityGoodSum(societyId, parseCount,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        // Clearing the stored sum after a successful upload keeps the same taps
                        // from being reported again; on failure the sum is kept for a later call.
                        dynamic?.infinityGoodSum = 0
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                }))
        }
    }

    /**
     * 删除动态
     */
    override fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?) {
        // A missing id and a null or empty list both end the call without any view update.
        if (societyId == null) {
            return
        }
        if (dynamic == null || dynamic.isEmpty()) {
            return
        }
        // The list is changed in place on the main thread, where the view reads it.
        // notifyDynamicData then refreshes.
        addSubscriber(Flowable.just(dynamic)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only the first dynamic with a matching societyId is removed; if none matches,
                // the list is unchanged but notifyDynamicData still runs.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().societyId == societyId) {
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
                it?.printStackTrace()
            })
        )
    }

    /**
     * 动态数据变化
     */
    override fun dynamicDataChange(dynamic: Dynamic?, list: List<Dynamic>?) {
        if (dynamic == null) {
            return
        }
        if (list == null || list.isEmpty()) {
            return
        }
        addSubscriber(Flowable.just(list)
            .observeOn(Schedulers.io())
            .map {
                // The matching item is updated field by field, not replaced, so every holder of
                // that object sees the new values; commentList is assigned by reference, so both
                // dynamics then share one list.
                for (item in it) {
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
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                getView()?.notifyDynamicData()
            }, Consumer {
                it?.printStackTrace()
            })
        )
    }

    /**
     * 圈子数据
     */
    override fun getCircleData() {
        // Failures are ignored here, so initCircleData is called only when the request succeeds.
        addSubscriber(mCircleModle.getCircleList("1", object : SubscribeCallback<List<Circle>>() {
            override fun onSuccess(response: BaseResponse<List<Circle>>, data: List<Circle>?) {
                getView()?.initCircleData(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    /**
     * 圈子列表
     */
    override fun getCircleList() {
        // Same request as getCircleData with argument "1", but the result goes to initCircleList
        // and a failure is shown through showError.
        addSubscriber(mCircleModle.getCircleList("1", object : SubscribeCallback<List<Circle>>() {
            override fun onSuccess(response: BaseResponse<List<Circle>>, data: List<Circle>?) {
                getView()?.initCircleList(data?.toMutableList())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showError(errorMsg)
            }
        }))
    }

    /**
     * 移除评论
     */
    override fun removeComment(dynamic: List<Dynamic>?, comment: DynamicComment?) {
        if (dynamic == null || dynamic.isEmpty()) {
            return
        }
        if (comment == null) {
            return
        }
        addSubscriber(Flowable.just(dynamic)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                for (item in it) {
                    // A comment is located by matching its dynamicId to a dynamic's societyId and
                    // then its commentId within that dynamic's commentList. Only the first match
                    // at each level is removed, and the outer loop stops at the first matching
                    // dynamic even if the comment is not found there.
                    if (item.societyId == comment.dynamicId) {
                        val iterator = item.commentList?.iterator()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                if (iterator.next().commentId == comment.commentId) {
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

            })
        )
    }

}
