/*
 * Loads ability-assessment data through two models, recomputes scores and grades off the main
 * thread, and hands the results to the view. Each network call takes a SubscribeCallback: success
 * hides loading and passes data to the view, sometimes first through formatDsData. formatDsData
 * runs on Schedulers.io, sums each item's firstScore values and maps percentages to abilityGrade
 * bands. It then returns to the main thread and calls initCheckInfo or initStageCheckInfo. Every
 * request and disposable goes through addSubscriber. In three failure callbacks, error code 1023
 * calls view.initCheck instead of showing a toast.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.bean.growthpass.GrAbilityCancelData
import com.garrenex.zcloud.modle.AbilityModel
import com.garrenex.zcloud.modle.GrAbilityModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 成长档案评测
 */
class GrAbilityCheckPresenter : BasePresenter<GrAbilityCheckContract.View>(), GrAbilityCheckContract.Presenter {

    /**
     * Serves check info, stage views, the recommended course list and check users.
     */
    private val mMole = AbilityModel()
    /**
     * Serves only record cancellation and the cancel-count query.
     */
    private val mGrMole = GrAbilityModle()

    override fun getAbilityCheckInfo(
        id: String?,
        abilityUserId: String?,
        isCheck: String?,
        showLoading: Boolean
    ) {
        // Both ids are required. The early return happens before showLoading, so no loading state
        // is left open.
        if (id.isNullOrEmpty() || abilityUserId.isNullOrEmpty()) {
            return
        }
        if (showLoading) {
            view?.showLoading()
        }
        val subscriber = mMole.getCheckInfo(id, abilityUserId, object : SubscribeCallback<AbilityCheckInfo>() {
            override fun onSuccess(
                response: BaseResponse<AbilityCheckInfo>,
                data: AbilityCheckInfo?
            ) {
                view?.hideLoading()
                // isStageData false routes the formatted result to initCheckInfo.
                formatDsData(data, isCheck, false)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Code 1023 sends the view to initCheck instead of showing the error text.
                if (errorCode == 1023) {
                    view?.initCheck()
                } else {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        })
        addSubscriber(subscriber)
    }

    /**
     * 阶段评测
     */
    override fun getStageAbilityView(
        stageTaskIds: List<String>?,
        isCheck: String?,
        showLoading: Boolean
    ) {
        // A null list returns at once. Blank ids are dropped, so ["", " ", "a"] requests only
        // ["a"].
        val validIds = stageTaskIds?.filter { it.isNotBlank() }
            ?: return
        if (validIds.isEmpty()) {
            return
        }
        if (showLoading) {
            view?.showLoading()
        }
        val subscriber =
            mMole.getStageAbilityView(validIds, object : SubscribeCallback<List<AbilityCheckInfo>>() {
                override fun onSuccess(
                    response: BaseResponse<List<AbilityCheckInfo>>,
                    data: List<AbilityCheckInfo>?
                ) {
                    view?.hideLoading()
                    data?.forEach {
                        // Each element is tagged "stage" and gets its own formatDsData pipeline,
                        // so initStageCheckInfo runs once per element, not once for the list.
                        it.setAbilityBizType("stage")
                        formatDsData(it, isCheck, true)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        addSubscriber(subscriber)
    }

    /**
     * 获取能力测评列表完成的 推荐课程
     */
    override fun getAbilityCourseList(id: String?, showLoading: Boolean) {
        if (id.isNullOrEmpty()) {
            return
        }
        if (showLoading) {
            view?.showLoading()
        }
        addSubscriber(
            mMole.getAbilityCourseList(
                id,
                object : SubscribeCallback<AbilityCourseListBean>() {
                    override fun onSuccess(
                        response: BaseResponse<AbilityCourseListBean>,
                        data: AbilityCourseListBean?
                    ) {
                        view?.hideLoading()
                        // The course bean reaches the view even when it is null.
                        view?.setRecommendCourse(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }
                })
        )
    }


    override fun getDsAbilityItemCheckUser(
        position: Int,
        recordId: String,
        itemId: String,
        dsCheckUser: String,
        showLoading: Boolean
    ) {
        if (recordId.isEmpty() || itemId.isEmpty()) {
            return
        }
        if (showLoading) {
            view?.showLoading()
        }
        addSubscriber(mMole.getDsAbilityItemCheckUser(
            recordId,
            itemId,
            dsCheckUser,
            object : SubscribeCallback<CheckUser>() {
                override fun onSuccess(response: BaseResponse<CheckUser>, data: CheckUser?) {
                    view?.hideLoading()
                    // position is passed back unchanged so the view can tell which row the
                    // CheckUser belongs to.
                    view?.initCheckUser(position, data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /**
     * 本地数据处理
     */
    fun formatLocalData(data: AbilityCheckInfo?, isCheck: String?) {
        data ?: return
        // The identity map hops to io and back to the main thread, so initCheckInfo runs
        // asynchronously after this method returns.
        val disposable = Flowable.just(data)
            .observeOn(Schedulers.io())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.initCheckInfo(it)
            }) {
                it?.printStackTrace()
            }
        addSubscriber(disposable)
    }

    fun resetData(data: AbilitySetScoreInfo?, region: AbilityCheckInfo?) {
        // Returns if either argument is null; only region is delivered to the view.
        data ?: return
        region ?: return
        val disposable = Flowable.just(region)
            .observeOn(Schedulers.io())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.initCheckInfo(it)
            }) {
                it?.printStackTrace()
            }
        addSubscriber(disposable)
    }

    fun formatDsData(data: AbilityCheckInfo?, isCheck: String?, isStageData: Boolean) {
        data ?: return
        val disposable = Flowable.just(data)
            .observeOn(Schedulers.io())
            .map {
                // An info with no items or with status "0" is delivered unchanged, with no scores
                // or grades computed.
                if (it.itemView.isNullOrEmpty() || it.status == "0") {//没有考点或考点列表为空
                    return@map it
                }
                //循环考点列表
                for (itemIt in it.itemView!!) {
                    //checkView是评测的考点列表
                    if (itemIt.dsCheckUser == null) { //没有评测数据就直接跳过
                        // Items without dsCheckUser keep their existing score and grade fields
                        // untouched.
                        continue
                    }
                    var itemScore = 0
                    // A null full score becomes 0, which later skips the item-level grade.
                    val itemFullScore = itemIt.fullScore ?:0 //考点总分
                    //考评  checkView
                    itemIt.checkView?.forEach{ dsInfo ->//遍历考点考评
                        dsInfo.score = dsInfo.firstScore //设置一开始给的分
                        dsInfo.comment = dsInfo.firstComment
                        //分值为空时按0计算
                        itemScore += dsInfo.firstScore?:0 //每个考点自己的得分 每项得分加总除以满分是每个考点的比例
                        //计算评级
                        if (dsInfo.fullScore != null && dsInfo.fullScore != 0) {//防止除0异常
                            // The percentage is truncated to an integer. For example, firstScore 7
                            // of fullScore 9 gives 77.7, which becomes 77.
                            val itemIRate = ((dsInfo.firstScore ?: 0) * 100.0 / dsInfo.fullScore!!).toInt()
                            // The receiver it.abilityGrade is the AbilityCheckInfo; inside this
                            // loop it is the grade band. Bounds are inclusive and every band is
                            // checked, so the last matching band wins. If no band matches, the
                            // grade fields keep their old values.
                            it.abilityGrade?.forEach {
                                if (itemIRate >= it.minScore && itemIRate <= it.maxScore) {
                                    dsInfo.grade = it.grade
                                    dsInfo.gradeUrl = it.gradeUrl
                                    dsInfo.firstGradeColor = it.color
                                }
                            }
                        }
                    }
                    // The sum of the entries' firstScore, with null counted as 0. For example,
                    // entries 3, null and 4 give 7.
                    itemIt.score = itemScore //考点总得分
                    if (itemFullScore != 0) {//满分10分 得1分  10%
                        // For example, itemScore 7 of itemFullScore 10 gives 70, which is matched
                        // against the same inclusive bands as above.
                        val itemRate = (itemScore * 100.0 / itemFullScore).toInt()
                        it.abilityGrade?.forEach {
                            if (itemRate >= it.minScore && itemRate <= it.maxScore) {
                                itemIt.grade = it.grade
                                itemIt.gradeColor = it.color
                                itemIt.firstGradeColor = it.color
                            }
                        }
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Chosen by the caller: getStageAbilityView passes true and getAbilityCheckInfo
                // passes false.
                if (isStageData) {
                    view?.initStageCheckInfo(it)
                } else {
                    view?.initCheckInfo(it)
                }
            }) {
                // Errors are only printed; the view gets no callback. Loading was already hidden
                // in the network callback.
                it?.printStackTrace()
            }
        addSubscriber(disposable)
    }

    /**
     * 取消记录
     */
    override fun cancelAbilityRecord(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        addSubscriber(mGrMole.cancelAbilityRecord(id,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    // Success passes an empty string. Loading is not touched here, since this
                    // method never shows it.
                    view?.cancelAbilitySuccess("")
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    // Same 1023 handling as getAbilityCheckInfo.
                    if (errorCode == 1023) {
                        view?.initCheck()
                    } else {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }
            })
        )
    }

    /**
     * 可取消次数
     */
    override fun getPassAbilityCancelCount(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        addSubscriber(mGrMole.getPassAbilityCancelCount(id,
            object : SubscribeCallback<GrAbilityCancelData>() {
                override fun onSuccess(
                    response: BaseResponse<GrAbilityCancelData>,
                    data: GrAbilityCancelData?
                ) {
                    // data may be null and is forwarded as is.
                    view?.getCancelAbilitySuccess(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    if (errorCode == 1023) {
                        view?.initCheck()
                    } else {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }
            })
        )
    }

}
