/*
 * Flat exercise list: each row shows a TryExam title and a practice label, and a tap anywhere on
 * the row posts the item on the "exercise_exam" LiveEventBus channel. Children and expansion are
 * not handled at all.
 */
package com.garrenex.zcloud.adapter.exercise

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TryExam

class ExerciseAdapter4(context: Context)
    : CommonRvAdapter<TryExam, ExerciseAdapter4.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseAdapter4.ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exercise_item4, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {
        data.paperIds.let {
            // Only null paperIds hides the label; an empty one leaves it visible.
            if(it==null){
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exercise).visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exercise).visibility = View.VISIBLE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_exercise_title).text = data.paperName

        // The whole row, not just the label, is the tap target, so a row whose label is hidden
        // still posts the item.
        holder.itemView.setOnClickListener {
            LiveEventBus.get().with("exercise_exam").post(data)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
