/*
 * Renders one lesson row in a course's lesson list. onCreateViewHolder inflates the row. bindData
 * fills the title, time and play count, and picks a play or lock icon from the pay flag and a type
 * icon from lessonType. A tap on the row container publishes the lesson on RxBus under
 * LESSON_ITEM_CLICKED. The lastClickTime imported from com.garrenex.core.os gates these taps, so
 * every row shares a single 500ms window.
 */
package com.garrenex.zcloud.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo

import gorden.rxbus2.RxBus

import me.drakeet.multitype.ItemViewBinder

class CourseLessonVBinder : ItemViewBinder<LessonInfo, CourseLessonVBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LessonInfo) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_course_lesson_v, parent, false))
    }

    /**
     * The lint suppression covers the play-count text, which is built by string concatenation
     * instead of a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    class ViewHolder(itemView: View) : BaseVH(itemView) {
        var status: ImageView = itemView.findViewById(R.id.status)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var createTime: TextView = itemView.findViewById(R.id.createTime)
        var playCount: TextView = itemView.findViewById(R.id.playCount)
        var typeImage: ImageView = itemView.findViewById(R.id.typeImage)
        var cType: FrameLayout = itemView.findViewById(R.id.cType)
        var container: RelativeLayout = itemView.findViewById(R.id.container)
        fun bindData(item: LessonInfo) {
            tvTitle.text = item.title
            createTime.text = item.createTime
            // The tr value is converted to an Int and then to a String before toMaxValue formats
            // it for display.
            playCount.text = "播放量  " +
                    (item.tr.toInt().toString().toMaxValue())

            // Only a pay value of exactly "0" shows the play icon; any other value, including
            // null, shows the lock.
            status.setImageResource(if (item.pay == "0") {
                R.mipmap.icon_clist_play
            } else {
                R.mipmap.icon_clist_lock
            })

            // Values 1 to 5 map to video, audio, PDF, book and link icons. Any other lessonType
            // leaves typeImage as it was.
            when (item.lessonType) {
                1 -> typeImage.setImageResource(R.mipmap.icon_clist_video)
                2 -> typeImage.setImageResource(R.mipmap.icon_clist_audio)
                3 -> typeImage.setImageResource(R.mipmap.icon_pdf)
                4 -> typeImage.setImageResource(R.mipmap.icon_clist_book)
                5 -> typeImage.setImageResource(R.mipmap.icon_clist_link)
                else -> {
                }
            }

            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Because lastClickTime is shared, a tap counts only if more than 500ms have
                    // passed since the last accepted tap on any row. For example, a tap at t=1000
                    // is sent, and a second tap at t=1300 on another row is ignored.
                    if (System.currentTimeMillis() - lastClickTime > 500L) {
                        // Subscribers listening on RxBus code LESSON_ITEM_CLICKED receive the
                        // tapped lesson; the sender and receivers must agree on that code.
                        RxBus.get().send(Constants.LESSON_ITEM_CLICKED, item)
                        // The timestamp is updated only after a send, so ignored taps do not
                        // extend the window.
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }
}
