/*
 * Binds each Course into a list row built from item_rv_lb_online_course. The row shows the title,
 * the publish time, the formatted play and comment counts and a score. Taps on the row's start
 * view go to one registered callback. createHolder builds a ViewHolder that looks up its views
 * once, and bindHolder writes a Course into them. Taps have an effect only after setOnLineListener
 * has been called.
 */
package com.garrenex.zcloud.learnbar.lecturer.online

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonStateAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

/**
 *@desc:讲师在线课程列表
 */
class LBOnlineCourseAdapter(val context: Context) :
    CommonStateAdapter<Course, LBOnlineCourseAdapter.ViewHolder>(context) {

    /**
     * Null until setOnLineListener runs; a tap while it is null does nothing.
     */
    private var mCallback: OnLineCourseCallback? = null

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_rv_lb_online_course,
                parent,
                false
            )
        )
    }

    /**
     * A null createTime gives "发布时间:" with nothing after it, and a null comperScore shows "-". The
     * click lambda captures this call's data, so a recycled row reports its current Course.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        holder.run {
            //课程标题
            courseTitle?.text = data.title
            //发布时间
            publishTime?.text = "发布时间:${data.createTime ?: ""}"
            //播放数量
            playCount?.text = "${NumberUtil.formatNumber(data.tr)}次"
            //评论数量
            commentCount?.text = "${NumberUtil.formatNumber(data.commentNum)}次"
            //对标分数
            compareScore.text = data.comperScore ?: "-"
            //学习课程
            startLearn?.setOnClickListener {
                mCallback?.onlineCourseCallback(data)
            }
        }
    }

    /**
     * compareScore is non-null and resolved when the holder is built, so its id must exist in the
     * layout. The other views are nullable and are written with ?. during binding.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val compareScore: TextView = view.findViewById(R.id.tv_lb_online_compare_score)
        var courseTitle: TextView? = null
        var startLearn: TextView? = null
        var publishTime: TextView? = null
        var playCount: TextView? = null
        var commentCount: TextView? = null

        /**
         * The two icons do not depend on any Course, so they are set once per holder instead of on
         * every bind.
         */
        init {
            view.findViewById<View>(R.id.iv_lb_online_up).setBackgroundResource(R.drawable.icon_exam_try_up)
            ImageLoaderUtil.loadImage(
                context,
                R.drawable.icon_exam_try_down,
                itemView.findViewById<ImageView>(R.id.iv_lb_online_down)
            )

            courseTitle = view.findViewById(R.id.tv_lb_course_title)
            startLearn = view.findViewById<RoundBgTextView>(R.id.rgtv_lb_online)
            publishTime = view.findViewById(R.id.tv_lb_online_time)
            playCount = view.findViewById(R.id.tv_lb_online_play_sum)
            commentCount = view.findViewById(R.id.tv_lb_online_comment)
        }
    }

    /**
     * Replaces any earlier listener; the adapter keeps only one.
     */
    fun setOnLineListener(listener: OnLineCourseCallback) {
        this.mCallback = listener
    }

    interface OnLineCourseCallback {
        fun onlineCourseCallback(data: Course)
    }

}
