/*
 * Third and deepest level of the exercise list, used inside each ExerciseAdapter2 row. Its rows
 * nest no further list. When a TryExam has children, the arrow shows a fixed third-level down
 * drawable, and a tap posts the item on "exercise_expand_dialog" instead of expanding in place.
 * Rows without children ignore arrow taps, and the practice button posts on "exercise_exam" as at
 * the upper levels.
 */
package com.garrenex.zcloud.adapter.exercise

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TryExam

/**
 * 在线练习三级
 */
class ExerciseAdapter3(val context: Context)
    : CommonRvAdapter<TryExam, ExerciseAdapter3.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exercise_item3, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {

        data.paperIds.let {
            // Only null paperIds hides the button; an empty one still shows it.
            if(it==null){
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).visibility = View.VISIBLE
            }
        }

        data.sortExamList.let {
            // There is no isExpand check at this level, so the arrow drawable depends only on
            // whether sortExamList has entries.
            if(it.isNullOrEmpty()){
                ImageLoaderUtil.loadImage(context, 0,
                    holder.itemView.findViewById(R.id.iv_exer_item2_stat))
            }else{
                ImageLoaderUtil.loadImage(context, R.drawable.icon_exercise_item3_down,
                    holder.itemView.findViewById(R.id.iv_exer_item2_stat))
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_exer_item2_title).text = data.paperName

        holder.itemView.findViewById<ImageView>(R.id.iv_exer_item2_stat).setOnClickListener {
            data.sortExamList.let {
                if(it.isNullOrEmpty()){}else{
                    LiveEventBus.get().with("exercise_expand_dialog").post(data)
                }
            }
        }

        holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).setOnClickListener {
            LiveEventBus.get().with("exercise_exam").post(data)
        }
    }

    /**
     * Holds nothing beyond itemView, so bindHolder looks up each view again on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
