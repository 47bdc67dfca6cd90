/*
 * Presenter for the ability check screen that loads a check record, per-item check users and
 * recommended courses through AbilityModel, and rescores the record before passing it to the view.
 * Network calls are wrapped in SubscribeCallback and registered with addSubscriber. Local scoring
 * runs as Flowable.just, then a map on the io scheduler, then a switch back to the main thread
 * that calls view.initCheckInfo with the same mutated record. A successful getAbilityCheckInfo
 * feeds formatDsData. Every view call is null-safe, so results that arrive after the view is gone
 * are dropped.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.CheckUser
import com.garrenex.zcloud.modle.AbilityModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbilityDsCheckPresenter : BasePresenter<AbilityDsCheckContract.View>(),AbilityDsCheckContract.Presenter{

    /**
     * Single model instance shared by all three network requests below.
     */
    private val mMole = AbilityModel()

    /**
     * Sends no request unless both ids are non-empty; isCheck is forwarded untouched to
     * formatDsData. The loader is shown only when showLoading is true but is hidden on both
     * success and failure.
     */
    override fun getAbilityCheckInfo(id: String?, abilityUserId: String?, isCheck: String?, showLoading: Boolean) {
        if (!id.isNullOrEmpty() && !abilityUserId.isNullOrEmpty()) {
            if (showLoading) view?.showLoading()
            addSubscriber(mMole.getCheckInfo(id, abilityUserId, object : SubscribeCallback<AbilityCheckInfo>() {
                override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                    view?.hideLoading()
                    formatDsData(data, isCheck)
                }

                override fun onFailure(msg: String?, code: Int?) {
                    view?.hideLoading()
                    // Failure code 1023 is sent to view.initCheck instead of a toast; every other
                    // failure shows the server message.
                    if (code == 1023){
                        view?.initCheck()
                    } else {
                        ToastUtil.showCustomToast(msg)
                    }
                }
            }))
        }
    }

    /**
     * Skipped when recordId or itemId is empty, while dsCheckUser may be empty. The position is
     * echoed back so the view can update the matching row.
     */
    override fun getDsAbilityItemCheckUser(position: Int, recordId: String, itemId: String, dsCheckUser: String, showLoading: Boolean) {
        if (recordId.isNotEmpty() && itemId.isNotEmpty()) {
            if (showLoading) view?.showLoading()
            addSubscriber(mMole.getDsAbilityItemCheckUser(recordId, itemId, dsCheckUser, object : SubscribeCallback<CheckUser>() {
                override fun onSuccess(response: BaseResponse<CheckUser>, data: CheckUser?) {
                    view?.hideLoading()
                    // data can be null here and is passed on as is.
                    view?.initCheckUser(position, data)
                }

                override fun onFailure(msg: String?, code: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(msg)
                }
            }))
        }
    }

    /**
     * Returns with no view update when data is null. Otherwise the record is mutated in place on
     * an io thread and then delivered to the view.
     */
    fun formatLocalData(data: AbilityCheckInfo?, isCheck: String?) {
        if (data == null) return
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map {
                    var fullScore : Int
                    var itemTotalScore : Int
                    val checkItemList = it.itemView
                    if (!checkItemList.isNullOrEmpty()) {
                        var totals = 0
                        var fullTotals = 0
                        // For status "0", items whose id is found in checkOne take that entry's
                        // score and are graded against their own fullScore.
                        if (it.status == "0") {
                            val checkOne : HashMap<String?, AbilityFirstCheck> = linkedMapOf()
                            var checkNum = 0
                            checkItemList?.forEach { allCheckView: AbilityFirstCheck ->
                                if (checkOne[allCheckView.id] != null) {
                                    allCheckView.isCheckAll = true
                                    allCheckView.score = checkOne[allCheckView.id]?.score
                                    fullScore = allCheckView.fullScore ?: 0
                                    if (fullScore != 0) {
                                        // The percentage is truncated, not rounded: score 7 of
                                        // fullScore 9 gives 77.77, which becomes 77, and 77 is
                                        // then tested against each grade's inclusive min and max.
                                        // The grade loop never breaks, so with overlapping ranges
                                        // the last matching grade wins.
                                        val percent = ((allCheckView.score?:0) * 100.0 / fullScore).toInt()
                                        it.abilityGrade?.forEach { grade ->
                                            if (percent.toDouble() >= grade.minScore!! && percent.toDouble() <= grade.maxScore!!) {
                                                allCheckView.grade = grade.grade
                                                allCheckView.gradeColor = grade.color
                                            }
                                        }
                                    }
                                    checkNum++
                                }
                            }
                            // The record is flagged complete only when every item was counted
                            // above.
                            if (checkNum == checkItemList?.size) {
                                it.isCheckAll = true
                            }
                        } else {
                            // For any other status, each sub-item's first-round score and comment
                            // become its current values, and their sum becomes the item score.
                            checkItemList?.forEach { allCheckView: AbilityFirstCheck ->
                                fullScore = allCheckView.fullScore ?: 0
                                itemTotalScore = 0
                                allCheckView.checkView?.forEach { singleCheckView ->
                                    singleCheckView.score = singleCheckView.firstScore
                                    singleCheckView.comment = singleCheckView.firstComment
                                    // A null first score adds 0 to the item total but is still
                                    // copied into score.
                                    itemTotalScore += singleCheckView.firstScore ?: 0
                                    // Sub-items with no or zero full score are left ungraded,
                                    // which avoids dividing by zero, but their score still counts
                                    // toward the item total.
                                    if (singleCheckView.fullScore != null && singleCheckView.fullScore != 0) {
                                        val percent = ((singleCheckView.firstScore ?: 0) * 100.0 / singleCheckView.fullScore!!).toInt()
                                        it.abilityGrade?.forEach { grade ->
                                            if (percent.toDouble() >= grade.minScore!! && percent.toDouble() <= grade.maxScore!!) {
                                                singleCheckView.grade = grade.grade
                                                singleCheckView.gradeUrl = grade.gradeUrl
                                            }
                                        }
                                    }
                                }
                                allCheckView.score = itemTotalScore
                                // Example: sub-scores 8 and 6 with an item fullScore of 20 give
                                // 14, which is 70 percent. An item fullScore of 0 leaves the item
                                // grade unchanged.
                                if (fullScore != 0) {
                                    val percent = (itemTotalScore * 100.0 / fullScore).toInt()
                                    it.abilityGrade?.forEach { grade ->
                                        if (percent.toDouble() >= grade.minScore!! && percent.toDouble() <= grade.maxScore!!) {
                                            allCheckView.grade = grade.grade
                                            allCheckView.gradeColor = grade.color
                                            allCheckView.firstGradeColor = grade.color
                                        }
                                    }
                                }
                                // Running sums across all items feed the whole-record grade
                                // computed after the loop.
                                fullTotals += fullScore
                                totals += itemTotalScore
                            }
                            // Only the record's gradeUrl is set from the overall percentage. If
                            // every fullScore is zero, the record keeps its existing grade.
                            if (fullTotals != 0) {
                                val percent = (totals * 100.0 / fullTotals).toInt()
                                it.abilityGrade?.forEach { grade ->
                                    if (percent.toDouble() >= grade.minScore!! && percent.toDouble() <= grade.maxScore!!) {
                                        it.gradeUrl = grade.gradeUrl
                                    }
                                }
                            }
                        }
                    }
                    // Emits the same instance that was mutated above, not a copy.
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.initCheckInfo(it)
                },{
                    // Errors are only printed, so the view keeps whatever it showed before.
                    it?.printStackTrace()
                }))
    }

    /**
     * Needs both the score data and the record. The per-record work is done by
     * AbilityDsCheckPresenterResetDataScoreApplier built from data, and errors go to
     * AbilityDsCheckPresenterResetDataErrorHandler.
     */
    fun resetData(data: AbilitySetScoreInfo?, region: AbilityCheckInfo?) {
        if (data == null || region == null) return
        addSubscriber(Flowable.just(region)
                .observeOn(Schedulers.io())
                .map(AbilityDsCheckPresenterResetDataScoreApplier(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.initCheckInfo(it)
                }, AbilityDsCheckPresenterResetDataErrorHandler()))
    }

    /**
     * Rescores the same way as the non-"0" branch of formatLocalData, but only for items that have
     * a dsCheckUser. It also stores the grade colour on each sub-item and computes no whole-record
     * grade. Records with status "0" or no items are delivered unchanged.
     */
    fun formatDsData(data: AbilityCheckInfo?, isCheck: String?) {
        if (data == null) return
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map {
                    var fullScore : Int
                    var itemTotalScore : Int
                    var scorePercent : Int

                    val checkItemList = it.itemView
                    // Checks status inside map, so a status "0" record still reaches
                    // initCheckInfo.
                    if (!checkItemList.isNullOrEmpty() && it.status != "0") {
                        checkItemList?.forEach { allCheckView: AbilityFirstCheck ->
                            if (allCheckView.dsCheckUser != null) {
                                fullScore = allCheckView.fullScore ?: 0
                                itemTotalScore = 0
                                allCheckView.checkView?.forEach { singleCheckView ->
                                    singleCheckView.score = singleCheckView.firstScore
                                    singleCheckView.comment = singleCheckView.firstComment
                                    itemTotalScore += singleCheckView.firstScore ?: 0
                                    if (singleCheckView.fullScore != null && singleCheckView.fullScore != 0) {
                                        val percent = ((singleCheckView.firstScore ?: 0) * 100.0 / singleCheckView.fullScore!!).toInt()
                                        it.abilityGrade?.forEach { grade ->
                                            if (percent.toDouble() >= grade.minScore && percent.toDouble() <= grade.maxScore) {
                                                singleCheckView.grade = grade.grade
                                                singleCheckView.gradeUrl = grade.gradeUrl
                                                singleCheckView.firstGradeColor = grade.color
                                            }
                                        }
                                    }
                                }
                                allCheckView.score = itemTotalScore
                                if (fullScore != 0) {
                                    // The percentage is truncated before comparison, so 69.9
                                    // percent is matched as 69 against the inclusive grade bounds.
                                    scorePercent = (itemTotalScore * 100.0 / fullScore).toInt()
                                    it.abilityGrade?.forEach { grade ->
                                        if (scorePercent.toDouble() >= grade.minScore && scorePercent.toDouble() <= grade.maxScore) {
                                            allCheckView.grade = grade.grade
                                            allCheckView.gradeColor = grade.color
                                            allCheckView.firstGradeColor = grade.color
                                        }
                                    }
                                }
                            }
                        }
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.initCheckInfo(it)
                },{
                    // A failure inside the map stops delivery, and only a stack trace is printed.
                    it?.printStackTrace()
                }))
    }

    /**
     * Returns before showing the loader when id is null or empty. The result, which may be null,
     * goes straight to the view.
     */
    override fun getAbilityCourseList(id: String?, showLoading: Boolean) {
        if (id.isNullOrEmpty()) return
        if (showLoading) view?.showLoading()
        addSubscriber(mMole.getAbilityCourseList(id, object : SubscribeCallback<AbilityCourseListBean>(){
            override fun onSuccess(response: BaseResponse<AbilityCourseListBean>, data: AbilityCourseListBean?) {
                view?.hideLoading()
                view?.setRecommendCourse(data)
            }

            override fun onFailure(msg: String?, code: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(msg)
            }
        }))
    }
}
