/*
 * Binds a titled idea entry for a ScoreEvaIdea and keeps the item's idea field in step with the
 * EditText's text. It does this through a TextWatcher that is replaced on every bind. Input is
 * limited by filters installed once when the holder is created.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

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
import com.garrenex.zcloud.activity.score.ScoreEvaIdea

import me.drakeet.multitype.ItemViewBinder

class EvaIdeaBinder : ItemViewBinder<ScoreEvaIdea,EvaIdeaBinder.ViewHolder>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_idea,parent,false))
    }


    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaIdea) {
        holder.ideaTitle.text = item.ideaTitle
        // Remove the watcher left by this holder's previous bind before setText, otherwise it
        // would copy this item's text into the old item.
        holder.ideaWatcher?.let { holder.ideaView.removeTextChangedListener(it) }
        holder.ideaView.setText(item.idea)
        // The field is disabled, so the watcher only fires on programmatic text changes.
        holder.ideaView.setEnabled(false)
        (holder.ideaView as TextView).addTextChangedListener(object :TextWatcher{
            // Attached after setText, so binding itself does not write back; stores the trimmed
            // text, so " ab " is saved as "ab".
            override fun afterTextChanged(s: Editable?) {
                item.idea = s?.toString()?.trim()?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }.also { holder.ideaWatcher = it })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ideaTitle = itemView.findViewById<TextView>(R.id.tv_score_eva_title)
        val ideaView = itemView.findViewById<EditText>(R.id.lsllv_plan2)
        /**
         * The last watcher attached by onBindViewHolder, kept so the next bind can remove it.
         */
        var ideaWatcher: TextWatcher? = null

        init {
            // Set once per holder, with emoji filtering and a 500-character cap.
            ideaView.filters = arrayOf(EmojiFilter(),InputFilter.LengthFilter(500))
        }
    }
}
