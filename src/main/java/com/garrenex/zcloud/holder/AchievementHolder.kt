/*
 * Binds a user's achievement records into list rows. onCreateViewHolder inflates each row 90dp
 * wider than the screen and sizes its inner container to exactly the screen width. ViewHolder.bind
 * then fills the text fields and cover image. It also wires the delete view to the listener
 * supplied by BaseViewHolder, tagging it with the row position.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.adapter.BaseViewHolder
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.view.LabTextView
import com.garrenex.zcloud.view.Views

import me.drakeet.multitype.ItemViewBinder

/**
 * 我的成就的item binder
 */
class AchievementHolder : ItemViewBinder<Achievement, AchievementHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Achievement) {
        holder.bind(item);
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val item = inflater.inflate(R.layout.layout_achievement_list, parent, false);
        val params = item.layoutParams
        // The row's width is screen width plus 90dp. For example, on a 1080px screen at density 3
        // this is 1080 + 270 = 1350px, so 270px extends past the screen-wide container set below.
        params.width = Views.screenWidth(item.context)+ Views.dp2px(item.context,90f)
        item.layoutParams = params
        val container = item.findViewById<RelativeLayout>(R.id.container)
        val containerParams = container.layoutParams
        containerParams.width=Views.screenWidth(item.context)//使item 铺满屏幕宽度
        container.layoutParams = containerParams
        return ViewHolder(item);
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var del =itemView.findViewById<TextView>(R.id.del)
        fun bind(item: Achievement) {
            // The !! calls throw if the layout lacks any of these ids.
            itemView.findViewById<TextView>(R.id.title)!!.text = item.lessonTitle
            itemView.findViewById<TextView>(R.id.courseName)!!.text = "所属课程：${item.courseTitle}"
            itemView.findViewById<LabTextView>(R.id.labTextView).putLab(item.lecturerName,item.typeName)
            itemView.findViewById<TextView>(R.id.examScore)!!.text = "最高分：${item.examScore}"
            itemView.findViewById<TextView>(R.id.pTime)!!.text =item.examTime
            // The image load is skipped when imageloader is null.
            imageloader?.loadRoundImage(item.courseCover, R.drawable.def_image, R.drawable.def_image, itemView.findViewById<ImageView>(R.id.image))
            // The shared click listener reads the position from the tag to tell which row was
            // tapped, so the tag is refreshed on every bind.
            del.tag = adapterPosition
            del.setOnClickListener(onClickListener)
        }
    }
}
