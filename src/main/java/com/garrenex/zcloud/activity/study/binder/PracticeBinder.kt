/*
 * Binds each Practice item to a card in a MultiType RecyclerView list. onCreateViewHolder inflates
 * layout_course_practice and the ViewHolder looks up the container and lesson text views once.
 * onBindViewHolder fills the title and shows the lesson text container only when the item has
 * text.
 */
package com.garrenex.zcloud.activity.study.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.Practice
import com.garrenex.zcloud.holder.CardTitleVH

import me.drakeet.multitype.ItemViewBinder

class PracticeBinder : ItemViewBinder<Practice, PracticeBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: com.garrenex.zcloud.activity.study.binder.PracticeBinder.ViewHolder, item: Practice) {
        holder.mTitle.text = item.cTitle
        if (TextUtils.isEmpty(item.lessonText)) {
            // INVISIBLE rather than GONE keeps the container's space, so cards without lesson text
            // keep the same layout height.
            holder.container.visibility = View.INVISIBLE
        } else {
            // Holders are recycled, so visibility must be restored here; otherwise a holder hidden
            // for an earlier empty item would stay hidden.
            holder.container.visibility = View.VISIBLE
            holder.lessonText.text = item.lessonText
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): com.garrenex.zcloud.activity.study.binder.PracticeBinder.ViewHolder {
        // With attachToRoot false, the parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        val view = inflater.inflate(R.layout.layout_course_practice, parent, false)
        return com.garrenex.zcloud.activity.study.binder.PracticeBinder.ViewHolder(view)
    }

    /**
     * ViewHolder
     */
    class ViewHolder(itemView: View) : CardTitleVH(itemView) {

        var container: LinearLayout = itemView.findViewById(com.zy.medal.R.id.container)

        var lessonText: TextView = itemView.findViewById(R.id.lessonText)

    }

}
