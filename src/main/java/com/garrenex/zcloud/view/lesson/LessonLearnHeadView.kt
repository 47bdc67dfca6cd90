package com.garrenex.zcloud.view.lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.databinding.WidgetLessonLearnHeaderBinding
import com.garrenex.zcloud.learnshare.old.LearnShareOldActivity
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity

/**
 * 课时“学分享”列表的头部：去分享（已分享时显示完成状态）、完成人数和查看全部
 */
class LessonLearnHeadView(context: Context, private val mCourseId: String?) : FrameLayout(context) {

    private val mBinding = WidgetLessonLearnHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var mCourseName: String? = null

    init {
        mBinding.clsbClsToShare.setOnShareListener {
            LSPublishActivity.startThisActivity(context, mCourseId, mCourseName, null)
        }
        mBinding.tvClsLookAll.setOnClickListener {
            LearnShareOldActivity.startThisActivity(context, mCourseId, mCourseName)
        }
    }

    fun setCourseName(courseName: String?) {
        mCourseName = courseName
    }

    /** 完成分享的人数，0 或以下时不显示人数和“查看全部” */
    fun setShareCount(shareCount: Int) {
        if (shareCount > 0) {
            mBinding.tvClsTitle1.text = "(已有${NumberUtil.formatNumber(shareCount)}人完成分享)"
            mBinding.tvClsLookAll.visibility = View.VISIBLE
        } else {
            mBinding.tvClsTitle1.text = null
            mBinding.tvClsLookAll.visibility = View.INVISIBLE
        }
    }

    /** "1" 表示自己已分享 */
    fun setIsShareStatus(isPush: String?) {
        mBinding.clsbClsToShare.setIsPush(isPush)
    }
}
