/*
 * Renders an IntoExam row as one TextView from layout_into_exam. The item's data is not displayed;
 * binding only attaches the click listener stored on the ViewHolder.
 */
package com.garrenex.zcloud.holder.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.exam.IntoExam

import me.drakeet.multitype.ItemViewBinder

class IntoExamBinder : ItemViewBinder<IntoExam, IntoExamBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: IntoExam) {
        // The listener is read from the holder at each bind, so it must be assigned before
        // binding; assigning it later takes effect only on the next bind.
        holder.exam.setOnClickListener(holder.onClickListener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_into_exam, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var exam: TextView  = itemView.findViewById(R.id.intoExam)
        var onClickListener: View.OnClickListener? = null
    }
}
