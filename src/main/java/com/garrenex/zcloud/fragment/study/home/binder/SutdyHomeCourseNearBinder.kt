/*
 * Renders the recently studied section as a horizontal course strip nested inside the outer list.
 * Each holder builds its inner RecyclerView, a StudyHomeCourseNearAdapter, the fixed title and the
 * "more" link once, in init. onBindViewHolder then only hands the item's lesson history to that
 * adapter through refreshData. The "more" link opens the study history screen and reports the
 * click to Sensors analytics.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.StudyHistoryActivity
import com.garrenex.zcloud.fragment.study.home.StudyHomeFlagView
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeNeaest
import com.garrenex.zcloud.view.course.StudyHomeMoreView
import me.drakeet.multitype.ItemViewBinder

class SutdyHomeCourseNearBinder(
    val context: Context
) : ItemViewBinder<StudyHomeNeaest, SutdyHomeCourseNearBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_study_home_out, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeNeaest) {
        // mAdapter is assigned in init before any bind, so this refresh runs whenever the holder
        // was built by this binder.
        holder.mAdapter?.refreshData(item.lessonWatchHisList)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * One inner adapter per holder, reused across every bind of a recycled holder.
         */
        var mAdapter: StudyHomeCourseNearAdapter? = null

        init {
            // The inner list scrolls sideways, in non-reversed order.
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out)
                .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out)
                .isFocusableInTouchMode = false

            //课程Adapter
            mAdapter = StudyHomeCourseNearAdapter(context)
            // The adapter is attached only after the layout manager has been set on the same view.
            itemView.findViewById<RecyclerView>(R.id.rv_study_home_out).adapter = mAdapter
            //标题
            itemView.findViewById<StudyHomeFlagView>(R.id.tv_study_home_out_title)
                .setText("最近在学")
            //更多
            itemView.findViewById<StudyHomeMoreView>(R.id.shmv_study_home_out_more)
                .setOnClickListener {
                    StudyHistoryActivity.nav(context)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
    }
}
