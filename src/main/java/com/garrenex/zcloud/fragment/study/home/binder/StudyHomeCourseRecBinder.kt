/*
 * Binds a StudyHomeCourseRec section, made of a title with its label highlighted and a nested
 * two-column grid of courses. Each ViewHolder sets up its views once in init, creating its own
 * StudyHomeCourseRecAdapter and its click handlers. Because of that, onBindViewHolder only
 * rebuilds the title and passes item.courseRec to that adapter. The more view opens
 * MyCourseActivity and the title opens GradationChooseActivity with true. The rounded button
 * forwards its clicks to whatever RecBinderCallback was set through setRecListener.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.gradation.GradationChooseActivity
import com.garrenex.zcloud.fragment.study.home.StudyHomeFlagView
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeCourseRec
import com.garrenex.zcloud.fragment.study.home.mycourse.MyCourseActivity
import com.garrenex.zcloud.view.course.StudyHomeMoreView

import me.drakeet.multitype.ItemViewBinder

class StudyHomeCourseRecBinder(context: Context):
        ItemViewBinder<StudyHomeCourseRec, StudyHomeCourseRecBinder.ViewHolder>() {

    /**
     * Both spans are single instances, and the same two are reused on every title this binder
     * builds.
     */
    private val mForceground=ForegroundColorSpan(Color.parseColor("#e60026"))
    /**
     * The size is 18 in dp because the second argument is true.
     */
    private val mSizeSpan= AbsoluteSizeSpan(18,true)

    /**
     * This stays null until setRecListener is called, and until then taps on the rounded button do
     * nothing. The holder reads the field on each click, so a listener set after the holders exist
     * still takes effect.
     */
    private var mCallback:RecBinderCallback?=null
    val context=context
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_study_home_out,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeCourseRec) {
        // A null labelName yields empty brackets, which are still colored and resized.
        val string= SpannableString("我的课程 (${item.labelName?:""})")
        // Highlight the bracketed label after the title
        string.setSpan(mForceground,5,string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(mSizeSpan,5,string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.itemView.findViewById<StudyHomeFlagView>(R.id.tv_study_home_out_title).text=string
        holder.mAdapter?.refreshData(item.courseRec)
    }

    /**
     * The holder is inner so its listeners and setup can read the binder's context and mCallback.
     */
    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var mAdapter:StudyHomeCourseRecAdapter?=null

        init {
            itemView.findViewById<Group>(R.id.gp_study_home_change).visibility=View.VISIBLE
            itemView.findViewById<StudyHomeFlagView>(R.id.tv_study_home_out_title).showFlag(true)
            // The grid has two columns. The 10dp side margins are converted to pixels and the
            // params are assigned back, so the list is laid out again with them.
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).layoutManager= GridLayoutManager(context,2)
            val params=itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin=DisplayUtil.dp2px(context,10f).toInt()
            params.rightMargin=DisplayUtil.dp2px(context,10f).toInt()
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).layoutParams=params
            // Each holder gets a fresh nested adapter, so each section row keeps its own course
            // list.
            mAdapter= StudyHomeCourseRecAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).adapter=mAdapter
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).isFocusableInTouchMode=false

            itemView.findViewById<StudyHomeMoreView>(R.id.shmv_study_home_out_more).setOnClickListener {
                val intent=Intent(context,MyCourseActivity::class.java)
                context.startActivity(intent)
            }

            itemView.findViewById<RoundBgTextView>(R.id.rgv_study_home_out).setOnClickListener {
                mCallback?.recBinderCallback()
            }

            itemView.findViewById<StudyHomeFlagView>(R.id.tv_study_home_out_title).setOnClickListener {
                GradationChooseActivity.startThisActivity(context,true)
            }
        }

    }

    fun setRecListener(listener: RecBinderCallback){
        this.mCallback=listener
    }

    interface RecBinderCallback{
        fun recBinderCallback()
    }
}
