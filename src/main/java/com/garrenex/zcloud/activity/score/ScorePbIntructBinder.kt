/*
 * Shows the posting-instructions block: a title prefixed by a drawable icon, with the instruction
 * text below it. The binder builds one ImageSpan at construction and attaches that same span to
 * the new SpannableString made on every bind.
 */
package com.garrenex.zcloud.activity.score

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R

import me.drakeet.multitype.ItemViewBinder

/**
 * 打分评论fragment 发帖说明
 */
class ScorePbIntructBinder(context: Context) : ItemViewBinder<ScoreEvaInstrct, ScorePbIntructBinder.ViewHolder>() {
    private val mImageSpan: ImageSpan

    init {
        mImageSpan = ImageSpan(context, R.drawable.icon_socre_pb_instr)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_eva_instruct, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaInstrct) {
        val instructTitle = item?.title ?: ""
        // The first of the two leading spaces is replaced by the icon span, and the second leaves
        // a gap before the title; with an empty title the row still shows the icon.
        val spannableString = SpannableString("  $instructTitle")
        spannableString.setSpan(mImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.instructTitle.text = spannableString
        holder.instruct.text = item?.instruct
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val instructTitle: TextView

        val instruct: TextView

        init {
            instructTitle = itemView.findViewById(R.id.tv_score_eva_title)
            instruct = itemView.findViewById(R.id.tv_score_eva_content)
        }
    }
}
