/*
 * Drives the screen for one growth-pass level: it shows the level's courses, progress and theme,
 * and routes the user to the rank, checklist, route, ability-check, learning-guide and lesson
 * screens. Launch extras are copied into fields in onCreate. initView then wires the buttons, the
 * adapter, the themed header and three event-bus listeners. Each onResume asks the presenter for
 * the level data, and getPassCourseListSuccess fills the header text, the course list and
 * mGrowthCourseIds. The scene type chosen at launch selects the colours and drawables, both in
 * setHeaderBg and in the progress-text colours, so it must be set before either runs.
 */
package com.garrenex.zcloud.growthpass.level

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrowthLevelAdapter
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthAbilityEntryInfo
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthpass.checklist.LearnChecklistActivity
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity
import com.garrenex.zcloud.growthpass.learningguide.GrowthLearningGuideActivity
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.growthpass.rank.GrowthRankActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import kotlinx.android.synthetic.main.activity_growth_level_list.*

class GrowthLevelActivity : MvpActvity<GrowthLevelPresenter>(), GrowthLevelContract.View, View.OnClickListener {

    private var mPlatform: String? = null   //渠道id(平台id)
    private var mSequenceId: String? = null   //成长背景id
    private var mSequenceTitle: String? = null   //成长背景名称
    private var mGrowImg: String? = null   //图片地址
    private var mGrowTitle: String? = null   //成长背景标题
    private var mBusinessId: String? = null   //岗位id
    private var mBusinessTitle: String? = null   //岗位名称
    private var mSceneType: Int? = null   //成长通关页主题标识
    private var mPostName: String? = null   //岗位类型名称
    private var mCategoryName: String? = null   //类目名称
    private var mGetMedalFlag: Boolean? = null    //是否已领取过勋章标识
    private var mMedalFlag: Boolean? = null   //是否有勋章标志
    private var mAbilityId: String? = null  //关卡关联能力id

    private var mCourseAdapter: GrowthLevelAdapter? = null   //课程列表
    // Holds the same course objects as the latest passCourseList; it is cleared and refilled on
    // every successful load.
    private var mCourseList: MutableList<GrPassCourseList>? = null

    // Set after the first automatic scroll and never reset, so the list scrolls to the bottom at
    // most once per activity instance.
    private var hasScorlledToBottom: Boolean = false  //滚动过标识
    // The course most recently received on the "growth_go_this_intr" event; its courseId is what
    // gets sent to the presenter.
    private var mGrowthCourseInfo: GrPassCourseList? = null
    // The latest level response; onClick reads its courseTypeList when opening the rank screen.
    private var mGrowthPassListInfo: GrowthPassListInfo? = null

    // Set to true when the "growth_pass_all" event arrives; it is not reset within this class.
    private var mThroBigCase: Boolean = false
    // One GrowthIntr per course in the current level, rebuilt on each load and handed to the
    // lesson-detail screen.
    private var mGrowthCourseIds: ArrayList<GrowthIntr>? = null

