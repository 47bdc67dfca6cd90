/*
 * Shows a lecturer's profile. onCreate reads the lecturer id and employee number from the intent,
 * builds a two-tab pager of online and offline course fragments tied to an indicator, covers the
 * header views with animated placeholders and asks the presenter for the lecturer's info. The
 * presenter calls back initLecturerInfo, which removes the placeholders and fills the header. An
 * app-bar listener swaps the back icon, the title and the tab-strip background as the header
 * collapses or expands. It uses the name stored by initLecturerInfo, so the collapsed title stays
 * null until the data arrives.
 */
package com.garrenex.zcloud.learnbar.lecturer.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PlaceHolderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.teacher.detail.TeacherDetailIndicatorAdapter
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import com.garrenex.zcloud.fragment.home.HomeFragmentPagerAdapter
import com.garrenex.zcloud.learnbar.lecturer.offline.LBOfflineCourseFragment
import com.garrenex.zcloud.learnbar.lecturer.online.LBOnlineCourseFragment
import com.garrenex.zcloud.view.AppBarStateChangeListener
import kotlinx.android.synthetic.main.activity_lb_lecturer_detail.*
import me.samlss.broccoli.Broccoli
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LBLecturerDetailActivity : MvpActvity<LBLecturerDetailPresenter>(), LBLecturerDetailContract.View {

    /**
     * Holds the header placeholders; they are shown in onCreate and cleared when data arrives or
     * on destroy.
     */
    private val mPlaceHolderManager = Broccoli()
    private var mWhiteDrawable: Drawable? = null
    private var mBlackDrawable: Drawable? = null
    private val mEmptyName = ""
    /**
     * Set only in initLecturerInfo and read by the collapsed app-bar state as the title.
     */
    private var mLecturerName: String? = null
    private val mIndicatorColor = Color.parseColor("#F9F9F9")

    override fun createPresenter(): LBLecturerDetailPresenter {
        return LBLecturerDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_lecturer_detail)

        // Either extra can be null. lecturerId drives both the info request and the offline tab,
        // while empNum feeds only the online tab.
        val lecturerId = intent.getStringExtra("lecturerId")
        val empNum = intent.getStringExtra("empNum")
        // The tab titles must stay in the same order as fragmentList below, because the indicator
        // index is used directly as the pager page.
        val indicatorList = mutableListOf("线上课程", "线下课程")
        tvb_title_place_holder.leftIv.visibility = View.INVISIBLE
        mBlackDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.tree_ic_back_black, null)
        mWhiteDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_back_white, null)
        // appbarListener is a property initialized when the activity is constructed, so it already
        // exists when it is registered here.
        abl_teacher_detail.addOnOffsetChangedListener(appbarListener)
        val iNavigator = CommonNavigator(this@LBLecturerDetailActivity)
        iNavigator.isAdjustMode = true
        val indicatorAdapter = TeacherDetailIndicatorAdapter()
        indicatorAdapter.setSelectColor(Color.BLACK)
        indicatorAdapter.addData(indicatorList)
        iNavigator.adapter = indicatorAdapter
        tb_lecture_detail.navigator = iNavigator
        val viewPagerAdapter = HomeFragmentPagerAdapter(supportFragmentManager)
        vp_lb_course.adapter = viewPagerAdapter
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(LBOnlineCourseFragment.getInstance(empNum))
        fragmentList.add(LBOfflineCourseFragment.getInstance(lecturerId))
        viewPagerAdapter.updateData(fragmentList)
        // Only a tapped index inside fragmentList switches the page; any other index is ignored.
        // The indicator then redraws to show the new selection.
        indicatorAdapter.setIndicatorListener {
            if (it in 0 until fragmentList.size) {
                vp_lb_course.currentItem = it
                indicatorAdapter.notifyDataSetChanged()
            }
        }
        // Binds pager swipes back to the indicator, so the two stay in step in either direction.
        ViewPagerHelper.bind(tb_lecture_detail, vp_lb_course)

        // 头布局型占位图
        mPlaceHolderManager.addPlaceholder(
            PlaceHolderUtil.createAnimateHolders(
                lectrerHead, labTextView, nwfv_lecture, tv_lb_lec_no,
                tvNote, tv_lb_score_title, tv_lb_course_total_title, tv_lb_time_title,
                tv_lb_course_total, tv_lb_time
            )
        )
        // The placeholders stay visible until initLecturerInfo runs, so if the request is skipped
        // or fails they remain on screen.
        mPlaceHolderManager.show()

        presenter?.getLecturerInfo(lecturerId)
    }

    override fun initLecturerInfo(lecturer: LBLecturer?) {
        // The placeholders are removed even when lecturer is null, which leaves the header views
        // with their layout contents.
        mPlaceHolderManager.removeAllPlaceholders()
        lecturer?.apply {
            mLecturerName = lecturerUserName
            ImageLoaderUtil.loadLittleAvatar(this@LBLecturerDetailActivity, headUrl, lectrerHead)
            labTextView.text = dutyRole
            nwfv_lecture.setNameFlag("1", "0")
            nwfv_lecture.setNameValue(lecturerUserName)
            tvNote.text = note
            tv_lb_lec_no.text = "NO." + (lecturerId ?: "--")
            // With no score object, the score views are left as they were. A total of 0 or less
            // hides the grid and shows the low-count note instead.
            lecturerScore?.let { score ->
                if (score.total > 0) {
                    if (sgv_lb_lecture_score.visibility == View.INVISIBLE) {
                        sgv_lb_lecture_score.visibility = View.VISIBLE
                    }
                    sgv_lb_lecture_score.initData(lecturer.lecturerScore)
                    tv_lb_no_lecturer_score.text = null
                } else {
                    if (sgv_lb_lecture_score.visibility == View.VISIBLE) {
                        sgv_lb_lecture_score.visibility = View.INVISIBLE
                    }
                    tv_lb_no_lecturer_score.text = "当前评分数量过少，未生成有效评分"
                }
            }
            // formatTime turns null into 0 minutes, so only a missing classCount shows "--".
            tv_lb_time.text = formatTime(allStudyTime)
            tv_lb_course_total.text = (classCount ?: "--") + "次/节" + "，总计" + formatTime(classTime)
        }
    }

    /**
     * Divides by 60 for minutes, then by 60 again for whole hours, truncating. 3000 gives 50
     * minutes, so "50分钟"; 7140 gives 119 minutes and 1 hour, so "1小时". The hour <= 0 check also
     * catches negative input, which prints negative minutes.
     */
    private fun formatTime(time: Long?): String {
        if (time == null) return "0分钟"
        val minute = time / 60
        val hour = minute / 60
        return if (hour <= 0) minute.toString() + "分钟" else hour.toString() + "小时"
    }

    /**
     * 外层滑动监听
     */
    private val appbarListener = object : AppBarStateChangeListener() {
        // Each branch compares before setting, so repeated callbacks for the same state skip
        // redundant icon and title updates. Drawables are compared by reference to the instances
        // loaded in onCreate.
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            when (state) {
                // Collapsed is the only state that shows the lecturer name and a white tab strip.
                State.COLLAPSED -> {
                    if (tbv_teacher_info.leftIv.drawable != mBlackDrawable) {
                        tbv_teacher_info.leftIv.setImageDrawable(mBlackDrawable)
                    }
                    if (tbv_teacher_info.titleName?.toString() != mLecturerName) {
                        tbv_teacher_info.setTitleName(mLecturerName)
                    }
                    tb_lecture_detail.setBackgroundColor(Color.WHITE)
                }
                State.EXPANDED -> {
                    if (tbv_teacher_info.leftIv.drawable != mWhiteDrawable) {
                        tbv_teacher_info.leftIv.setImageDrawable(mWhiteDrawable)
                    }
                    if (!tbv_teacher_info.titleName?.toString().isNullOrEmpty()) {
                        tbv_teacher_info.setTitleName(mEmptyName)
                    }
                    tb_lecture_detail.setBackgroundColor(mIndicatorColor)
                }
                else -> {
                    if (tbv_teacher_info.leftIv.drawable != mBlackDrawable) {
                        tbv_teacher_info.leftIv.setImageDrawable(mBlackDrawable)
                    }
                    if (!tbv_teacher_info.titleName?.toString().isNullOrEmpty()) {
                        tbv_teacher_info.setTitleName(mEmptyName)
                    }
                    tb_lecture_detail.setBackgroundColor(mIndicatorColor)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the placeholders before the base class tears down.
        mPlaceHolderManager.removeAllPlaceholders()
        super.onDestroy()
    }


    companion object {
        /**
         * The extra keys must match the ones read in onCreate. Null ids are passed through and
         * caught by the presenter's empty check.
         */
        fun startThisActivity(context: Context, lecturerId: String?, empNum: String?) {
            val intent = Intent(context, LBLecturerDetailActivity::class.java)
            intent.putExtra("lecturerId", lecturerId)
            intent.putExtra("empNum", empNum)
            context.startActivity(intent)
        }
    }

}
