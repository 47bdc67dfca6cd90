/*
 * Runs offline-course and project sign-in/out for a view, plus checks on whether a training can be
 * evaluated. prepareStartSign parses a scanned string into an id, a sign type and a target kind,
 * then either loads a detail first or calls realStartSign directly. Detail callbacks push data to
 * the view and, when asked, go on to realStartSign or realStartProjectSign, whose callbacks are
 * separate classes that receive this presenter. The mSignType field is shared state:
 * prepareStartSign writes it, and detail callbacks read it later when they run.
 */
package com.garrenex.zcloud.learnbar.sign

import android.net.Uri
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.OfflineTrainModle

class LBSignPresenter : BasePresenter<LBSignContract.View>(), LBSignContract.Presenter {

    private val mLearnbarModle = LearnBarModle()
    /**
     * Created lazily, so the offline model exists only after the first evaluation-flag request.
     */
    private val mOfflineModle by lazy { OfflineTrainModle() }
    /**
     * Holds "1" or "2", starting at "2"; prepareStartSign sets "1" when msgcode contains
     * "offine_sign", and checkShouldSign treats the two values differently.
     */
    internal var mSignType = "2"

    /**
     * A null or empty id returns before loading is shown. On success with ret 9997, only retInfo
     * is toasted and the view gets nothing; otherwise the view receives the detail, then either
     * signing or the evaluation check follows.
     */
    override fun getOfflineCourseDetail(offlineId: String?, startSign: Boolean, isFromEvaluateScan: Boolean) {
        if (offlineId.isNullOrEmpty()) {
            return
        }
        getView()?.showLoading()
        netRequest {
            mLearnbarModle.getLbOfflineDetail(offlineId, object : SubscribeCallback<LBOfflineCourse>() {
                override fun onSuccess(response: BaseResponse<LBOfflineCourse>, data: LBOfflineCourse?) {
                    getView()?.hideLoading()
                    if (response.ret == 9997) {
                        ToastUtil.showCustomToast(response.retInfo)
                    } else {
                        getView()?.initOfflineInfo(data, isFromEvaluateScan)
                        if (startSign) {
                            // mSignType is read when the response arrives, not when the request
                            // was made, so a prepareStartSign call in between changes the type
                            // used.
                            realStartSign(offlineId, mSignType)
                        } else {
                            // Clears the type LB_SIGN dialog check flag before the evaluation check
                            // below may open a new dialog.
                            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.LB_SIGN)
                            // All three must hold: status "3", signStatus "2", and isScore not
                            // "1"; the id checked comes from the returned data, not the offlineId
                            // argument.
                            if (data?.status == "3" && data?.signStatus == "2"
                                    && data?.isScore != "1") {
                                //满足条件时检查是否可评价
                                checkCanEvaluation(data?.offineId, true)
                            }
                        }
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    // errorCode 1111 sends the message to showChangeIdMsg instead of a toast.
                    if (errorCode == 1111) {
                        getView()?.showChangeIdMsg(errorMsg)
                    } else {
                        ToastUtil.showToast(errorMsg)
                    }
                }

            })
        }
    }

