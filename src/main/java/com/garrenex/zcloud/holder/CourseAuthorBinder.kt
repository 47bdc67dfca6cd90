/*
 * Fills a list card about a course's lecturer: name, avatar, note, follower and content counts,
 * and a follow button. onCreateViewHolder inflates the card and looks up its views once.
 * onBindViewHolder then sets them for each item. A tap on the follow button doesn't change the
 * state here; it sends the item on RxBus with an event code. A tap on the avatar opens the teacher
 * detail screen for the lecturer's id.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.os.onClick
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.CourseDetailDataProvider
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.study.CourseAuthor

import de.hdodenhof.circleimageview.CircleImageView

import gorden.rxbus2.RxBus

import me.drakeet.multitype.ItemViewBinder

class CourseAuthorBinder : ItemViewBinder<CourseAuthor, CourseAuthorBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_course_author_info, parent, false)
        return ViewHolder(view)
    }

    /**
     * visibleDividingLine starts true and is read only at the end of each bind to show or hide the
     * divider.
     */
    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        var authorNameTV: TextView = itemView.findViewById(R.id.authorNameTV)
        var authorAvatarIV: CircleImageView = itemView.findViewById(R.id.authorAvatarIV)
        var authorSignTV: TextView = itemView.findViewById(R.id.authorSignTV)
        var subscriptionPersonsTV: TextView = itemView.findViewById(R.id.subscriptionPersonsTV)
        var courseNumTV: TextView = itemView.findViewById(R.id.courseNumTV)
        var dividing_line: View = itemView.findViewById(R.id.dividing_line)
        var subscriptionTV: TextView = itemView.findViewById(R.id.subscriptionTV)
        var visibleDividingLine = true
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseAuthor) {
        val context = holder.itemView.context
        // Without a lecturer the whole card is hidden
        if (item.lecturerName == null) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            // Holders are recycled, so a card hidden for an item with no lecturer must be made
            // visible again here.
            holder.itemView.visibility = View.VISIBLE
        }
        holder.authorNameTV.text = item.lecturerName
        if (item.followStatus == null) {
            holder.subscriptionTV.visibility = View.GONE
        } else {
            holder.subscriptionTV.visibility = View.VISIBLE
        }
        // Only the exact value "0" shows the followed label without an icon; any other value, such
        // as "1", shows the follow label with the add icon.
        if (item.followStatus == "0") {
            holder.subscriptionTV.text = context.getString(R.string.attentioned)
            holder.subscriptionTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            holder.subscriptionTV.text = context.getString(R.string.attention)
            holder.subscriptionTV.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0)
        }
        // The listener is set again on every bind, so it always sends the item now bound rather
        // than an earlier one.
        holder.subscriptionTV.onClick {
            // The follow event code depends on which page shows the card
            if (item.whichPage.equals(CourseDetailDataProvider.COURSEDETAIL_ACTIVITY, false)) {
                RxBus.get().send(11, item)
            } else {
                RxBus.get().send(7, item)
            }
        }
        // Placeholder and error use the same default head, so a loading, missing or failing image
        // shows that picture.
        Glide.with(holder.itemView.context)
                .load(item.lecturerHead)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.img_def_head)
                .error(R.mipmap.img_def_head)
                .into(holder.authorAvatarIV)
        holder.authorAvatarIV.onClick {
            TeacherDetailActivity.start(context, item.lecturerId)
        }
        holder.authorSignTV.text = item.note
        // When a count is null, the safe call passes null as the format argument.
        holder.subscriptionPersonsTV.text = context.getString(R.string.person_subscribe, item.followCount?.toMaxValue())
        holder.courseNumTV.text = context.getString(R.string.content_count, item.itemCount?.toMaxValue())
        // Set on every bind so a recycled holder shows the divider according to its own flag.
        holder.dividing_line.visibility = if (holder.visibleDividingLine) View.VISIBLE else View.GONE
    }
}
