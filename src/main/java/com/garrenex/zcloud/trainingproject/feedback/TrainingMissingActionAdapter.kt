/*
 * Shows a list of pending training actions and replaces the whole list on each submitItems call.
 * Each row shows the action text, or a placeholder when that text is blank. A row becomes
 * clickable only when its actionCode is non-blank; a click then passes the entire item to the
 * callback and reports the click to the analytics auto-track helper.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingMissingAction

class TrainingMissingActionAdapter(
    private val onActionClick: (TrainingMissingAction) -> Unit
) : RecyclerView.Adapter<TrainingMissingActionAdapter.ActionHolder>() {

    private val items = mutableListOf<TrainingMissingAction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_training_missing_action, parent, false)
        return ActionHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ActionHolder, position: Int) {
        holder.bind(items[position], onActionClick)
    }

    fun submitItems(data: List<TrainingMissingAction>?) {
        items.clear()
        // Null input leaves the list empty.
        items += data.orEmpty()
        notifyDataSetChanged()
    }

    class ActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val actionText: TextView = itemView.findViewById(R.id.action_text)
        private val actionCode: TextView = itemView.findViewById(R.id.action_code)

        fun bind(item: TrainingMissingAction, onClick: (TrainingMissingAction) -> Unit) {
            actionText.text = item.text?.takeIf { it.isNotBlank() } ?: "待处理事项"
            val code = item.actionCode?.takeIf { it.isNotBlank() }
            actionCode.isVisible = code != null
            // The actionCode value itself is not displayed: a fixed label stands in for it, and
            // the text is emptied when there is no code.
            actionCode.text = code?.let { "去处理" }.orEmpty()
            itemView.isClickable = code != null
            itemView.isFocusable = code != null
            // A null listener for rows without a code removes any listener left from an earlier
            // bind of this recycled holder.
            itemView.setOnClickListener(code?.let {
                View.OnClickListener { view ->
                    onClick(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }
}
