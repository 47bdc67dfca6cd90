/*
 * Loads one ability check record and its recommended course list through the model, showing and
 * hiding a loading indicator around each request. A fetched record goes through formatLocalData,
 * which on an io thread either merges local draft scores into its items or grades the stored first
 * scores. The mutated record then goes to the view on the main thread. resetData sends a record
 * along the same io-then-main-thread route.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityCourseListBean
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.modle.AbilityModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Every view call goes through view?, so results that arrive with no attached view are dropped,
 * while failure toasts are still shown.
 */
class AbilityFirstCheckPresenter : BasePresenter<AbilityFirstCheckContract.View>()
    , AbilityFirstCheckContract.Presenter {

    private val mMole = AbilityModel()

    override fun getAbilityCheckInfo(id: String?, abilityUserId: String?, isCheck: String?, showLoading: Boolean) {
        // A null or empty id on either argument ends the call before any loading indicator or
        // request.
        if (id.isNullOrEmpty() || abilityUserId.isNullOrEmpty()) return

        if(showLoading) {
            view?.showLoading()
        }
        // isCheck is not sent with the request; it only decides which branch formatLocalData
        // takes.
        addSubscriber(mMole.getCheckInfo(id, abilityUserId, object : SubscribeCallback<AbilityCheckInfo>() {
            override fun onSuccess(info: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                view?.hideLoading()
                formatLocalData(data, isCheck)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getAbilityCourseList(id: String?, showLoading: Boolean) {
        if (id.isNullOrEmpty()) return
        if(showLoading) {
            view?.showLoading()
        }
        addSubscriber(mMole.getAbilityCourseList(id, object : SubscribeCallback<AbilityCourseListBean>() {
            override fun onSuccess(info: BaseResponse<AbilityCourseListBean>, data: AbilityCourseListBean?) {
                view?.hideLoading()
                view?.setRecommendCourse(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Fills display fields of the record in place and hands it to view.initCheckInfo; a null
     * record ends the call without touching the view.
     */
    fun formatLocalData(data: AbilityCheckInfo?, isCheck: String?) {
        data ?: return
        // map mutates and returns the same instance the success callback received, on an io
        // thread.
        val subscribe = Flowable.just(data)
            .observeOn(Schedulers.io())
            .map {t ->
                val itemView = t.itemView
                val daftList = t.daftList

                // With no items the record reaches the view unformatted.
                if (itemView.isNullOrEmpty()) return@map t
                // t.status  0 未测试   1 存草稿   2提交数据
                if (t.status == "0" || !(t.status == "2" || (t.status == "1" && isCheck == "1"))) {
                    // formatList holds draft items whose every check is scored; scoreMap holds
                    // each scored check per item id, even for partly scored items.
                    val formatList = LinkedHashMap<String, AbilityFirstCheck>()
                    val scoreMap = LinkedHashMap<String, LinkedHashMap<String, AbilitySetScoreInfo>>()

                    // 遍历草稿箱BOX中的数据
                    daftList?.forEach { item ->
                        val checkViewList = item.checkView
                        if (!checkViewList.isNullOrEmpty()) {
                            val size = checkViewList.size
                            var scoreAll = 0
                            var finishCount = 0
                            // 1. 遍历项，累计分数
                            var littleScoreMap: LinkedHashMap<String, AbilitySetScoreInfo>? = null
                            checkViewList.forEach items@ {check ->
                                val score = check.score ?: return@items
                                scoreAll += score
                                // 逐个保存完成的数据
                                finishCount++
                                if(null == littleScoreMap) littleScoreMap = LinkedHashMap<String, AbilitySetScoreInfo>()
                                littleScoreMap!![check.id] = check
                            }
                            // 2. 所有小项都有填写才去设置总分数
                            if (size == finishCount) {
                                // E.g. three checks scored 5, 8 and 7 give the item a total of 20.
                                item.score = scoreAll
                                // 保存完成的数据
                                formatList[item.id] = item
                            }
                            // 保存完成的草稿项
                            if(null != littleScoreMap && !littleScoreMap!!.isNullOrEmpty()) {
                                // The map is created on the first scored check, so an item with
                                // none gets no entry.
                                scoreMap[item.id] = littleScoreMap!!
                            }
                        }
                    }

                    // 遍历全部的数据
                    var markAllCount = 0 //记录完成的大项个数
                    itemView.forEachIndexed { index, item ->
                        // 获取已填写完成的大项（大项下属小项全填写）
                        val checkAll = formatList[item.id]
                        if (null != checkAll) {
                            item.isCheckAll = true
                            item.score = checkAll.score
                            markAllCount++
                            // 大项要显示的等级选择项
                            // 根据得分计算等级
                            val checkScore = item.fullScore?.takeIf { it != 0 }?.let {
                                // E.g. score 27 of fullScore 40 gives 67.5, truncated to 67; a
                                // null or zero fullScore leaves checkScore null and no grade is
                                // set.
                                val s = (item.score ?: 0) * 100.0 / it
                                s.toInt()
                            }
                            t.abilityGrade?.forEach {
                                // Bounds are inclusive and the loop does not stop at a match, so
                                // with overlapping ranges the last match wins.
                                if (checkScore != null && checkScore >= it.minScore && checkScore <= it.maxScore) {
                                    item.grade = it.grade
                                    item.gradeColor = it.color
                                }
                            }
                        }

                        // 无论大项是否完成，都需要根据草稿保存的数据更新UI展示
                        var score: Int? = null
                        val littleScoreMap = scoreMap[item.id]
                        val size = item.checkView?.size ?: 0
                        item.checkView?.forEachIndexed { littleIndex, info ->
                            val littleCheck = littleScoreMap?.get(info.id)
                            // Position fields are set on every check, drafted or not.
                            info.title = item.title
                            info.bigIndex = index
                            info.littleIndex = littleIndex
                            info.littleSize = size

                            if (null != littleCheck) {
                                // 本地保存的草稿才更新
                                littleCheck.score?.let {
                                    // score stays null until a drafted check with a non-null score
                                    // is found.
                                    score = (score ?: 0) + it
                                }

                                info.score = littleCheck.score
                                info.grade = littleCheck.grade
                                info.comment = littleCheck.comment
                                // 根据评级找到对应项的颜色
                                t.abilityGrade?.forEach{
                                    // Matched by grade equality, not by range; with no match the
                                    // check keeps its fetched color and gradeUrl.
                                    if (info.grade == it.grade) {
                                        info.firstGradeColor = it.color
                                        info.gradeUrl = it.gradeUrl
                                    }
                                }
                            }
                        }

                        // Overwrites the score copied from formatList with the drafted sum, so an
                        // item with no scored drafts ends with null; the grade set above stays.
                        item.score = score
                    }

                    // 遍历完所有大项后，所有小项完成，设置全部完成状态
                    if(markAllCount == itemView.size) {
                        // Only ever set to true; a record with unfinished items keeps the value it
                        // arrived with.
                        t.isCheckAll = true
                    }
                } else {
                    // 每个大项总分数
                    var moduleScoreAll = 0
                    // 每个大项中的小项分数-临时分数
                    var ablilityScoreAll = 0
                    // Drafts are ignored here; scores come from each check's firstScore.
                    itemView.forEach { item ->
                        // 大项总分数
                        var temScoreAll = item.fullScore ?: 0
                        // 小项总分数
                        var abliFullScore = 0

                        // 无论何种状态，都需要根据原始数据更新UI展示
                        item.checkView?.forEach { info ->
                            // 小项原始分数
                            val score = info.firstScore ?:0
                            // A null firstScore adds 0 to the sum, while info.score is still set
                            // to null.
                            abliFullScore += score
                            info.score = info.firstScore
                            info.comment = info.comment

                            // 根据小项得分计算等级
                            val checkFullScore = info.fullScore
                            if (checkFullScore != null && checkFullScore != 0) {
                                // E.g. firstScore 9 of check fullScore 12 gives 75; a null or zero
                                // fullScore leaves the check ungraded.
                                val checkScore = ((info.firstScore ?: 0) * 100.0 / checkFullScore).toInt()
                                t.abilityGrade?.forEach lit@{
                                    if (checkScore >= it.minScore.toDouble() && checkScore <= it.maxScore.toDouble()) {
                                        info.grade = it.grade
                                        info.gradeUrl = it.gradeUrl
                                    }
                                }
                            }
                        }
                        // 大项原始分数
                        item.score = abliFullScore

                        // 根据大项得分计算等级
                        if (temScoreAll != 0) {
                            // E.g. first scores summing to 30 over an item fullScore of 40 give
                            // 75; a missing fullScore counts as 0 and skips grading.
                            val checkScore = (abliFullScore * 100.0 / temScoreAll).toInt()
                            t.abilityGrade?.forEach{
                                if (checkScore >= it.minScore.toDouble() && checkScore <= it.maxScore.toDouble()) {
                                    item.grade = it.grade
                                    item.gradeColor = it.color
                                }
                            }
                        }
                        // 累加大项总分，小项累加分数
                        moduleScoreAll += temScoreAll
                        // An item without fullScore adds 0 to the denominator but its first scores
                        // still add to the numerator.
                        ablilityScoreAll += abliFullScore
                    }
                    // 根据大项总分计算能力检测总得分等级
                    if (moduleScoreAll != 0) {
                        // E.g. items of full score 40 and 60 with 30 and 45 achieved give 75 of
                        // 100, or 75; only gradeUrl is set on the record.
                        val checkScore = (ablilityScoreAll * 100.0 / moduleScoreAll).toInt()
                        t.abilityGrade?.forEach{
                            if (checkScore >= it.minScore.toDouble() && checkScore <= it.maxScore.toDouble()) {
                                t.gradeUrl = it.gradeUrl
                            }
                        }
                    }
                }

                return@map t
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { view?.initCheckInfo(it) }
                , Consumer { it?.printStackTrace() })
        addSubscriber(subscribe)
    }

    /**
     * Maps the record with an AbilityFirstCheckPresenterResetDataScoreApplier built from data on
     * an io thread, then calls view.initCheckInfo on the main thread; a null argument ends the
     * call with no update.
     */
    fun resetData(data: AbilitySetScoreInfo?, region: AbilityCheckInfo?) {
        data ?: return
        region ?: return
        val subscribe = Flowable.just(region)
            .observeOn(Schedulers.io())
            .map(AbilityFirstCheckPresenterResetDataScoreApplier(data))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { view?.initCheckInfo(it) }
                , AbilityFirstCheckPresenterResetDataErrorHandler())
        addSubscriber(subscribe)
    }
}
