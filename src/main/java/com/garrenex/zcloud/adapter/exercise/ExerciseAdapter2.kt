/*
 * Second level of the exercise list, used inside each ExerciseAdapter1 row, with each of its own
 * rows nesting an ExerciseAdapter3 list. The isExpand flag on each TryExam decides the row's
 * state: either the arrow points up and the child list receives sortExamList, or it points down
 * and the child list receives null. Arrow taps flip the flag and rebind only this adapter's rows.
 * The practice button posts the item on "exercise_exam".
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

/**
 * 在线练习二级
 */
class ExerciseAdapter2(val context: Context) : CommonRvAdapter<TryExam, ExerciseAdapter2.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exercise_item2, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {

        data.paperIds.let {
            // Only null hides the practice button here; an empty paperIds still shows it, whereas
            // the top level hides it for empty too.
            if(it==null){
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).visibility = View.VISIBLE
            }
        }

        data.sortExamList.let {
            // A row with no children gets resource 0 for the arrow and null for its child list,
            // whatever its isExpand value.
            if(it.isNullOrEmpty()){
                ImageLoaderUtil.loadImage(context, 0,
                    holder.itemView.findViewById(R.id.iv_exer_item2_stat))
                holder.mAdapter?.refreshData(null)
            }else{
                if(data.isExpand){
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_exercise_up,
                        holder.itemView.findViewById(R.id.iv_exer_item2_stat))
                    holder.mAdapter?.refreshData(data.sortExamList)
                }else{
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_exercise_down,
                        holder.itemView.findViewById(R.id.iv_exer_item2_stat))
                    holder.mAdapter?.refreshData(null)
                }
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_exer_item2_title).text = data.paperName

        holder.itemView.findViewById<ImageView>(R.id.iv_exer_item2_stat).setOnClickListener {
            data.sortExamList.let {
                if(it.isNullOrEmpty()){}else{
                    data.isExpand = !data.isExpand
                    // Rebinds only the rows of this second-level list; the parent row is not
                    // rebound, so its own arrow and child list stay as they were.
                    notifyDataSetChanged()
                }
            }
        }

        holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exer_item_exer).setOnClickListener {
            LiveEventBus.get().with("exercise_exam").post(data)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mAdapter: ExerciseAdapter3? = null

        /**
         * Built once per holder and reused; unlike the top level, this inner list gets no divider
         * decoration, and nested scrolling is off.
         */
        init {
            itemView.findViewById<RecyclerView>(R.id.rv_exer2).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_exer2).isNestedScrollingEnabled = false
            mAdapter = ExerciseAdapter3(context)
            itemView.findViewById<RecyclerView>(R.id.rv_exer2).adapter = mAdapter
        }
    }
}
