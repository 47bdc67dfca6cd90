/*
 * Renders each Question as a numbered checkbox on an answer card. The binder switches between two
 * styles: a result style when the question carries isTrue, and an answering style otherwise. In
 * the answering style the checkbox is checked once an answer exists.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.exam.Question

import me.drakeet.multitype.ItemViewBinder

class AnswerCardBinder : ItemViewBinder<Question, AnswerCardBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        // Numbering comes from the holder's list position plus one, so the first card reads "1".
        holder.optionCheckBox.text = "${getPosition(holder) + 1}"
        // When isTrue is present, the result selector and white text are applied, and checked
        // mirrors isTrue's boolean value.
        if (item.isTrue != null) {
            holder.optionCheckBox.setBackgroundResource(R.drawable.selector_answer_result_option)
            holder.optionCheckBox.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ffffff))
            holder.optionCheckBox.isChecked = item.isTrue?.toBoolean()!!
        } else {
            holder.optionCheckBox.setBackgroundResource(R.drawable.selector_answer_option)
            // In the answering style, a non-null thenAnswer marks the question as answered.
            holder.optionCheckBox.isChecked = item.thenAnswer != null
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_anwer_card, parent, false)
        return ViewHolder(view)
    }

    /**
     * Extending CardTitleVH means the lab, title and more lookups also run on this layout.
     */
    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        var optionCheckBox: CheckBox = itemView.findViewById(R.id.optionCheckBox)
    }
}