    /**
     * Same pattern as getOfflineCourseDetail, but failure only hides loading and shows no message.
     */
    override fun getOfflineProjectDetail(projectId: String?, startSign: Boolean) {
        if (projectId.isNullOrEmpty()) {
            return
        }
        getView()?.showLoading()
        netRequest {
            mLearnbarModle.getLbProjectDetail(projectId, object : SubscribeCallback<OfflineProjectInfo>() {
                override fun onSuccess(response: BaseResponse<OfflineProjectInfo>, data: OfflineProjectInfo?) {
                    getView()?.hideLoading()
                    if (response.ret == 9997) {
                        ToastUtil.showCustomToast(response.retInfo)
                    } else {
                        getView()?.initOfflineProjectInfo(data)
                        //项目已结束
                        if (data?.status == "3") {
                            // A status of "3" takes precedence, so no sign request is made even
                            // when startSign is true.
                            getView()?.showProjectFinish(mSignType)
                        } else {
                            if (startSign) {
                                // Example: mSignType "1" with signStatus "1" gives false, so the
                                // view only updates the button state.
                                if (checkShouldSign(mSignType, data?.signStatus)) {
                                    realStartProjectSign(projectId, mSignType)
                                } else {
                                    getView()?.showProjectBtnSignStatus(mSignType, data?.signStatus)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }

            })
        }
    }

    /**
     * Type "1" signs only when the status is neither "1" nor "2"; type "2" signs unless the status
     * is "2"; any other type never signs. So ("2","1") gives true, ("1","1") false, and a null
     * status gives true for both types.
     */
    internal fun checkShouldSign(signType: String, signStatus: String?): Boolean = when (signType) {
        "1" -> signStatus != "2" && signStatus != "1"
        "2" -> signStatus != "2"
        else -> false
    }

    /**
     * Example: msgcode "offine_sign:42" with type "project" sets mSignType to "1", extracts id
     * "42" and loads the project detail with signing enabled.
     */
    override fun prepareStartSign(result: String?, currentCourseId: String?, loadDetail: Boolean) {
        if (result.isNullOrEmpty()) {
            return
        }
        val uri = Uri.parse(result)
        val msgCode = uri.getQueryParameter("msgcode")
        // A missing type parameter is treated as "course".
        val type = uri.getQueryParameter("type") ?: "course"
        if (msgCode.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据格式错误!")
            return
        }
        // mSignType is assigned before the colon check, so a string rejected below still leaves
        // the new type in place.
        mSignType = if (msgCode.contains("offine_sign")) "1" else "2"
        // The id is everything after the last colon; a msgcode with no colon is rejected.
        val index = msgCode.lastIndexOf(":")
        if (index == -1) {
            ToastUtil.showCustomToast("数据格式错误!")
            return
        }
        val offineId = msgCode.substring(index + 1)
        //判断扫码后签到的数据与当前页面数据是否一致
        val needShowDiffMsg = !(currentCourseId.isNullOrEmpty() || offineId == currentCourseId)
        //扫到二维码后，先获取detail，再通过detail中的数据进行判断
        if (loadDetail) {
            // Any other type value does nothing, and needShowDiffMsg is not consulted on this
            // branch.
            when (type) {
                "course" -> getOfflineCourseDetail(offineId, true, false)
                "evaluate" -> {
                    // Loads the detail without signing; the toast appears at once, before the
                    // request returns.
                    getOfflineCourseDetail(offineId, false, true)
                    ToastUtil.showCustomToast("你已对该课程进行评价！")
                }
                "project" -> getOfflineProjectDetail(offineId, true)
            }
        } else {
            // A mismatch counts only when currentCourseId is non-empty and differs from the
            // scanned id.
            if (needShowDiffMsg) {
                ToastUtil.showCustomToast("签到数据与当前数据不一致")
                return
            }
            realStartSign(offineId, mSignType)
        }
    }

    /**
     * Passes the presenter, type and id to the callback object, so hiding loading after the sign
     * request is left to that callback.
     */
    internal fun realStartSign(offineId: String, signType: String) {
        getView()?.showLoading()
        netRequest {
            mLearnbarModle.signInOrOut(offineId, signType, LBSignPresenterRealStartSignCallback(this, signType, offineId))
        }
    }

    /**
     * Same as realStartSign, but the project callback receives only the presenter and the type.
     */
    internal fun realStartProjectSign(projectId: String, signType: String) {
        getView()?.showLoading()
        netRequest {
            mLearnbarModle.singInOrOutProject(projectId, signType, RealStartProjectSignCallback(this, signType))
        }
    }

    /**
     * Completes a sign-out by telling the view whether evaluation is allowed. Inside onFailure the
     * name errorMsg is the callback's own parameter, so signOutFailure there receives the flag
     * request's message, not the one passed in.
     */
    internal fun checkCanEvaluationInner(projectId: String, isSignOutSuccess: Boolean, errorMsg: String?) {
        getView()?.showLoading()
        netRequest {
            mOfflineModle.getTrainingEvaluationFlag(projectId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.apply {
                        hideLoading()
                        if (isSignOutSuccess) {
                            // Evaluation counts as allowed only when the flag is exactly "0"; null
                            // or any other value gives false.
                            signOutSuccess(response.trainingEvaluationFlag == "0")
                        } else {
                            signOutFailure(errorMsg, response.trainingEvaluationFlag == "0")
                        }
                    }
                }

                // A failed flag request is treated as "not evaluable" and still reports the
                // sign-out result.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.apply {
                        hideLoading()
                        ToastUtil.showToast(errorMsg)
                        if (isSignOutSuccess) {
                            signOutSuccess(false)
                        } else {
                            signOutFailure(errorMsg, false)
                        }
                    }
                }
            })
        }
    }

    /**
     * The raw flag goes to the view unconverted. Loading is hidden on completion even when
     * showLoading was false.
     */
    override fun checkCanEvaluation(projectId: String?, showLoading: Boolean) {
        if (projectId.isNullOrEmpty()) {
            ToastUtil.showToast("记录不存在")
            return
        }
        if (showLoading) {
            getView()?.showLoading()
        }
        netRequest {
            mOfflineModle.getTrainingEvaluationFlag(projectId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.showEvaluationResult(response.trainingEvaluationFlag)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    // Clears the type LB_TO_MARK dialog check flag on failure so that check does
                    // not stay pending.
                    ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.LB_TO_MARK)
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * Like checkCanEvaluation, but it always shows loading, clears no dialog flag on failure and
     * reports through showEvaluationResultBySignOut.
     */
    override fun checkCanEvaluationBySignOut(projectId: String?) {
        if (projectId.isNullOrEmpty()) {
            ToastUtil.showToast("记录不存在")
            return
        }
        getView()?.showLoading()
        netRequest {
            mOfflineModle.getTrainingEvaluationFlag(projectId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.showEvaluationResultBySignOut(response.trainingEvaluationFlag)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        }
    }

    /**
     * 项目考试入口：加载线下课详情
     */
    override fun loadOfflineCourseForProjectExam(offineId: String?) {
        // An empty id returns without calling onProjectExamCourseLoaded, so the caller gets no
        // callback in that case.
        if (offineId.isNullOrEmpty()) {
            return
        }
        getView()?.showLoading()
        netRequest {
            mLearnbarModle.getLbOfflineDetail(offineId, object : SubscribeCallback<LBOfflineCourse>() {
                override fun onSuccess(response: BaseResponse<LBOfflineCourse>, data: LBOfflineCourse?) {
                    getView()?.hideLoading()
                    if (response.ret == 9997) {
                        ToastUtil.showCustomToast(response.retInfo)
                        // Unlike getOfflineCourseDetail, a 9997 result or a failure still calls
                        // the view with null, so a caller waiting on this load always gets an
                        // answer once the request completes.
                        getView()?.onProjectExamCourseLoaded(null)
                    } else {
                        getView()?.onProjectExamCourseLoaded(data)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                    getView()?.onProjectExamCourseLoaded(null)
                }
            })
        }
    }
}
