/*
 * Registers an Int item type that inflates a fixed comment header layout. The holder keeps no view
 * references and binding does nothing, so the Int value never changes how the row looks.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import me.drakeet.multitype.ItemViewBinder

class LessonCommentBinder : ItemViewBinder<Int, LessonCommentBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_course_comment_top_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
    }
}
