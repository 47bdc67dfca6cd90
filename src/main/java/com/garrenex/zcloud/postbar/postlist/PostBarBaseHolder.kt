/*
 * Looks up a fixed set of child views once, when the holder is built, so that binding code can
 * reuse them for each row without searching again.
 */
package com.garrenex.zcloud.postbar.postlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R

/**
 * Open for subclassing, so every layout given to this holder or a subclass must contain all eight
 * ids below.
 */
open class PostBarBaseHolder(itemView:View):RecyclerView.ViewHolder(itemView){
    /**
     * Each lookup ends in !!, so a missing id throws NullPointerException when the holder is
     * constructed.
     */
    val title = itemView.findViewById<TextView>(R.id.tv_pb_same_title)!!
    val pAvatar = itemView.findViewById<ImageView>(R.id.civ_pb_same_avatar)!!
    val name = itemView.findViewById<NameWithFlagView>(R.id.nwfv_pb_same)!!
    val tr = itemView.findViewById<TextView>(R.id.tv_scan_sum)!!
    val answerCount = itemView.findViewById<TextView>(R.id.tv_answer_sum)!!
    val createTime = itemView.findViewById<TextView>(R.id.tv_pb_same_time)!!
    val complainView = itemView.findViewById<View>(R.id.iv_answer_complain)!!
    val studyName = itemView.findViewById<TextView>(R.id.tv_study_name)!!
}
