/*
 * Top level of a three-level exercise list: each row shows a TryExam title, a practice button and
 * an arrow, and holds a nested ExerciseAdapter2 list whose rows in turn nest ExerciseAdapter3.
 * Expansion lives in each item's isExpand flag, so it survives view recycling. Tapping the arrow
 * flips the flag and rebinds, and bindHolder then feeds the child list either sortExamList or
 * null. The practice button posts the item on the "exercise_exam" LiveEventBus channel for
 * whatever observes it.
 */
package com.garrenex.zcloud.adapter.exercise

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.view.ExerciseLineDivider

/**
 * 在线练习adapter
 */
class ExerciseAdapter1(val context: Context)
    : CommonRvAdapter<TryExam, ExerciseAdapter1.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exercise_item1, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {
        holder.itemView.findViewById<TextView>(R.id.tv_exercise_title).text = data.paperName
        data.paperIds.let {
            // Both null and empty paperIds hide the practice button; INVISIBLE keeps its space, so
            // the row layout does not shift.
            if(it.isNullOrEmpty()){
                holder.itemView.findViewById<RoundBgTextView>(R.id.rgtv_exercise1).visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<RoundBgTextView>(R.id.rgtv_exercise1).visibility = View.VISIBLE
            }
        }

        data.sortExamList.let {
            // With no children, the arrow gets resource 0 in place of an arrow drawable and the
            // child adapter is given null.
            if(it.isNullOrEmpty()){
                ImageLoaderUtil.loadImage(context, 0,
                    holder.itemView.findViewById(R.id.iv_exercise_circle))
                holder.mAdapter?.refreshData(null)
            }else{
                // Example: an item with three children and isExpand false shows the down arrow and
                // passes null; one tap sets isExpand to true, and the rebind shows the up arrow
                // and hands all three children to the child adapter.
                if(data.isExpand){
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_exercise_up,
                        holder.itemView.findViewById(R.id.iv_exercise_circle))
                    holder.mAdapter?.refreshData(data.sortExamList)
                }else{
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_exercise_down,
                        holder.itemView.findViewById(R.id.iv_exercise_circle))
                    holder.mAdapter?.refreshData(null)
                }
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_exercise_circle).setOnClickListener {
            data.sortExamList.let {
                // Taps on rows without children do nothing; otherwise notifyDataSetChanged rebinds
                // every top-level row so that the arrow and child list follow the new flag.
                if(it.isNullOrEmpty()){}else{
                    data.isExpand = !data.isExpand
                    notifyDataSetChanged()
                }
            }
        }

        holder.itemView.findViewById<RoundBgTextView>(R.id.rgtv_exercise1).setOnClickListener {
            // Posts the whole TryExam, not just its ids.
            LiveEventBus.get().with("exercise_exam").post(data)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: ExerciseAdapter2? = null

        /**
         * Runs once per holder, so one ExerciseAdapter2 is built here and reused for every item
         * this holder is bound to; nested scrolling is off so the inner list does not scroll apart
         * from the outer one.
         */
        init {
            itemView.findViewById<RecyclerView>(R.id.rv_exercise_item1).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_exercise_item1).addItemDecoration(ExerciseLineDivider(context))
            itemView.findViewById<RecyclerView>(R.id.rv_exercise_item1).isNestedScrollingEnabled = false
            mAdapter = ExerciseAdapter2(context)
            itemView.findViewById<RecyclerView>(R.id.rv_exercise_item1).adapter = mAdapter
        }
    }
}
