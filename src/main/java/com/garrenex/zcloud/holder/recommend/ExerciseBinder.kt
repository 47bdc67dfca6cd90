/*
 * Shows a course section whose nested grid changes its column count per item. The column count
 * follows the number of courses and whether the first course has a vertical cover. When an item
 * has no courses, the grid's layout manager is detached. The holder keeps its own manager so a
 * later bind can attach it again. The adapter is fed the item's courses on every bind, even when
 * that list is null or empty.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.recommend.SpCourseRecomAdapter
import com.garrenex.zcloud.bean.ExerciseBean
import com.garrenex.zcloud.spexercise.list.SpexerciseListActivity

import me.drakeet.multitype.ItemViewBinder

/**
 * Each holder from this binder has its own GridLayoutManager, so a span change made for one
 * item applies only to that item's list.
 */
class ExerciseBinder(val context: Context): ItemViewBinder<ExerciseBean, ExerciseBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_home_neast_course, parent, false)
        return ViewHolder(root)
    }

    /**
     * Titles go through the same 12-character cut as the other section binders, with a default
     * when null.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ExerciseBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_course_new).text = formatTitle(item.title ?: "小灶课堂")
        //设置数据
        val courses = item.courses
        // Detaching the layout manager hides old rows; a later bind with courses sets it back.
        if(courses.isNullOrEmpty()) {
            //清空已加载过的
            holder.itemView.findViewById<RecyclerView>(R.id.rv_course_neast).layoutManager = null
        } else if(courses.size <= 2) {
            // With one or two courses, each sits on its own full-width row.
            holder.mLayoutManager.spanCount = 1
        } else {
            //如果有图片，那么列表就单行展示
            if(courses[0].verticalCover.isNullOrEmpty()) {
                // Three or more courses where the first has no vertical cover: two per row, so 4
                // courses fill 2 rows.
                holder.mLayoutManager.spanCount = 2
            } else {
                // If the first course has a vertical cover, the list stays at one column whatever
                // its length; only the first course is checked.
                holder.mLayoutManager.spanCount = 1
            }
        }
        // Re-attaches the holder's own manager, undoing a detach left by an earlier empty bind on
        // this recycled holder.
        if(!courses.isNullOrEmpty()) {
            holder.itemView.findViewById<RecyclerView>(R.id.rv_course_neast).layoutManager = holder.mLayoutManager
        }
        holder.mAdapter?.apply {
            //设置数据
            refreshData(item.courses)
        }
    }

    private fun formatTitle(title: String): String {
        if(title.length > 12){
            return title.substring(0, 12) + "..."
        }
        return title
    }

    /**
     * Inner so it can use the binder's context.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var mAdapter: SpCourseRecomAdapter? = null
        /**
         * Starts at two columns, which applies until the first bind sets the count.
         */
        val mLayoutManager = GridLayoutManager(context, 2)

        init {
            // The adapter and the click below use the context passed to the binder, not the item
            // view's context.
            mAdapter = SpCourseRecomAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).adapter = mAdapter
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).layoutManager = mLayoutManager

            itemView.findViewById<TextView>(R.id.tv_course_all).setOnClickListener {
                val mIntent = Intent(context, SpexerciseListActivity::class.java)
                context.startActivity(mIntent)
            }
        }
    }
}
