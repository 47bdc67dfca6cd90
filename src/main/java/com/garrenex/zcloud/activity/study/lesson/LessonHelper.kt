/*
 * Drives a lesson screen: it loads a lesson and its course over network pipelines, then builds a
 * ViewPager of tabs and sends lesson comment, praise and collection requests. getLessonInfo stores
 * lessonInfo, splits its ppt paths into pptList and broadcasts the lesson on RxBus.
 * getCourseDetails fills lecturerId and then calls build. build picks the tab titles from
 * growCourseId, pptList and lessonType, installs a fresh ShopPagerAdapter and binds the indicator.
 * The adapter asks createFragment for each page, which reads lessonInfo and lecturerId with !!, so
 * both must be loaded before the pages are created.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.mm.http.CoreEnv
import com.mm.http.NormalObserver
import com.mm.http.RxFlowableUtils
import com.mm.http.SimpleObserver
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.http.Constants
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.ImageCours
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.comment.LatestComment
import com.garrenex.zcloud.fragment.study.CourseInfoPictureFragment
import com.garrenex.zcloud.fragment.study.LearningAssessmentFragment
import com.garrenex.zcloud.view.FragmentStatePagerAdapter
import gorden.rxbus2.RxBus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LessonHelper(var context: Context,
                   var fa: FragmentActivity,
                   var viewPager: ViewPager,
                   var indicator: MagicIndicator,
                   var courseId: String?, var lecturerId: String?, var growCourseId: String? = null) {

    /**
     * Tab titles that both getCount and createFragment read by position; build replaces this
     * default pair.
     */
    var mDataList = mutableListOf("课程介绍", "学习评估")
    /**
     * Filled only by getLessonInfo and never cleared, so each successful load appends to what is
     * already here.
     */
    var pptList: MutableList<String> = ArrayList()
    var adapter: ShopPagerAdapter? = null
    var lessonId: String? = null
    /**
     * The latest intro fragment made by createFragment; build pushes lesson data into it when it
     * exists.
     */
    var cIntroduce: CourseIntroduceFragment? = null
    var lessonInfo: LessonInfo? = null

    fun getLessonInfo(lessonId: String) {
        val map = HashMap<String, String>()
        map["lessonId"] = lessonId
        val url = Constants.URL_LESSON_INFO
        val files = arrayOf<File>()
        // Builds the request as a Flowable chain (cache check, request, network schedulers, parse,
        // cache transform); subscribeOn and observeOn then run the work on IO and deliver
        // callbacks on the main thread, so the observer may touch UI state.
        var flowable = Flowable.just(url)
                .filter(LessonHelperGetLessonInfoCacheCheck("", 0L))
                .map(LessonHelperGetLessonInfoRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LessonHelperGetLessonInfoResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        // the cached response is only used when a cache key is set
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LessonHelperGetLessonInfoErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<LessonInfo>() {
                    override fun error(errorMsg: String?) {
                        ToastUtil.showCustomToast(errorMsg)
                    }

                    override fun next(lessonInfo: LessonInfo?) {
                        if (lessonInfo == null) return
                        this@LessonHelper.lessonInfo = lessonInfo
                        // Only a non-empty path string is split, e.g. "a.png,b.png" adds two
                        // entries; there is no trimming, so "a, b" yields "a" and " b".
                        if (lessonInfo.pptPath != null && lessonInfo.pptPath!!.isNotEmpty()) {
                            val pptPath = lessonInfo.pptPath!!
                            val list = pptPath.split(",")
                            pptList.addAll(list)
                        }
                        // Broadcast on RxBus code 2 happens after lessonInfo and pptList are
                        // updated, so listeners that call back into this helper see the new state.
                        RxBus.get().send(2, lessonInfo)

                    }
                })
    }

    /**
     * On success, the lecturer id from the course replaces the constructor value and build runs;
     * the tabs are built only from this success path.
     */
    fun getCourseDetails(courseId: String) {
        val map = HashMap<String, String>()
        map["courseId"] = courseId
        val url = Constants.URL_COURSE_INFO
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(LessonHelperGetCourseDetailsCacheCheck("", 0L))
                .map(LessonHelperGetCourseDetailsRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LessonHelperGetCourseDetailsResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LessonHelperGetCourseDetailsErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<CourseSimpleDetail>() {
                    override fun error(code: String?, errorMsg: String?) {
                    }

                    override fun next(courseDetails: CourseSimpleDetail?) {
                        if (courseDetails == null) return
                        lecturerId = courseDetails.lecturerId
                        build()
                    }
                })
    }

    /**
     * Rebuilds the pager from the current state; call it after lessonInfo is loaded, because the
     * pages created later dereference lessonInfo with !!.
     */
    fun build() {
        lessonId = lessonInfo?.id
        // Example: with growCourseId set there is one tab; with no growCourseId, two ppt entries
        // and lessonType 1 there are three tabs; lessonType 3 or 4, or an empty pptList, gives two
        // tabs.
        mDataList = if (growCourseId != null) {//成长课程
            mutableListOf("考试")
        } else {
            if (pptList.size != 0) {
                if (lessonInfo?.lessonType == 3) {
                    mutableListOf("课程介绍", "学习评估")
                } else if (lessonInfo?.lessonType == 4) {
                    mutableListOf("课程介绍", "学习评估")
                } else {
                    mutableListOf("课程介绍", "课程资料", "学习评估")
                }
            } else {
                mutableListOf("课程介绍", "学习评估")
            }
        }
        if (adapter == null) {
            // A new adapter is set on every call, so the ViewPager drops its old pages and asks
            // createFragment again for the new title list.
            adapter = ShopPagerAdapter(fa.supportFragmentManager)
            viewPager.adapter = adapter
        } else {
            adapter = ShopPagerAdapter(fa.supportFragmentManager)
            viewPager.adapter = adapter
        }
        // Grow courses have a single tab, so the indicator is hidden and never bound.
        if (growCourseId != null) {
            indicator.visibility = View.GONE
        } else {
            initMagicIndicator()
        }
        // The safe call skips the call and its argument when no intro fragment exists yet; once
        // one exists, lessonInfo and its lessonSimpleInfo must both be non-null or the !! throws.
        cIntroduce?.addLessonSimpleInfo(lessonInfo?.lessonSimpleInfo!!)
        if (lessonInfo?.lessonType == 4) {
            // Type 4 lessons also need non-null lessonPath and longImagePath; the long image paths
            // are split on commas into a list.
            val mCourseSer = ImageCours(lessonInfo?.lessonPath!!, lessonInfo?.longImagePath?.split(",")!!)
            cIntroduce?.setLongImage(mCourseSer)
        }
    }

    private fun initMagicIndicator() {
        indicator.setBackgroundColor(Color.WHITE)
        // Adjust mode lays the tabs across the width, and bind makes the indicator follow page
        // scrolls and selections.
        val navigator = CommonNavigator(viewPager.context)
        navigator.scrollPivotX = 0.8f
        navigator.isAdjustMode = true
        navigator.adapter = LessonHelperInitMagicIndicatorNavigatorAdapter(this)
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * Maps a pager position to a new fragment by looking up its title in mDataList.
     */
    fun createFragment(position: Int): Fragment {
        return if (growCourseId != null) {
            // In grow mode every position returns the grow fragment, and it also becomes
            // cIntroduce.
            cIntroduce = GrowLessonFragment.getInstance(lessonId, lessonInfo?.lessonType!!, growCourseId!!) as CourseIntroduceFragment
            cIntroduce!!
        } else {
            when (mDataList[position]) {
                "课程介绍" -> {
                    // Each time the intro page is created, cIntroduce is replaced, so
                    // getFirstFragment returns the most recently created instance.
                    cIntroduce = LessonFragment.getInstance(courseId, lecturerId, lessonId, lessonInfo?.lessonType!!, CourseIntroduceDataProvider.LESSON) as CourseIntroduceFragment
                    cIntroduce!!
                }
                "课程资料" -> {
                    val fm = CourseInfoPictureFragment()
                    val args = Bundle()
                    // The ppt list is passed as a JSON array string under the "ppts" key.
                    args.putString("ppts", JSON.toJSONString(pptList))
                    fm.arguments = args
                    fm
                }
                else -> {
                    // Any title other than the two above lands here, including "学习评估"; it needs
                    // lessonInfo and lecturerId to be non-null.
                    LearningAssessmentFragment.getInstance(lessonInfo!!, growCourseId, lecturerId!!) as CoreBaseFragment
                }
            }
        }
    }

    fun getFirstFragment(): CourseIntroduceFragment? = cIntroduce

    //课程评论
    fun publishLessonComment(lessonId: String, commentContent: String) {
        val map = HashMap<String, String>()
        map["lessonId"] = lessonId
        map["text"] = commentContent
        val url = Constants.URL_PUBLISH_LESSON_COMMENT
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(LessonHelperPublishLessonCommentCacheCheck("", 0L))
                .map(LessonHelperPublishLessonCommentRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LessonHelperPublishLessonCommentResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LessonHelperPublishLessonCommentErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<Void>() {
                    override fun error(code: String?, errorMsg: String?) {
                        ZToast.showShortToast(context, errorMsg)
                    }

                    override fun next(v: Void?) {
                        ZToast.showShortToast(context, "评论成功")
                        // On success a local comment is built so listeners on RxBus code 14 can
                        // show it without reloading: the time is "刚刚", there is no user id, and
                        // the name falls back to "我" when the user name is empty.
                        val comment = LatestComment()
                        comment.dateTime = "刚刚"
                        comment.text = commentContent
                        comment.userId = null
                        comment.userName = if (TextUtils.isEmpty(UserContext.user.userName)) "我" else UserContext.user.userName
                        RxBus.get().send(14, comment)
                    }
                })
    }

    //课程点赞
    fun lessonPraise(lessonId: String, openFlag: String) {
        val map = HashMap<String, String>()
        map["lessonId"] = lessonId
        map["openFlag"] = openFlag
        val url = Constants.URL_LESSON_PRAISE
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(LessonHelperLessonPraiseCacheCheck("", 0L))
                .map(LessonHelperLessonPraiseRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LessonHelperLessonPraiseResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LessonHelperLessonPraiseErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleObserver<Void>() {

                    override fun next(v: Void?) {
                        RxBus.get().send(5, openFlag)
                    }

                    override fun error(errorMsg: String?) {
                        ZToast.showShortToast(context, errorMsg)
                        RxBus.get().send(6)
                    }
                })
    }

    //课程收藏
    fun collectionOrCancel(cosLessId: String, collType: String, collStatus: String) {
        // linkedMapOf keeps the parameters in insertion order: cosLessId, collType, then
        // collStatus.
        val map = linkedMapOf<String, String>()
        map["cosLessId"] = cosLessId
        map["collType"] = collType
        map["collStatus"] = collStatus
        val url = Constants.COLLECT_OR_CANCEL
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter(LessonHelperCollectionOrCancelCacheCheck("", 0L))
                .map(LessonHelperCollectionOrCancelRequest(true, url, null, map, true, files))
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map(LessonHelperCollectionOrCancelResponseParser)
                .compose(CoreEnv.apiCache.cacheTransform(""))
        if (!TextUtils.isEmpty("") && CoreEnv.apiCache.hasCache("")) {
            flowable = flowable.compose(LessonHelperCollectionOrCancelErrorTransformer)
        }
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LessonHelperCollectionOrCancelObserver())
    }

    /**
     * A pager adapter whose page count and pages come straight from the outer helper's mDataList
     * and createFragment.
     */
    inner class ShopPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Position of the primary page, updated in setPrimaryItem; it stays -1 until the ViewPager
         * first sets a primary item.
         */
        var currPosition = -1

        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getItem(position: Int): Fragment {
            return createFragment(position)
        }

        /**
         * 得到当前显示的fragment对象
         */
        fun getCurrFragment(): Fragment? {
            // Looks up the fragment at currPosition, so before any page has been shown it asks for
            // position -1.
            return getFragmentAtPosition(currPosition)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            if (currPosition == position) return
            currPosition = position
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
        }

        /**
         * POSITION_NONE marks every page as gone whenever the data set changes, so the ViewPager
         * destroys and recreates them all instead of reusing stale fragments.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        override fun setFragmentValue(fragment: Fragment, position: Int) {
        }
    }
}
