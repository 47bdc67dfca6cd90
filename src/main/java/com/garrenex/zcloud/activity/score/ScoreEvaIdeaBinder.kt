package com.garrenex.zcloud.activity.score

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import me.drakeet.multitype.ItemViewBinder

class ScoreEvaIdeaBinder : ItemViewBinder<ScoreEvaIdea, ScoreEvaIdeaBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                inflater.inflate(R.layout.item_rv_score_idea, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaIdea) {
        holder.ideaTitle.text = item.ideaTitle
        // setText runs before the watcher is added, so this bind does not trigger the new watcher.
        // The watcher from the previous bind is removed first.
        holder.watcher?.let { holder.ideaView.removeTextChangedListener(it) }
        holder.ideaView.setText(item.idea)
        // A new watcher is added on every bind and kept on the holder so the next bind can remove it.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stored trimmed, so text of only spaces becomes an empty string rather than null.
                item.idea = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        holder.watcher = watcher
        holder.ideaView.addTextChangedListener(watcher)
        if (item.categoryTitle.isNullOrEmpty()) holder.categoryTitle.visibility = View.GONE
        else {
            holder.categoryTitle.visibility = View.VISIBLE
            holder.categoryTitle.text = item.categoryTitle
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ideaTitle: TextView = itemView.findViewById(R.id.tv_score_eva_title)
        val ideaView: EditText = itemView.findViewById(R.id.lsllv_plan2)
        val categoryTitle: TextView = itemView.findViewById(R.id.tv_score_category_title)
        var watcher: TextWatcher? = null

        init {
            // Set once per holder. Emoji are filtered and input is capped at 500 characters.
            ideaView.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(500))
        }
    }
}
