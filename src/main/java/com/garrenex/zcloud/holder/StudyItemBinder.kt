/*
 * Renders study history rows for StudyHItemBean items in a multitype adapter. onBindViewHolder
 * first calls ViewHolder.bind to fill the course title, synopsis, play count with its hot icon,
 * watched time, last time, cover and lesson position. It then wires two clicks: the row body opens
 * LessonDetailActivity, and the delete button reports the item to the listener set through
 * setDelListener. The holder prepares its two hot icons once at creation and reuses them on every
 * bind.
 */
package com.garrenex.zcloud.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

import java.text.SimpleDateFormat
import java.util.TimeZone

import me.drakeet.multitype.ItemViewBinder

class StudyItemBinder : ItemViewBinder<StudyHItemBean, StudyItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: StudyHItemBean) {
        holder.bind(item)
        val context = holder.itemView.context
        // Whatever isSchool and lessonType hold, every branch opens LessonDetailActivity with the
        // item's lessonId.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_study_his).setOnClickListener {
            if (item.isSchool=="2"){
                if (item.lessonType == "1") {
                LessonDetailActivity.startThisActivity(context, item.lessonId)
            } else if (item.lessonType == "2") {
                LessonDetailActivity.startThisActivity(context, item.lessonId)
            } else if (item.lessonType == "7") {
                LessonDetailActivity.startThisActivity(context, item.lessonId)
            } else {
                LessonDetailActivity.startThisActivity(context, item.lessonId)
            }
            }else{
                    LessonDetailActivity.startThisActivity(context, item.lessonId)
            }
        }

        // If setDelListener was never called, mCallback is null and the tap does nothing.
        holder.del.setOnClickListener {
            mCallback?.hisDelCallback(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_study_h_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * title is looked up by an id from com.yh.base.R; the other views use ids from this
         * module's R.
         */
        var title = itemView.findViewById<TextView>(com.yh.base.R.id.title)
        var desc = itemView.findViewById<TextView>(R.id.desc)
        var author = itemView.findViewById<TextView>(R.id.author)
        var dijijie = itemView.findViewById<TextView>(R.id.dijijie)
        var overDate = itemView.findViewById<TextView>(R.id.overDate)
        var image = itemView.findViewById<ImageView>(R.id.image)
        var del = itemView.findViewById<TextView>(R.id.del)
        private var mBlackHot: Drawable? = null
        private var mReadHot: Drawable? = null

        /**
         * setCompoundDrawables draws a drawable only inside its bounds, so each icon gets bounds
         * of its minimum size here; without them the icon would not show.
         */
        init {
            val context = itemView.context
            mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
            mBlackHot?.run {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
            mReadHot?.run {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        }

        fun bind(item: StudyHItemBean) {
            val context = itemView.context

            title.text = item.courseTitle
            desc.text = item.courseSynopsis

            val format = SimpleDateFormat("HH:mm:ss")
            itemView.findViewById<TextView>(R.id.tv_learn_his_tr).text = NumberUtil.formatNumber(item.tr)
            // Counts above 10000 get the red icon and all others get the black one. Both branches
            // set an icon, so a recycled row never keeps the previous row's icon.
            if (item.tr > 10000) {
                itemView.findViewById<TextView>(R.id.tv_learn_his_tr)
                    .setCompoundDrawables(mReadHot, null, null, null)

            } else {
                itemView.findViewById<TextView>(R.id.tv_learn_his_tr)
                    .setCompoundDrawables(mBlackHot, null, null, null)
            }

            // For a watchLength of "90": 90 * 1000 = 90000 ms, minus the default raw offset, which
            // SimpleDateFormat in the default zone adds back, giving 00:01:30. A non-numeric
            // watchLength makes toInt throw NumberFormatException.
            if ((item.lessonType == "1" || item.lessonType == "2") && !TextUtils.isEmpty(item.watchLength)) {
                // seconds watched, shown as a time of day with the zone offset removed
                author.text =
                    context.getString(
                        R.string.already_watch,
                        format.format(
                            item.watchLength!!.toInt() * 1000 - TimeZone.getDefault().rawOffset
                        )
                    )
            }
            overDate.text = item.lastTime
            Glide.with(itemView.context)
                .load(item.courseCover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.def_image)
                .centerCrop()
                .error(R.drawable.def_image)
                .into(image)

            // If lessonId matches the third entry, indexOfFirst returns 2 and the label shows 3. A
            // null lessonList leaves dijijie unchanged.
            item.lessonList?.let {
                // 1-based position of the current lesson, 0 when it is not in the list
                val index = it.indexOfFirst { it.id ==item.lessonId } + 1
                dijijie.text = context.getString(R.string.dijijie, index)
            }
        }

    }

    /**
     * Holds a single delete listener; a later setDelListener call replaces the earlier one.
     */
    private var mCallback: OnHisDelCallback? = null
    fun setDelListener(listener: OnHisDelCallback) {
        mCallback = listener
    }

    /**
     * Receives the StudyHItemBean whose delete button was tapped.
     */
    interface OnHisDelCallback {
        fun hisDelCallback(item: StudyHItemBean)
    }
}
