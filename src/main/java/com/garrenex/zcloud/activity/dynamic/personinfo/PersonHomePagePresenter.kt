/*
 * Presents a user's home page: the profile, their posted dynamics, their ask and answer lists,
 * avatar changes, following, praising, sharing and deleting. Each action starts a request on a
 * model object, and the request is registered with addSubscriber. Its callback then updates the
 * view through getView(), which may be null, so every view call is null-safe. Several actions
 * change Dynamic objects in place and then ask the view to redraw. Avatar changes take two
 * requests in order: the file upload first, then the profile update that uses the uploaded path.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.content.Context
import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.PostBarModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.UserInfoModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PersonHomePagePresenter : BasePresenter<PersonHomePageContract.View>(), PersonHomePageContract.Presenter {

    /**
     * Created up front and shared by the dynamic-list, follow, praise, share and delete requests.
     */
    private var mCircleModle = CircleModle()

    private val mUserInfoModle = UserInfoModle()

    /**
     * Created on the first avatar profile update and then reused.
     */
    private var mHeaderModle: RecommendModel? = null

    /**
     * Created on the first avatar upload and then reused.
     */
    private var mFileModle: UploadFileModle? = null

    /**
     * Created on the first ask-list or answer-list query and then reused.
     */
    private var mPostBarModle: PostBarModle? = null

    override fun queryUserInfo(type: String?, otherUserId: String?, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoading()
        }
        // On success the view gets data even when it is null, so initUserInfo must handle a null
        // profile.
        addSubscriber(mUserInfoModle.queryUserInfo(type, otherUserId, object : SubscribeCallback<UserHomePageInfo>() {
            override fun onSuccess(response: BaseResponse<UserHomePageInfo>, data: UserHomePageInfo?) {
                getView()?.hideLoading()
                getView()?.initUserInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * The loading indicator is hidden only if this call showed it. refreshComplete runs on both
     * success and failure, so a pull-to-refresh always ends. publishType goes to the model and
     * back to initDynamicList, so the view can tell which list the result belongs to.
     */
    override fun getDynamicList(type: String, userID: String?, publishType: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoading()
        }
        addSubscriber(mCircleModle.getDynamicList(
                type, userID,
                startNum, object : SubscribeCallback<ListResponse<Dynamic>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
                if (showLoading) {
                    getView()?.hideLoading()
                }
                getView()?.refreshComplete()
                getView()?.initDynamicList(data?.list, publishType)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (showLoading) {
                    getView()?.hideLoading()
                }
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }, publishType))
    }

    /**
     * This is the first of two steps. The files in head are uploaded, and the server path from the
     * reply is handed to the private updateHead. head must hold at least one element, because
     * head[0] is read as the local path on success.
     */
    override fun updateHead(head: ArrayList<String>, context: Context) {
        if (mFileModle == null) {
            mFileModle = UploadFileModle()
        }
        getView()?.showLoading()
        mFileModle?.let {
            addSubscriber(it.uploadFile(head, context,
                    object : SubscribeCallback<Map<String, String>>() {
                        override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                            // The early return leaves the loading indicator shown, because the
                            // second request hides it when it finishes.
                            data?.let {
                                val uploadPath = it["path"]
                                if (!TextUtils.isEmpty(uploadPath)) {
                                    updateHead(uploadPath!!, head[0])
                                    return
                                }
                            }
                            // Reached when the reply has no data or its "path" entry is missing or
                            // empty.
                            ToastUtil.showCustomToast("头像修改失败")
                            getView()?.hideLoading()
                        }

                        override fun onFailure(errorMsg: String?, errorCode: Int?) {
                            getView()?.hideLoading()
                            ToastUtil.showCustomToast(errorMsg)
                        }
                    }))
        }
    }

    /**
     * This is the second step. The uploaded path is sent as the new avatar. The view, the cached
     * user and both events get localPath rather than headUrl, so the image shown on this device is
     * the local file.
     */
    private fun updateHead(headUrl: String, localPath: String) {
        if (mHeaderModle == null) {
            mHeaderModle = RecommendModel()
        }
        mHeaderModle?.run {
            addSubscriber(changePersonAvatar(headUrl, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.uploadHeadSuccess(localPath)
                    // The cached user is rewritten before the events fire, so listeners that read
                    // UserContext see the new avatar.
                    val user = UserContext.getUser()
                    user?.headUrl = localPath
                    UserContext.setUser(user)
                    // The first event carries an empty payload and only signals that user info
                    // changed. The second carries the new local avatar path.
                    LiveEventBus.get().with("update_userInfo").post(Any())
                    LiveEventBus.get().with("info_change_headUrl").post(localPath)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
        }
    }

    override fun attetionOrCancel(followUserId: String?, followStatus: Int) {
        // A null id returns without a request or a toast.
        if (followUserId == null) {
            return
        }
        // Only PERSON_ATTETION_STATUS_UNFOURCE sends "0". Every other status, including
        // PERSON_ATTETION_STATUS_BOTH, sends "1".
        val followState = if (followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_UNFOURCE) {
            "0"
        } else {
            "1"
        }
        // The view's follow status changes only after the server confirms. On failure it keeps the
        // old state and shows the error message.
        addSubscriber(mCircleModle.dynamicFollow(followUserId, followState, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Statuses PERSON_ATTETION_STATUS_FOURCED and _BOTH both count as already followed,
                // so success flips the view to _UNFOURCE. Any other status flips it to _FOURCED.
                val isFollow = followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_FOURCED ||
                    followStatus == UserHomePageInfo.PERSON_ATTETION_STATUS_BOTH
                getView()?.focusStatusChanged(
                    if (isFollow) UserHomePageInfo.PERSON_ATTETION_STATUS_UNFOURCE
                    else UserHomePageInfo.PERSON_ATTETION_STATUS_FOURCED
                )
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * praiseStatus is toggled. "0" sends "1", and any other value, null included, sends "0". The
     * callback gets the dynamic, the new status, this presenter and the list position so it can
     * update that row. A dynamic with a null societyId sends nothing.
     */
    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        val status = dynamic.praiseStatus
        dynamic.societyId?.let { dynamicId ->
            val openStatus = if ("0" == status) {
                "1"
            } else {
                "0"
            }
            addSubscriber(mCircleModle.goodDynamic(openStatus, dynamicId,
                    PersonHomePagePresenterGoodDynamicCallback(dynamic, openStatus, this, position)))
        }
    }

    override fun upInfinityGood(dynamic: Dynamic?, parseCount: Long) {
        // Only a positive parseCount is sent. Zero or negative counts send no request.
        dynamic?.societyId?.let { societyId ->
            if (parseCount > 0) {
                addSubscriber(mCircleModle.upInfinityGoodSum(societyId, parseCount,
                        PersonHomePagePresenterUpInfinityGoodCallback(dynamic)))
            }
        }
    }

    /**
     * shareNum is raised by one only after the server confirms. Failures are dropped without a
     * toast. The change event lets other screens showing the same dynamic bring their copy in
     * line.
     */
    override fun dynamicShare(dynamic: Dynamic) {
        dynamic.societyId?.let {
            addSubscriber(mCircleModle.dynamicShare(it, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    dynamic.shareNum += 1
                    getView()?.notifyDynamicData()
                    LiveEventBus.get().with("dynamic_user_info_change").post(dynamic)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
        }
    }

    /**
     * A null societyId shows a toast and sends no request. On success the view is given the same
     * object so it can drop it from its list.
     */
    override fun deleteDynamic(dynamic: Dynamic) {
        val dynamicId = dynamic.societyId
        if (dynamicId == null) {
            ToastUtil.showCustomToast("数据错误,请重试!")
            return
        }
        addSubscriber(mCircleModle.deleteDynamic(dynamicId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.deleteDynamicSuccess(dynamic)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Removes from the list only; no server request is made. A null societyId or a null or empty
     * list does nothing.
     */
    override fun deleteDynamic(societyId: String?, dynamic: MutableList<Dynamic>?) {
        societyId ?: return
        if (!dynamic.isNullOrEmpty()) {
            // The caller's list is changed in place on the main thread, where the adapter reads
            // it. The view is told to redraw after the change is made.
            addSubscriber(Flowable.just(dynamic)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { list ->
                        val iterator = list.iterator()
                        // Only the first dynamic whose societyId matches is removed, because the
                        // loop breaks after the removal.
                        while (iterator.hasNext()) {
                            if (iterator.next().societyId == societyId) {
                                iterator.remove()
                                break
                            }
                        }
                        list
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ getView()?.notifyDynamicData() },
                            { t -> t?.printStackTrace() }))
        }
    }

    /**
     * Copies the counters, avatars, praise state and comments of dynamic onto the first list
     * element with the same societyId. For example, an element with praiseNum 3 becomes 4 when the
     * changed dynamic holds 4. The copy runs on the io scheduler, and the redraw runs on the main
     * thread.
     */
    override fun dynamicDataChange(dynamic: Dynamic?, list: MutableList<Dynamic>?) {
        dynamic ?: return
        if (!list.isNullOrEmpty()) {
            addSubscriber(Flowable.just(list)
                    .observeOn(Schedulers.io())
                    .map { dynamics ->
                        for (element in dynamics) {
                            // Elements are matched by societyId, not by identity, so a separate
                            // copy of the same dynamic still gets updated.
                            if (element.societyId == dynamic.societyId) {
                                element.praiseNum = dynamic.praiseNum
                                element.shareNum = dynamic.shareNum
                                element.commentNum = dynamic.commentNum
                                element.headUrls = dynamic.headUrls
                                element.praiseAmount = dynamic.praiseAmount
                                element.praiseStatus = dynamic.praiseStatus
                                element.commentList = dynamic.commentList
                                break
                            }
                        }
                        dynamics
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { getView()?.notifyDynamicData() },
                            { t -> t?.printStackTrace() }
                    )
            )
        }
    }

    override fun removeComment(dynamic: MutableList<Dynamic>?, comment: DynamicComment?) {
        if (!dynamic.isNullOrEmpty() && comment != null) {
            // The list is changed on the main thread by the mapping class given the comment.
            // Errors go to the separate handler instead of reaching the view.
            addSubscriber(Flowable.just(dynamic)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(PersonHomePagePresenterRemoveCommentFromList(comment))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { getView()?.notifyDynamicData() }, PersonHomePagePresenterRemoveCommentErrorHandler()))
        }
    }

    override fun getUserAskList(queryUserId: String?, startNum: Int, showLoading: Boolean) {
        // A null or empty id ends the refresh and shows a toast without sending a request.
        if (queryUserId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            ToastUtil.showCustomToast("改用户不存在")
            return
        }
        if (showLoading) {
            getView()?.showLoading()
        }
        if (mPostBarModle == null) {
            mPostBarModle = PostBarModle()
        }
        mPostBarModle?.let {
            // The callback gets showLoading so it hides only the indicator this call showed, and
            // gets this presenter so it can reach the view.
            addSubscriber(it.getUserAskList(queryUserId, startNum, PersonHomePagePresenterGetUserAskListCallback(showLoading, this)))
        }
    }

    override fun getUserAnswerList(queryUserId: String?, startNum: Int, showLoading: Boolean) {
        // Same guard as the ask list. This list differs only in the model method and the callback
        // class.
        if (queryUserId.isNullOrEmpty()) {
            getView()?.refreshComplete()
            ToastUtil.showCustomToast("改用户不存在")
            return
        }
        if (showLoading) {
            getView()?.showLoading()
        }
        if (mPostBarModle == null) {
            mPostBarModle = PostBarModle()
        }
        mPostBarModle?.let {
            addSubscriber(it.getUserAnswerList(queryUserId, startNum, PersonHomePagePresenterGetUserAnswerListCallback(showLoading, this)))
        }
    }
}
