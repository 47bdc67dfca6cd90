/*
 * Shows a course's lessons as rows with title, creation time, play count, a play or lock icon
 * chosen by pay, and a type icon chosen by lessonType. A tap is not handled here. It posts the
 * row's LessonInfo on RxBus, but only if 500 ms have passed since the shared lastClickTime stamp,
 * which throttles taps across all rows.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo

import gorden.rxbus2.RxBus

/**
 * 课程内容
 */
class CourseConAdapter(context: Context) : CommonRvAdapter<LessonInfo, CourseConAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonInfo) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = data.title
        holder.itemView.findViewById<TextView>(R.id.createTime).text = data.createTime
        holder.itemView.findViewById<TextView>(R.id.playCount).text = "播放量  ${data.tr.toString().toMaxValue()}"

        // Only the exact string "0" shows the play icon; any other pay value, null included, shows
        // the lock.
        when(data.pay){
            "0" -> holder.itemView.findViewById<ImageView>(R.id.status).setImageResource(R.mipmap.icon_clist_play)
            else -> holder.itemView.findViewById<ImageView>(R.id.status).setImageResource(R.mipmap.icon_clist_lock)
        }

        // Codes 1 to 5 pick the video, audio, PDF, image-text and external-link icons.
        when (data.lessonType) {
            //视频
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.typeImage).setImageResource(R.mipmap.icon_clist_video_color)

            }
            //音频
            2 -> {
                holder.itemView.findViewById<ImageView>(R.id.typeImage).setImageResource(R.mipmap.icon_clist_audio_color)
            }
            //PDF
            3 -> {
                holder.itemView.findViewById<ImageView>(R.id.typeImage).setImageResource(R.mipmap.icon_pdf_color)
            }

            //图文
            4 -> {
                holder.itemView.findViewById<ImageView>(R.id.typeImage).setImageResource(R.mipmap.icon_clist_book_color)
            }

            //外链
            5 -> {
                holder.itemView.findViewById<ImageView>(R.id.typeImage).setImageResource(R.mipmap.icon_clist_link_color)
            }
        }

        holder.itemView.findViewById<RelativeLayout>(R.id.container).setOnClickListener{
            // lastClickTime is a top-level variable from com.garrenex.core.os, so this 500 ms
            // window is shared by every row and by any other code that reads or sets it.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // The lesson is posted on RxBus with code LESSON_ITEM_CLICKED; a subscriber to that
                // code handles the click.
                RxBus.get().send(Constants.LESSON_ITEM_CLICKED,data)
                // The stamp moves only when a send happens: a tap at 1000 ms sends, a tap at 1300
                // ms is dropped (300 < 500), and a tap at 1600 ms sends (600 > 500).
                lastClickTime = System.currentTimeMillis()
            }
        }

    }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(mInflater.inflate(R.layout.layout_course_lesson_v,parent,false))
   }

   /**
    * Holds no view references, so bindHolder looks up each view by id on every bind.
    */
   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
