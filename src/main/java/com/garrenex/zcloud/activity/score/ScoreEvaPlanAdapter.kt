/*
 * Shows the editable plans of one evaluation as rows in a RecyclerView, with one ScoreCoursePlan
 * per row. bindHolder fills a recycled holder from its plan and sets the delete, add and divider
 * visibility from the row's position and itemCount. It also attaches text watchers that write
 * trimmed edits back into that plan object. Taps on the two time fields and on add and delete go
 * to the PlanTimeCallback given to setPlanTimeChooseListener; nothing here changes the list, so
 * the callback owner must add or remove plans and refresh.
 */
package com.garrenex.zcloud.activity.score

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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R

class ScoreEvaPlanAdapter(context: Context) :
    CommonRvAdapter<ScoreCoursePlan, ScoreEvaPlanAdapter.ViewHolder>(context) {

    /**
     * Null until setPlanTimeChooseListener runs; while it is null, taps on the times, add and
     * delete only report the click to tracking.
     */
    private var mCallback: PlanTimeCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_score_eva_plan_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each bind removes the holder's earlier text watchers before adding three new ones to the
     * recycled EditTexts, and the setText calls above run before the new watchers attach, so only edits made
     * after binding write into this row's data.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreCoursePlan) {
        // A null time shows a fixed placeholder label; no code here writes times, so a picked time
        // appears only after the callback owner stores it on the plan and the row is bound again.
        holder.startTime.text = data.planBegintTime ?: "开始时间"
        holder.endTime.text = data.planEndTime ?: "结束时间"
        // Removing the old watchers first matters: otherwise the setText calls below would fire
        // the previous plan's watchers and copy this plan's text into that plan, and watchers
        // would pile up on every rebind.
        holder.actionWatcher?.let { holder.planAction.removeTextChangedListener(it) }
        holder.resultWatcher?.let { holder.planResult.removeTextChangedListener(it) }
        holder.remarksWatcher?.let { holder.planRemarks.removeTextChangedListener(it) }
        // A null field shows an empty box; the input filters also run on setText, so a stored
        // value longer than the cap is shown cut short.
        holder.planAction.setText(data.planAction)
        holder.planResult.setText(data.planResult)
        holder.planRemarks.setText(data.planRemarks)
        // The divider is hidden only on the last row: with 3 plans, rows 0 and 1 show it and row 2
        // does not; rows bound earlier change only when they are bound again after the count
        // changes.
        if (position == itemCount - 1) {
            if (holder.spaceLine.visibility == View.VISIBLE) {
                holder.spaceLine.visibility = View.GONE
            }
        } else {
            if (holder.spaceLine.visibility == View.GONE) {
                holder.spaceLine.visibility = View.VISIBLE
            }
        }
        // The first row can't be deleted; the add button shows only on the last of the first two rows
        when {
            // With one plan, row 0 shows add and no delete; with two plans, row 0 shows neither.
            position == 0 -> {
                if (holder.deleteView.visibility == View.VISIBLE) {
                    holder.deleteView.visibility = View.GONE
                }
                if (itemCount == 1) {
                    if (holder.addView.visibility == View.GONE) {
                        holder.addView.visibility = View.VISIBLE
                    }
                } else {
                    if (holder.addView.visibility == View.VISIBLE) {
                        holder.addView.visibility = View.GONE
                    }
                }
            }
            // With exactly two plans, row 1 shows both delete and add; with three, it shows only
            // delete.
            position == 1 -> {
                if (holder.deleteView.visibility == View.GONE) {
                    holder.deleteView.visibility = View.VISIBLE
                }
                if (itemCount == 2) {
                    if (holder.addView.visibility == View.GONE) {
                        holder.addView.visibility = View.VISIBLE
                    }
                } else {
                    if (holder.addView.visibility == View.VISIBLE) {
                        holder.addView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Rows from index 2 on never show add, so once there are three plans no row offers
                // it.
                if (holder.deleteView.visibility == View.GONE) {
                    holder.deleteView.visibility = View.VISIBLE
                }
                if (holder.addView.visibility == View.VISIBLE) {
                    holder.addView.visibility = View.GONE
                }
            }
        }
        // The listeners capture this bind's data object, so a tap reports the plan currently
        // shown; setOnClickListener replaces the earlier listener rather than stacking it.
        holder.startTime.setOnClickListener(View.OnClickListener { v ->
            if (mCallback != null) {
                mCallback!!.onStartTime(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        holder.endTime.setOnClickListener(View.OnClickListener { v ->
            if (mCallback != null) {
                mCallback!!.onEndTime(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // The plan, not the view, holds the value: each edit stores the trimmed text, so spaces
        // typed at either end stay in the box but are dropped from the plan.
        holder.planAction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                data.planAction = s?.toString()?.trim()
            }
        }.also { holder.actionWatcher = it })
        // Same write-back as for the action box, into planResult.
        holder.planResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                data.planResult = s?.toString()?.trim()
            }
        }.also { holder.resultWatcher = it })
        // Same write-back, into planRemarks.
        holder.planRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                data.planRemarks = s?.toString()?.trim()
            }
        }.also { holder.remarksWatcher = it })
        // Add is only visible on the last of the first two rows; whether a plan is really added is
        // up to the callback.
        holder.addView.setOnClickListener { v ->
            if (mCallback != null) {
                mCallback!!.onAddItem()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Passes this row's plan; removal and renumbering happen in the callback owner.
        holder.deleteView.setOnClickListener { v ->
            if (mCallback != null) {
                mCallback!!.onDeleteItem(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setPlanTimeChooseListener(listener: PlanTimeCallback) {
        mCallback = listener
    }

    interface PlanTimeCallback {
        fun onStartTime(item: ScoreCoursePlan)
        fun onEndTime(item: ScoreCoursePlan)
        fun onAddItem()
        fun onDeleteItem(data: ScoreCoursePlan)
    }

    /**
     * Looks up the row views once per created view; the three watcher fields keep the listeners
     * bindHolder added so the next bind can remove them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTime: TextView = itemView.findViewById(R.id.rctv_eva_time_start)
        val endTime: TextView = itemView.findViewById(R.id.rctv_eva_time_end)
        val planAction: EditText = itemView.findViewById(R.id.lsllv_will_do)
        val planResult: EditText = itemView.findViewById(R.id.lsllv_plan2)
        val planRemarks: EditText = itemView.findViewById(R.id.lsllv_plan3)
        val spaceLine: View = itemView.findViewById(R.id.v_plan_line)
        val addView: TextView = itemView.findViewById(R.id.rctv_score_plan_add)
        val deleteView: FrameLayout = itemView.findViewById(R.id.fl_plan_delete)
        var actionWatcher: TextWatcher? = null
        var resultWatcher: TextWatcher? = null
        var remarksWatcher: TextWatcher? = null

        /**
         * Filters are set once per view rather than per bind and apply to whichever plan is bound:
         * the action box allows 500 characters, result and remarks 200.
         */
        init {
            val maxLen200Filters = arrayOf<InputFilter>(
                EmojiFilter(),
                InputFilter.LengthFilter(200)
            )
            val maxLen500Filters = arrayOf<InputFilter>(
                EmojiFilter(),
                InputFilter.LengthFilter(500)
            )
            planAction.filters = maxLen500Filters
            planResult.filters = maxLen200Filters
            planRemarks.filters = maxLen200Filters
        }
    }
}
