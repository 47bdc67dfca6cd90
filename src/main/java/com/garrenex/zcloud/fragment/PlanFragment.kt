/*
 * Shows the growth-plan page: the last lesson watched, study statistics, the latest growth case
 * and one uncommitted task, loaded together on each pull-to-refresh. onViewCreated registers the
 * fragment with RxBus once per instance, wires the click handlers and calls onRefresh, which
 * starts four independent request pipelines. Each pipeline passes its URL through request,
 * scheduler, parser and cache stages, then delivers on the main thread to an observer that ends
 * the refresh indicator and hands the data to a bind method. A bus event with code 43 reloads only
 * the last-study card, and onDestroy undoes the RxBus registration.
 */
package com.garrenex.zcloud.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.mm.http.AbsListResp
import com.mm.http.CoreEnv
import com.mm.http.NormalObserver
import com.mm.http.PageListObserver
import com.mm.http.RxFlowableUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.BaseMvpFragment
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.bean.grow.GrowLastCaseInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.StudyTop
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.GlideImageLoader

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.layout_plan.*

/**
 * @Description：成长计划
 */
class PlanFragment : BaseMvpFragment(), OnRefreshListener {

    // Starts the four requests without waiting on each other, so their answers can arrive in any
    // order; each card is bound on its own. The three observers defined here call finishRefresh on
    // both success and error, so whichever of them answers first ends the indicator.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getLastStudy()
        getStudyTop()
        getGrowLastCase()
        getOneNotCommitTask()
    }

    override fun getLayoutId(): Int = R.layout.layout_plan


    // Guards the RxBus registration below so it runs only once per fragment instance. The view can be recreated
    // while the instance survives, and running setup again would register with RxBus a second
    // time.
    private var mIsFirstIn = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a later view creation only the RxBus registration is skipped; the listeners and the
        // initial refresh below run on every pass.
        if (mIsFirstIn) {
            mIsFirstIn = false
            RxBus.get().register(this)
        }
        toolHistory.setOnClickListener(PlanFragmentOnViewCreatedHistoryClick(500L, this))
        toolColl.setOnClickListener(PlanFragmentOnViewCreatedCollectionClick(500L, this))
        toollx.setOnClickListener(PlanFragmentOnViewCreatedPracticeClick(500L, this))
        toolCj.setOnClickListener(PlanFragmentOnViewCreatedAchievementClick(500L, this))
        toolFollow.setOnClickListener(PlanFragmentOnViewCreatedFollowClick(500L, this))
        ranking.setOnClickListener(PlanFragmentOnViewCreatedRankingClick(500L, this))
        totalH.setOnClickListener(PlanFragmentOnViewCreatedLearnReportClick(500L, this))
        toolBuy.setOnClickListener(PlanFragmentOnViewCreatedBoughtCourseClick(500L, this))
        itv_punch.setOnClickListener(PlanFragmentOnViewCreatedPunchClick(500L, this))
        // Load-more is off, so the layout only offers pull-to-refresh, which lands in onRefresh.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this)
        // The first load reuses the refresh path, so the initial fetch and a pull-to-refresh run
        // the same code.
        onRefresh(smartRefreshLayout)
    }

    /**
     * 设置 X小时Y分 中数字与单位的字号
     */
    fun format(text: String): SpannableString {
        // Sizes the numbers at 26 and the units at 12, in dip because the second span argument is
        // true. For "2小时30分", indexOf gives 小=1, 时=2 and 分=5, and the length is 6. That yields the
        // spans [0,1)=26, [1,3)=12, [3,5)=26 and [5,6)=12. The text must contain 小, 时 and 分;
        // otherwise indexOf returns -1 and the span bounds are invalid.
        var style = SpannableString(text)
        style.setSpan(AbsoluteSizeSpan(26, true), 0, text.indexOf("小"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(12, true), text.indexOf("小"), text.indexOf("时") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(26, true), text.indexOf("时") + 1, text.indexOf("分"), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(12, true), text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return style
    }

    /**
     * 获取最后一个学习记录
     */
    fun getLastStudy() {
        val param = mutableMapOf<String, String>()
        // Starts at 0 with a size of 1, so the server returns only the most recent history entry.
        param["startNum"] = "0"
        param["querySize"] = "1"
        val url = Constants.URL_HISTORY
        val files = arrayOf<File>()
        // The single URL passes through the stages in order. If the filter stage drops it, the
        // Flowable completes without an item, and neither next nor error runs for this request.
        var flowable = Flowable.just(url)
            .filter(PlanFragmentGetLastStudyCacheCheck("", 0L))
            .map(PlanFragmentGetLastStudyRequest(true, url, null, param, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(PlanFragmentGetLastStudyResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        // Composes the error transformer only when a non-empty cache key is given and that key
        // already has a cached entry.
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(PlanFragmentGetLastStudyErrorTransformer)
        }
        // Work runs on io threads and results are delivered on the main thread, because the
        // callbacks write to views.
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PageListObserver<StudyHItemBean.HistoryCourse>() {
            override fun next(pageList: AbsListResp.ListData<StudyHItemBean.HistoryCourse>?) {
                // The response can arrive after the fragment is detached, when its synthetic view
                // references can no longer be used, so the result is dropped.
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
                // Only index 0 is used, in line with querySize 1; an empty or null list leaves the
                // card in its current state.
                if (pageList?.list != null && pageList.list!!.isNotEmpty()) {
                    bindLastStudy(pageList.list!![0])
                }
            }

            override fun error(errorMsg: String?, code: String) {
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
            }
        })
    }

    /**
     * 获取学习数据统计
     */
    fun getStudyTop() {
        val url = Constants.URL_STUDY_TOP
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(PlanFragmentGetStudyTopCacheCheck("", 0L))
            .map(PlanFragmentGetStudyTopRequest(true, url, null, null, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(PlanFragmentGetStudyTopResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(PlanFragmentGetStudyTopErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObserver<StudyTop>() {
            override fun next(data: StudyTop?) {
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
                if (data == null) return
                ranking.text =
                        if (data.studyRanking == -1) "100+" else "${data.studyRanking}"
                weekH.text =
                    FormatTimeUtil.format(FormatTimeUtil.getHM(data.weekTime!!))
                totalH.text =
                    FormatTimeUtil.format(FormatTimeUtil.getHM(data.totalTime!!))
            }

            override fun error(errorMsg: String?, code: String) {
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
                // The toast needs a Context, so the error is shown only while one is attached.
                if (context == null) return
                context?.let {
                    ZToast.showShortToast(it, errorMsg)
                }
            }
        })
    }


    /**
     * 获取成长案例计划
     */
    fun getGrowLastCase() {
        val url = Constants.URL_GROW_PLAN_GROW_STUDY
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(PlanFragmentGetGrowLastCaseCacheCheck("", 0L))
            .map(PlanFragmentGetGrowLastCaseRequest(true, url, null, null, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(PlanFragmentGetGrowLastCaseResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(PlanFragmentGetGrowLastCaseErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObserver<GrowLastCaseInfo>() {
            override fun next(data: GrowLastCaseInfo?) {
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
                // A null payload leaves growLayout in its current visibility state, so no card is
                // bound.
                if (data==null){
                    return
                }
                bindGrowLastCase(data)
            }

            override fun error(errorMsg: String?, code: String) {
                if (!isAdded) return
                smartRefreshLayout.finishRefresh()
            }
        })
    }


    /**
     * 获取一个未提交的任务
     */
    fun getOneNotCommitTask() {
        val url = Constants.GET_ONE_NOT_COMMIT_TASK
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter(PlanFragmentGetOneNotCommitTaskCacheCheck("", 0L))
            .map(PlanFragmentGetOneNotCommitTaskRequest(true, url, null, null, true, files))
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(PlanFragmentGetOneNotCommitTaskResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(PlanFragmentGetOneNotCommitTaskErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlanFragmentGetOneNotCommitTaskObserver(this))
    }

    fun bindLastStudy(data: StudyHItemBean.HistoryCourse) {
        // Returns early without an activity, since the color lookup below dereferences activity
        // with !!.
        if (activity == null) return
        lastGroup.isVisible = true
        desc.text = data.courseTitle
        lessonTitle.text = data.lessonTitle

        lastPosition.setTextColor(ContextCompat.getColor(activity!!, R.color.color_757575))
        // Joins the lesson position and the watch time. For example, a lesson third in the list
        // with watchLength "3720" gives "第3节   观看1小时2分钟", because 3720/3600 = 1 hour and
        // 3720%3600/60 = 2 minutes.
        lastPosition.text =
            getLessonPosition(data.lessonList, data.lessonId) + getformatTime(data.watchLength)
        GlideImageLoader(this).loadRoundImage(
            data.courseCover,
            R.drawable.def_image,
            R.drawable.def_image,
            cover
        )
        // Each bind replaces the listener, so the click always uses the most recently bound
        // course.
        keepStudyLayout.setOnClickListener(PlanFragmentBindLastStudyKeepStudyClick(500L, this, data))
    }

    fun bindGrowLastCase(data: GrowLastCaseInfo) {
        if (activity == null) return
        growLayout.isVisible = true
        lastGrowCase.text = getString(R.string.grow_case_at, data.custName)
        // Prefixes the case title with its sequence value and a colon.
        caseLessonTitle.text = data.seq+":"+data.title
        hightestScore.setTextColor(ContextCompat.getColor(activity!!, R.color.color_757575))
        hightestScore.text = getString(R.string.hightest_score_,data.passScore)
        GlideImageLoader(this).loadRoundImage(
            data.image,
            R.drawable.def_image,
            R.drawable.def_image,
            growCover
        )
        keepGrowLayout.setOnClickListener(PlanFragmentBindGrowLastCaseKeepGrowClick(500L, this))
    }




    /**
     * 格式化观看时长
     */
    fun getformatTime(lastTime: String): String {
        var result = ""
        try {
            // A non-numeric string makes toLong throw before result is changed, so the catch
            // returns "".
            var time = lastTime.toLong()
            // Any value below 60, negatives included, gives the fixed under-one-minute text.
            if (time < 60) {
                result += "观看小于1分钟"
                return result
            }
            var hour = time / 3600
            var min = time % 3600 / 60
            result += "观看"
            // Zero parts are left out: "3630" has 1 hour and 30%60 whole minutes = 0, which gives
            // "观看1小时".
            if (hour > 0) {
                result += (hour.toString() + "小时")
            }
            if (min > 0) {
                result += (min.toString() + "分钟")
            }
        } catch (e: Exception) {
            return result
        }
        return result

    }


    /**
     * 查找课时所在的节数
     */
    fun getLessonPosition(lessons: List<LessonInfo>?, lessonId: String): String {
        var result = "";
        // Positions are 1-based, and the first lesson whose id string equals lessonId wins.
        // Because forEachIndexed is inline, the return inside the lambda leaves getLessonPosition
        // itself. Null lessons or no match give "".
        lessons?.forEachIndexed { index: Int, lessonInfo: LessonInfo ->
            var currIndex = index + 1
            if (lessonInfo.id.toString() == lessonId) {
                result = "第" + currIndex.toString() + "节" + "   "
                return result
            }
        }
        return result
    }


    // Runs on the main thread for bus events with code 43 and refreshes only the last-study card,
    // not the other three.
    @Subscribe(code = 43, threadMode = ThreadMode.MAIN)
    fun updateStudyProgress() {
        if (!isAdded) return
        getLastStudy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made once per instance in onViewCreated. This happens in
        // onDestroy rather than onDestroyView, so the registration lasts across view recreation.
        RxBus.get().unRegister(this)
    }
}
