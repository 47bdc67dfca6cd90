/*
 * Shows a full-width bottom dialog, 456dp high, that lists LessonInfo items through
 * LessonCourSeAdapter and can offer an auto-play switch. setCourseData() fills the list and asks
 * ZyUtil.isShowAutoPlay whether the switch appears; toggling it saves the flag in MMKVUiManager
 * and tells the LectureCourseCallback. The adapter reports a pick to courseChoose(), which
 * dismisses the dialog and then either opens the lesson in LBWebActivity for type 5 or posts its
 * id on the lesson_rechoose event channel.
 */
package com.garrenex.zcloud.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.LessonCourSeAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.PopLessonCourseChooseBinding
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.util.ZyUtil
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.UIUtil
import com.yh.base.view.MyFragmentRootLayout
import com.yh.zclound.baseui.constant.MMKVUiManager

class LessonCourseChooseDialog(mContext: Context) : Dialog(mContext, R.style.dialogFullScreen),
    LessonCourSeAdapter.CourseChooseCallback {

    lateinit var mInflater:LayoutInflater
    lateinit var mViewBinding: PopLessonCourseChooseBinding

    private var mAdapter: LessonCourSeAdapter? = null
    private var mCallback:LectureCourseCallback? = null

    init {
        mInflater = LayoutInflater.from(mContext)
        mViewBinding = PopLessonCourseChooseBinding.inflate(mInflater)
        //设置布局，添加进rootLayout
        val rootLayout = MyFragmentRootLayout(mContext).apply {
            addView(mViewBinding.root, UIUtil.layoutParamsMatchParent())
        }
        setContentView(rootLayout)
        //触摸屏幕和返回键都无法取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //设置Dialog显示的位置和大小
        val window = window!!
        window.setGravity(Gravity.BOTTOM)

        val lp = window.attributes!!
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // 456dp is converted to pixels, for example 1368px at density 3.
        val mTotalHeight = DisplayUtil.dpToPx(456)
        lp.height = mTotalHeight
        window.attributes = lp

        mViewBinding.apply {
            rvCourseChoose.layoutManager = LinearLayoutManager(rvCourseChoose.context)
            mAdapter = LessonCourSeAdapter(rvCourseChoose.context)
            // The dialog registers itself, so picks from the adapter arrive in courseChoose().
            mAdapter?.setCourseChooseListener(this@LessonCourseChooseDialog)
            rvCourseChoose.adapter = mAdapter
            ivClose.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setCourseData(data:List<LessonInfo>?,lessonInfo:LessonInfo?){
        mAdapter?.refreshData(data)
        mViewBinding.apply {
            if (ZyUtil.isShowAutoPlay(data, lessonInfo)) {
                tvAutoPlay.visibility = View.VISIBLE
                switchCompat.visibility = View.VISIBLE
                // The switch is set from the stored flag before the listener is attached, so on
                // the first call that restore neither saves the flag nor notifies mCallback.
                switchCompat.isChecked = MMKVUiManager.getAutoPlayFlag()
                switchCompat.setOnCheckedChangeListener { button, isChecked ->
                    MMKVUiManager.setAutoPlayFlag(isChecked)
                    mCallback?.setAutoPlay(isChecked)
                    SensorsDataAutoTrackHelper.trackViewOnClick(button)
                }
            } else {
                tvAutoPlay.visibility = View.GONE
                switchCompat.visibility = View.GONE
            }
        }
    }

    interface LectureCourseCallback{
        fun lectureCallback(lessonId:String)
        fun setAutoPlay(isAutoPlay:Boolean)
    }

    /**
     * Optional; while unset, toggles are still saved to MMKVUiManager but neither toggles nor
     * lecture picks are reported.
     */
    fun setCourseChooseListener(listener: LectureCourseCallback){
        mCallback = listener
    }

    /**
     * Dismisses before acting on the pick, in both branches.
     */
    override fun courseChoose(data: LessonInfo) {
        dismiss()
        //讲座数据
        if (data.lessonType == 5) {
            LBWebActivity.startThisActivity(context,data.lessonPath,data.title,data.id,data.completeTime)
            mCallback?.lectureCallback(data.id)
        } else {
            // Other lesson types send only the id through LiveEventBus; mCallback is not called
            // here.
            LiveEventBus.get().with("lesson_rechoose").post(data.id)
        }
    }

}