    companion object {
        /**
         * Packs the arguments into extras whose keys match the reads in onCreate; index becomes
         * the scene (theme) type.
         */
        fun startThisActivity(
            context: Context,
            platform: String?,
            sequenceId: String?,
            sequenceTitle: String?,
            growImg: String?,
            growTitle: String?,
            businessId: String?,
            businessTitle: String?,
            index: Int?

        ) {
            val intent = Intent(context, GrowthLevelActivity::class.java)
            intent.putExtra("platform", platform)
            intent.putExtra("sequenceId", sequenceId)
            intent.putExtra("sequenceTitle", sequenceTitle)
            intent.putExtra("growImg", growImg)
            intent.putExtra("growTitle", growTitle)
            intent.putExtra("businessId", businessId)
            intent.putExtra("businessTitle", businessTitle)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    // Gives each activity instance a new presenter of its own.
    override fun createPresenter(): GrowthLevelPresenter {
        return GrowthLevelPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_level_list)
        // Missing "index" falls back to theme 1, so mSceneType is non-null from here on;
        // initView's !! relies on this.
        mSceneType = intent.getIntExtra("index", 1)
        mPlatform = intent.getStringExtra("platform")   //渠道id
        mSequenceId = intent.getStringExtra("sequenceId")   //成长背景id
        mSequenceTitle = intent.getStringExtra("sequenceTitle")   //成长背景标题
        mGrowImg = intent.getStringExtra("growImg")   //成长背景图片
        mGrowTitle = intent.getStringExtra("growTitle")   //成长背景标题
        mBusinessId = intent.getStringExtra("businessId")
        mBusinessTitle = intent.getStringExtra("businessTitle")
        // initView must run after the extras are read, because setHeaderBg and the adapter both
        // use mSceneType.
        initView()
    }

    // Runs once from onCreate; the level data itself is first requested in onResume, which Android
    // calls after onCreate.
    private fun initView() {
        tv_level_rank.setOnClickListener(this)
        tv_level_course.setOnClickListener(this)
        tv_level_update.setOnClickListener(this)
        tv_level_ability.setOnClickListener(this)
        tv_learn_guide.setOnClickListener(this)
        rv_course_list.layoutManager = LinearLayoutManager(this)
        mCourseAdapter = GrowthLevelAdapter(this)
        // The !! is safe only because onCreate has already assigned mSceneType from getIntExtra.
        mCourseAdapter?.setGrowCourseElement(mSceneType!!, 1)
        rv_course_list.adapter = mCourseAdapter
        // Styles the header from the launch theme before any data arrives.
        setHeaderBg()
        // The three subscriptions below are bound to this activity as lifecycle owner, so they
        // stop with it and need no manual removal.
        LiveEventBus.get()
            .with("growth_go_this_intr", GrPassCourseList::class.java)
            .observe(this, object : Observer<GrPassCourseList> {
                // Keeps the course, then asks the presenter for its content by course id; a null
                // event leaves mGrowthCourseInfo null and sends a null id.
                override fun onChanged(t: GrPassCourseList?) {
                    mGrowthCourseInfo = t
                    getPresenter()?.getCourseList(mGrowthCourseInfo?.courseId)
                }

            })
        LiveEventBus.get()
            .with("growth_intr_suc", ExamResult::class.java)
            .observe(this, object : Observer<ExamResult> {
                override fun onChanged(t: ExamResult?) {
                    // A finished exam reloads the level with the same false flag that onResume
                    // uses, so progress and the list refresh in place.
                    presenter?.getPassCourseView(mBusinessId, false)
                }

            })
        LiveEventBus.get()
            .with("growth_pass_all", Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    mThroBigCase = true
                }

            })

    }

    // A null response is ignored and the screen keeps its previous state.
    override fun getPassCourseListSuccess(data: GrowthPassListInfo?) {
        if (data != null) {
            mGrowthPassListInfo = data
            mAbilityId = mGrowthPassListInfo?.abilityId   //关联能力id
            // Takes the theme from the server only when no theme is already set; onCreate always
            // sets one.
            if (mSceneType == null) {
                mSceneType = data.sceneType.toInt()
            }
            mMedalFlag = data.isMedalFlag
            mGetMedalFlag = data.isGetMedalFlag
            // Only null hides the ability button; an empty or blank id still shows it, and onClick
            // then handles the blank case.
            if (mAbilityId != null) {
                tv_level_ability.visibility = View.VISIBLE
            } else {
                tv_level_ability.visibility = View.GONE
            }
            if (data.isBusinessGuideFlag) {
                tv_learn_guide.visibility = View.VISIBLE
            } else {
                tv_learn_guide.visibility = View.GONE
            }
            tv_level_name.setText(mGrowthPassListInfo?.title)  //第几关的名字
            // mColor tints the total count and mColor1 tints the passed count in the progress text
            // built below.
            var mColor = ""
            var mColor1 = ""
            // Any theme outside 1..6 uses the same blue and dark pair as theme 2.
            when (mSceneType) {   //按主题设置关卡描述文字颜色
                1 -> {
                    mColor1 = "#E60026"
                    mColor = "#2B354A"
                }
                2 -> {
                    mColor1 = "#207FF8"
                    mColor = "#2B354A"
                }
                3 -> {
                    mColor1 = "#D06000"
                    mColor = "#2B354A"
                }
                4 -> {
                    mColor1 = "#5EFF97"
                    mColor = "#FFFFFF"
                }
                5 -> {
                    mColor1 = "#FA4107"
                    mColor = "#2B354A"
                }
                6 -> {
                    mColor1 = "#FA4107"
                    mColor = "#757575"
                }
                else -> {
                    mColor1 = "#207FF8"
                    mColor = "#2B354A"
                }
            }
            // If passCourseList is null this becomes the text "null", not "0".
            val totalPass = mGrowthPassListInfo?.passCourseList?.size.toString()  //一共几个关卡
            val myPassCount = mGrowthPassListInfo?.myPassCount   //已经通关过几个关卡 已完成几个关卡
            // A plain string compare: a 5-course level with myPassCount "5" shows the completed
            // text; "05" or a null count does not match.
            if (totalPass == myPassCount) {    //判断通关数与已通关数
                // For 5 courses the text is "共5关 已通关", and the range from "共".length to
                // "共5".length, which is 1 to 2, covers just the "5".
                val spannableString = SpannableString("共${totalPass}关 已通关")
                // On a completed level only theme 6 uses its own grey here; every other theme,
                // including 4 with white as mColor, uses the dark default.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            if (mSceneType == 6) {
                                mColor
                            } else {
                                "#2B354A"
                            }
                        )
                    ), "共".length, "共${totalPass}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    "共".length,
                    "共${totalPass}".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_level_desc.setText(spannableString)
            } else {
                // Example with 5 courses and 3 passed gives "共5关 已闯过3关". The total sits at index 1
                // to 2 and the passed count at 7 to 8, because "共5关 已闯过" is 7 characters long.
                val spannableString = SpannableString("共${totalPass}关 已闯过${myPassCount}关")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(mColor)),
                    "共".length,
                    "共${totalPass}".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    "共".length,
                    "共${totalPass}".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Span offsets come from the lengths of prefix strings, so they stay correct for
                // counts with several digits or a null count.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(mColor1)),
                    "共${totalPass}关 已闯过".length,
                    "共${totalPass}关 已闯过${myPassCount}".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    "共${totalPass}关 已闯过".length,
                    "共${totalPass}关 已闯过${myPassCount}".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_level_desc.setText(spannableString)
            }
            // Shows the empty page when the level has no courses.
            if (mGrowthPassListInfo?.passCourseList.isNullOrEmpty()) {    //关联课程不存在---显示空
                showEmptyStatus(
                    pl_course_list,
                    R.mipmap.icon_empty_bee,
                    "暂无课程"
                )
                // Returning here skips the adapter update, so mCourseList, mGrowthCourseIds and
                // the adapter keep whatever an earlier load gave them.
                return
            }

            // The !! in the loop below means a non-empty course list must arrive with a non-null
            // courseTypeList.
            var typeList: MutableList<GrowthCourseTypeList>? =
                data.courseTypeList
            mCourseAdapter?.setCourseType(typeList, mMedalFlag, mGetMedalFlag)
            // Sets the type name on each course from the type whose typeId matches. With duplicate
            // typeIds the last match wins, and a course with no match keeps its current name.
            for (passInfo in mGrowthPassListInfo?.passCourseList!!) {
                for (typeInfo in typeList!!) {
                    if (passInfo.courseType == typeInfo.typeId) {
                        passInfo.courseTypeName = typeInfo.typeName
                    }
                }
            }
            //设置data
            if (mCourseList == null) {
                // Created lazily on the first successful load, then reused and cleared on later
                // ones.
                mCourseList = mutableListOf()
            }

            mCourseList?.clear()
            mGrowthPassListInfo?.passCourseList?.let { mCourseList?.addAll(it) }
            // Rebuilt from scratch on each load so its order and size match the current
            // passCourseList.
            if (mGrowthCourseIds == null) {
                mGrowthCourseIds = ArrayList()
            }
            mGrowthCourseIds?.clear()
            // Each entry takes the course's courseId as its lessonId, together with the current
            // mPostName and mCategoryName.
            for (course in mGrowthPassListInfo?.passCourseList!!) {
                val courseIds = GrowthIntr()
                courseIds.lessonId = course.courseId
                courseIds.postName = mPostName
                courseIds.categoryName = mCategoryName
                mGrowthCourseIds?.add(courseIds)
            }


            // Switches the page layout back from the loading, empty or error state to the list.
            pl_course_list.showContent()
            // Passes the raw course list with flag true; the adapter is not filled here but in
            // showCourseList.
            presenter?.dealWithCourseList(data.passCourseList, true)
        }
    }


    // Reloads the level each time the screen comes to the front, including the first start, so the
    // pass counts reflect work done on screens opened from here.
    override fun onResume() {
        super.onResume()
        presenter?.getPassCourseView(mBusinessId, false)
    }

    // Always replaces the adapter contents; only the scroll below is limited to once.
    override fun showCourseList(data: List<List<GrPassCourseList>>?, scrollToBottom: Boolean) {
        mCourseAdapter?.refreshData(data)
        if (hasScorlledToBottom) {
            return
        }
        // Scrolls only when the caller asks for it and there is data. With 4 adapter items the
        // target position is 3.
        if (scrollToBottom && mCourseAdapter != null) {
            if (!data.isNullOrEmpty()) {
                rv_course_list.smoothScrollToPosition(mCourseAdapter!!.itemCount - 1)
                hasScorlledToBottom = true
            }
        }
    }

    // A null view or an unknown id matches no branch and does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_level_rank -> {
                // The cast needs courseTypeList to be an ArrayList or null; any other list type
                // throws ClassCastException.
                GrowthRankActivity.startThisActivity(
                    this,
                    mBusinessId,
                    mBusinessTitle,
                    mGrowTitle,
                    mGrowthPassListInfo?.courseTypeList as ArrayList<GrowthCourseTypeList>?
                )
            }
            R.id.tv_level_course -> {
                LearnChecklistActivity.startThisActivity(
                    this,
                    mBusinessId
                )
            }
            R.id.tv_level_update -> {//返回路线
                // Closes this level and every GrowthLineActivity on the stack, then opens a new
                // route screen with the sequence and platform from launch, so the user lands on a
                // freshly loaded route rather than an old instance.
                finish()
                StackActivitys.getInstance().finishActivity(GrowthLineActivity::class.java)
                GrowthLineActivity.startThisActivity(
                    this,
                    mSequenceId,
                    mSequenceTitle,
                    mPlatform
                )
            }
            // With a business id the ability entry is fetched first and the answer arrives in
            // getPassAbilityEntrySuccess; without one, the level's own ability id is used with no
            // stage tasks.
            R.id.tv_level_ability -> {
                if (mBusinessId != null && !mBusinessId!!.isBlank()) {
                    presenter?.getPassAbilityEntryByBusiness(mBusinessId)
                }else {
                    openAbilityCheck(mAbilityId,ArrayList())
                }
            }
            R.id.tv_learn_guide -> {
                GrowthLearningGuideActivity.startThisActivity(this,mBusinessId)
            }
        }
    }

    // Handles the presenter's answer to getPassAbilityEntryByBusiness.
    override fun getPassAbilityEntrySuccess(data: GrowthAbilityEntryInfo?) {
        // The server's ability id wins unless it is null or blank; then the level's mAbilityId is
        // used. A null response also falls back to mAbilityId.
        val finalAbilityId = if (data?.abilityId.isNullOrBlank()) mAbilityId else data?.abilityId
        val stageTaskIds = ArrayList<String>()
        // Drops null and blank ids. For example, [null, "t1", " "] becomes ["t1"].
        data?.stageTaskIds?.forEach { taskId ->
            if (!taskId.isNullOrBlank()) {
                stageTaskIds.add(taskId)
            }
        }
        openAbilityCheck(finalAbilityId, stageTaskIds)
    }

    // The single exit point for both ability paths in onClick.
    private fun openAbilityCheck(finalAbilityId: String?, stageTaskIds: ArrayList<String>) {
        // Shows the toast only when there is neither an ability id nor any stage task. Either one
        // alone is enough to open the check screen, even with a blank ability id.
        if ((finalAbilityId.isNullOrBlank()).and(stageTaskIds.isEmpty())) {
            ToastUtil.showCustomToast("暂无数据")
        } else {
            // User fields are read from UserContext at click time; if there is no user, all three
            // are passed as null.
            GrAbilityCheckActivity.startThisActivity(
                this,
                finalAbilityId,
                UserContext.getUser()?.userId,
                UserContext.getUser()?.userName,
                UserContext.getUser()?.empNum,
                stageTaskIds = stageTaskIds
            )
        }
    }

    // Loading, empty, error and content states all live in the same pl_course_list container.
    override fun showLoadingPage() {
        pl_course_list.showLoading()
    }

    // Falls back to a default message when the presenter gives none.
    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(
            pl_course_list,
            R.mipmap.img_bad_net,
            errorMsg ?: "网络错误",
            "点击重试",
            View.OnClickListener {
                // Retry uses true, unlike onResume and the exam event, which pass false.
                presenter?.getPassCourseView(mBusinessId, true)
            })
    }

    // Runs once from initView, so the theme is fixed by the launch scene type. A theme sent later
    // by the server changes only the progress-text colours, not these views.
    private fun setHeaderBg() {
        // The placeholder shows while the image loads and the same drawable is used if loading
        // fails.
        Glide.with(this).load(
            mGrowImg
        ).placeholder(
            com.garrenex.zcloud.R.mipmap.img_def_head
        ).error(com.garrenex.zcloud.R.mipmap.img_def_head).into(iv_level_img)

        when {   //设置顶部背景
            // No theme means the layout's default look is left untouched.
            mSceneType == null -> {
            }
            // Themes 1 to 5 all clear the top image and use a background resource scaled with
            // FIT_CENTER. They differ only in colour resource, top artwork, button drawable and
            // text colours.
            mSceneType == 1 -> {
                iv_top.setImageDrawable(null)
                iv_top.setScaleType(ImageView.ScaleType.FIT_CENTER)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg1))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg1))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg1))
                iv_top.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_top_bg1)
                tv_level_course.setTextColor(Color.parseColor("#E60026"))
                tv_level_update.setTextColor(Color.parseColor("#E60026"))
                tv_learn_guide.setTextColor(Color.parseColor("#E60026"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#FFFFFF"))
                tv_level_ability.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_spring)
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_spring)
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_spring)
            }
            mSceneType == 2 -> {
                iv_top.setImageDrawable(null)
                iv_top.setScaleType(ImageView.ScaleType.FIT_CENTER)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg2))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg2))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg2))
                iv_top.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_top_bg2)
                tv_level_course.setTextColor(Color.parseColor("#207FF8"))
                tv_level_update.setTextColor(Color.parseColor("#207FF8"))
                tv_learn_guide.setTextColor(Color.parseColor("#207FF8"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#FFFFFF"))
                tv_level_ability.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setTextColor(Color.parseColor("#207FF8"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_summer)
                tv_level_course.setTextColor(Color.parseColor("#207FF8"))
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_summer)
                tv_level_update.setTextColor(Color.parseColor("#207FF8"))
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_summer)
            }
            mSceneType == 3 -> {
                iv_top.setImageDrawable(null)
                iv_top.setScaleType(ImageView.ScaleType.FIT_CENTER)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg3))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg3))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg3))
                iv_top.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_top_bg3)
                tv_level_course.setTextColor(Color.parseColor("#D06000"))
                tv_level_update.setTextColor(Color.parseColor("#D06000"))
                tv_learn_guide.setTextColor(Color.parseColor("#207FF8"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#B2761C"))
                tv_level_ability.setTextColor(Color.parseColor("#65431F"))
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first; without this the arrow would have empty bounds.
                val rightAbnit3: Drawable? =
                    getDrawable(com.garrenex.zcloud.R.mipmap.icon_ab_next3)
                rightAbnit3?.setBounds(
                    0,
                    0,
                    rightAbnit3.minimumWidth,
                    rightAbnit3.minimumHeight
                );
                tv_level_ability.setCompoundDrawables(null, null, rightAbnit3, null)
                tv_learn_guide.setTextColor(Color.parseColor("#D06000"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_autumn)
                tv_level_course.setTextColor(Color.parseColor("#D06000"))
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_autumn)
                tv_level_update.setTextColor(Color.parseColor("#D06000"))
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_autumn)
            }
            mSceneType == 4 -> {
                iv_top.setImageDrawable(null)
                iv_top.setScaleType(ImageView.ScaleType.FIT_CENTER)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg4))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg4))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg4))
                iv_top.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_top_bg4)
                tv_level_course.setTextColor(Color.parseColor("#FFFFFF"))
                tv_level_update.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setTextColor(Color.parseColor("#207FF8"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#AB9DFF"))
                tv_level_ability.setTextColor(Color.parseColor("#574AFB"))
                // Theme 4 also switches the back icon and the level title text to white, unlike
                // the other themes.
                tbv_level.setLeftIv(com.garrenex.zcloud.R.mipmap.icon_back_white)
                val rightAbnit4: Drawable? =
                    getDrawable(com.garrenex.zcloud.R.mipmap.icon_ab_next4)
                rightAbnit4?.setBounds(
                    0,
                    0,
                    rightAbnit4.minimumWidth,
                    rightAbnit4.minimumHeight
                );
                tv_level_ability.setCompoundDrawables(null, null, rightAbnit4, null)
                tv_level_name.setTextColor(Color.parseColor("#FFFFFF"))
                tv_level_desc.setTextColor(Color.parseColor("#DCA8FF"))
                tv_learn_guide.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_winter)
                tv_level_course.setTextColor(Color.parseColor("#FFFFFF"))
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_winter)
                tv_level_update.setTextColor(Color.parseColor("#FFFFFF"))
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_winter)
            }
            mSceneType == 5 -> {
                iv_top.setImageDrawable(null)
                iv_top.setScaleType(ImageView.ScaleType.FIT_CENTER)
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                iv_top.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_top_bg5)
                tv_level_course.setTextColor(Color.parseColor("#FA4107"))
                tv_level_update.setTextColor(Color.parseColor("#FA4107"))
                tv_learn_guide.setTextColor(Color.parseColor("#207FF8"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#FFFFFF"))
                tv_level_ability.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setTextColor(Color.parseColor("#FA4107"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_red)
                tv_level_course.setTextColor(Color.parseColor("#FA4107"))
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_red)
                tv_level_update.setTextColor(Color.parseColor("#FA4107"))
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_red)
            }
            // Theme 6 reuses theme 5's background colour but reverses the top view: it drops the
            // background and sets the artwork as the image with CENTER_CROP. It also restyles the
            // title, rank label and back icon.
            mSceneType == 6 -> {
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                pl_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                rv_course_list.setBackgroundColor(ContextCompat.getColor(this, R.color.growth_bg5))
                // The background must be cleared, or theme artwork from the layout would still
                // show behind the cropped image.
                iv_top.setBackground(null)
                iv_top.setImageResource(com.garrenex.zcloud.R.mipmap.icon_growth_level_activity_top_bg6)
                iv_top.setScaleType(ImageView.ScaleType.CENTER_CROP)
                tv_level_title.setBackgroundResource(com.garrenex.zcloud.R.mipmap.icon_level_title_bg_red)
                tv_level_title.setTextColor(Color.parseColor("#65431F"))
                tv_level_name.setTextColor(Color.parseColor("#2B354A"))
                tv_level_desc.setTextColor(Color.parseColor("#757575"))
                tbv_level.setLeftIv(com.garrenex.zcloud.R.mipmap.icon_back)
                tv_level_rank.setTextColor(Color.parseColor("#FFFFFF"))
                tv_level_course.setTextColor(Color.parseColor("#FA4107"))
                tv_level_update.setTextColor(Color.parseColor("#FA4107"))
                tv_learn_guide.setTextColor(Color.parseColor("#FA4107"))
                tv_level_ability.setStrikeStatus(Color.parseColor("#FFFFFF"))
                tv_level_ability.setTextColor(Color.parseColor("#FFFFFF"))
                tv_learn_guide.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_theme6)
                tv_level_course.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_theme6)
                tv_level_update.setBackgroundResource(com.garrenex.zcloud.R.mipmap.bg_growth_level_button_theme6)
                // Changes the size of the three buttons after their backgrounds are set; only
                // theme 6 does this.
                setTheme6CapsuleButtonStyle(tv_learn_guide)
                setTheme6CapsuleButtonStyle(tv_level_course)
                setTheme6CapsuleButtonStyle(tv_level_update)
            }
        }
    }

    // Gives one button a fixed capsule shape with the text centred. It needs the view to already
    // have layout params, which it gets from inflation.
    private fun setTheme6CapsuleButtonStyle(textView: TextView) {
        // Converted from dp so the capsule has the same physical size on every screen density.
        val width = DisplayUtil.dp2px(this, 104f).toInt()
        val height = DisplayUtil.dp2px(this, 38f).toInt()
        val params = textView.layoutParams
        params.width = width
        params.height = height
        // The params are assigned back so the view requests a new layout with the new size.
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        // Removing the font padding and all padding keeps the 13sp text centred in the fixed 38dp
        // height.
        textView.includeFontPadding = false
        textView.setPadding(0, 0, 0, 0)
        textView.textSize = 13f
    }

    // Opens the lesson to continue with. The first lesson not yet completed is preferred. For
    // example, with statuses [completed, not completed, not completed] the second lesson is
    // chosen.
    override fun initLessonList(lessons: List<LessonInfo>?) {  //课节列表请求完成
        if (lessons != null && lessons.isNotEmpty()) {
            var lesson = LessonInfo()
            var isFind = false
            // isFind makes the first match stick; later unfinished lessons are still looped over
            // but ignored.
            for (item in lessons) {
                if (LessonStudyStatus.isNotCompleted(item.lessonStudyStatus)) {
                    if (!isFind) {
                        lesson = item
                        isFind = true
                    }
                }
            }
            // A null id sends the user to the first lesson. This also happens when the matched
            // lesson itself has a null id.
            if (lesson.id == null) {
                lesson = lessons[0]
            }
            // Type 5 lessons open in the web screen and are reported as completed at once through
            // the presenter; every other type goes to the lesson detail screen.
            if (lesson.lessonType == 5) {
                LBWebActivity.startThisActivity(
                    this,
                    lesson.lessonPath,
                    lesson.title,
                    lesson.id,
                    lesson.completeTime
                )
                presenter?.completeStudy(lesson.id)
                return
            }

            intoLessonDetail(lesson.id)
        } else {
            ToastUtil.showCustomToast("暂未查到课节信息")
        }
    }

    // Passes the business id and the per-course list built in getPassCourseListSuccess, so the
    // detail screen gets the whole level's course ids.
    private fun intoLessonDetail(lessonId: String?) {
        GrowthLessonDetailActivity.startThisActivity(
            this,
            lessonId,
            null,
            mBusinessId,
            mGrowthCourseIds,
            "2"
        )
    }

    // Empties the list that was handed to GrowthLessonDetailActivity when this activity is
    // destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mGrowthCourseIds?.clear()
    }

}
