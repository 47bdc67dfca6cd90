/*
 * Shows each ScoreCoursePlan as one row with its start and end time and three text fields for
 * action, result and remarks; the fields are disabled and the add, delete and divider views are
 * hidden. bindHolder first detaches the TextWatchers stored on the holder from the previous bind,
 * fills the views from the item, and then attaches new watchers that write trimmed text back into
 * that same item. Add and delete clicks go to the single PlanTimeCallback set through
 * setPlanTimeChooseListener. Input filters are set once per holder in its init block rather than
 * on each bind.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R

/**
 * Description : 培养计划子项的适配器
 */

class EvaPlanAdapter(context: Context): CommonRvAdapter<ScoreCoursePlan, EvaPlanAdapter.ViewHolder>(context) {

    private var mCallback: PlanTimeCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_score_eva_plan_item, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCoursePlan) {
        // Detaching must come before setText below; otherwise setting this item's text would fire
        // the old watcher and copy it into the item that a recycled holder showed before.
        holder.actionWatcher?.let { holder.planAction.removeTextChangedListener(it) }
        holder.resultWatcher?.let { holder.planResult.removeTextChangedListener(it) }
        holder.remarksWatcher?.let { holder.planRemarks.removeTextChangedListener(it) }
        // A null time falls back to the placeholder label instead of leaving the view empty.
        holder.startTime.text = data.planBegintTime ?: "开始时间"
        holder.endTime.text = data.planEndTime ?: "结束时间"

        // The watchers are added only after these setText calls, so filling the fields here never
        // writes back into data.
        holder.planAction.isEnabled = false
        holder.planAction.setText(data.planAction)
        holder.planResult.isEnabled = false
        holder.planResult.setText(data.planResult)
        holder.planRemarks.isEnabled = false
        holder.planRemarks.setText(data.planRemarks)

        // Add, delete and the divider are hidden on every bind, so recycled rows never show them.
        holder.deleteView.visibility = View.GONE
        holder.spaceLine.visibility = View.GONE

        holder.addView.visibility = View.GONE

        // 时间点击不做处理
        holder.startTime.setOnClickListener {
        }

        holder.endTime.setOnClickListener {
        }

        // A new watcher is added on every bind; the one from the previous bind is removed at the
        // start of bindHolder, so only the watcher for the current data item stays attached.
        holder.planAction.addTextChangedListener(object : TextWatcher{
            // Trimmed before storing, so typing " abc " saves "abc"; a null Editable stores null.
            override fun afterTextChanged(s: Editable?) {
                // 写入内容
                data.planAction = s?.toString()?.trim()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { holder.actionWatcher = it })

        holder.planResult.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // 写入内容
                data.planResult = s?.toString()?.trim()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { holder.resultWatcher = it })

        holder.planRemarks.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // 写入内容
                data.planRemarks = s?.toString()?.trim()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { holder.remarksWatcher = it })

        // With no callback set, both add and delete clicks are ignored.
        holder.addView.setOnClickListener {
            mCallback?.onAddItem()
        }

        holder.deleteView.setOnClickListener {
            // 通知删除该项
            mCallback?.onDeleteItem(data)
        }
    }

    /**
     * Holds the row views plus the watchers currently attached, so the next bind can remove
     * exactly those.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val startTime = itemView.findViewById<TextView>(R.id.rctv_eva_time_start)
        val endTime = itemView.findViewById<TextView>(R.id.rctv_eva_time_end)

        val planAction = itemView.findViewById<EditText>(R.id.lsllv_will_do)
        val planResult = itemView.findViewById<EditText>(R.id.lsllv_plan2)
        val planRemarks = itemView.findViewById<EditText>(R.id.lsllv_plan3)

        val spaceLine = itemView.findViewById<View>(R.id.v_plan_line)
        val addView = itemView.findViewById<TextView>(R.id.rctv_score_plan_add)
        val deleteView = itemView.findViewById<FrameLayout>(R.id.fl_plan_delete)

        /**
         * Null until the first bind; bindHolder replaces each one on every bind.
         */
        var actionWatcher: TextWatcher? = null
        var resultWatcher: TextWatcher? = null
        var remarksWatcher: TextWatcher? = null

        /**
         * The emoji filter runs before the length cap; action is limited to 500 characters, result
         * and remarks to 200.
         */
        init {
            val emojiFilter = EmojiFilter()
            val lensFilter2 = InputFilter.LengthFilter(200)
            val lensFilter5 = InputFilter.LengthFilter(500)

            planAction.filters = arrayOf(emojiFilter, lensFilter5)
            planResult.filters = arrayOf(emojiFilter, lensFilter2)
            planRemarks.filters = arrayOf(emojiFilter, lensFilter2)
        }
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setPlanTimeChooseListener(listener: PlanTimeCallback) {
        this.mCallback = listener
    }

    interface PlanTimeCallback{
        fun onStartTime(item: ScoreCoursePlan)
        fun onEndTime(item: ScoreCoursePlan)
        fun onAddItem()
        fun onDeleteItem(data: ScoreCoursePlan)
    }
}
