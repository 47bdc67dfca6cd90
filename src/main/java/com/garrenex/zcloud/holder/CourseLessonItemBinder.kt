/*
 * Binds lesson rows in a multitype list and keeps at most one lesson per id marked as chosen. A
 * chosen row shows the "playing" text on a highlighted background, and an unchosen row shows its
 * video length as HH:mm:ss. Tapping an unchosen row sends the lesson on RxBus under
 * RXBUS_CODE_LESSON_CHOOSED. It then sets the choosed flag on every LessonInfo in the adapter and
 * redraws the whole list, so each visible row rebinds with its new state.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.garrenex.core.http.Constants
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo

import java.text.SimpleDateFormat
import java.util.TimeZone

import gorden.rxbus2.RxBus

import me.drakeet.multitype.ItemViewBinder

class CourseLessonItemBinder : ItemViewBinder<LessonInfo, CourseLessonItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LessonInfo) {
        val clickIntervalTime: Long = 500
        holder.itemView.setOnClickListener {
            // Debounce: clicks within 500 ms of the last accepted click are ignored. lastClickTime
            // comes from com.garrenex.core.os, not from this binder.
            if (System.currentTimeMillis() - lastClickTime > clickIntervalTime) {
                if (!item.choosed) {
                    RxBus.get().send(Constants.RXBUS_CODE_LESSON_CHOOSED, item)
                    // Matches by id rather than by instance, so every item sharing the tapped id
                    // becomes chosen and all others are cleared.
                    getAdapter().items.forEach { if (it is LessonInfo) it.choosed = it.id == item.id }
                    // A full refresh is needed because the row that was chosen before can sit
                    // anywhere in the list.
                    getAdapter().notifyDataSetChanged()
                }
                // The timestamp is reset even when the tapped row was already chosen, so repeated
                // taps on it keep the debounce window open.
                lastClickTime = System.currentTimeMillis()
            }
        }
        holder.bindData(item)
    }


    /**
     * Reassigns layoutParams only when one of the four margins differs, which avoids a needless
     * relayout. It throws when the view has no layout params, and the cast fails for params that
     * are not MarginLayoutParams.
     */
    private fun setViewMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams
        if (params == null) {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        } else {
            val margin = params as ViewGroup.MarginLayoutParams
            if (margin.leftMargin != left || margin.topMargin != top || margin.rightMargin != right || margin.bottomMargin != bottom) {
                margin.setMargins(left, top, right, bottom)
                view.layoutParams = margin
            }
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_course_lesson_item, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        var labelTV: TextView = itemView.findViewById(R.id.labelTV)
        var lessonLayout: LinearLayout = itemView.findViewById(R.id.lessonLayout)
        var playStutasTV: TextView = itemView.findViewById(R.id.playStutasTV)
        val context: Context = itemView.context

        fun bindData(item: LessonInfo) {
            labelTV.text = item.title
            if (item.choosed) {
                playStutasTV.text = context.getString(R.string.playing)
                lessonLayout.setBackgroundResource(R.drawable.bg_choose_lesson_item)
            } else {
                // videoTime is taken as seconds. For example, 3725 becomes 3,725,000 ms and
                // formats as "01:02:05".
                val milliSecTime = (item.videoTime.toLong() * 1000)
                // The GMT zone keeps the device's UTC offset out of a duration. HH wraps at 24
                // hours, so 90000 s shows "01:00:00".
                val format = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+00:00") }
                playStutasTV.text = format.format(milliSecTime)
                lessonLayout.setBackgroundResource(R.drawable.bg_unchoose_lesson_item)
            }
        }

    }


}
