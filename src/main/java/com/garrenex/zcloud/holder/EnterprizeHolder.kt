/*
 * Shows a Lecturer as one row of a multitype list, using the search-teacher layout. The binder
 * inflates the row, and the ViewHolder finds its child views once. Each bind then goes through
 * bindData, which loads the head image with Glide, fills the name, score, follow count, role label
 * and note, and sets a click handler that opens the teacher detail screen. That handler reads and
 * writes the shared lastClickTime, so any tap within 500 ms of the last recorded one is ignored.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.base.adapter.BaseViewHolder
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.view.LabTextView
import me.drakeet.multitype.ItemViewBinder

class EnterprizeHolder : ItemViewBinder<Lecturer, EnterprizeHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Lecturer) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The parent is passed with attachToRoot false so the layout params resolve against the
        // list while the RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.layout_search_teacher, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * These lookups run once per holder and are reused every time a recycled row is rebound.
         */
        var imageView: ImageView = itemView.findViewById(R.id.image)
        var name: TextView = itemView.findViewById(R.id.name)
        var score: TextView = itemView.findViewById(R.id.score)
        var follow: TextView = itemView.findViewById(R.id.follow)
        var lab: TextView = itemView.findViewById(R.id.lab)
        var lectureLab: LabTextView = itemView.findViewById(R.id.lectureLab)
        var note: TextView = itemView.findViewById(R.id.note)
        var container: RelativeLayout = itemView.findViewById(R.id.container)

        fun bindData(itemData: Lecturer) {
            itemView.context.apply {
                Glide.with(this)
                    .load(itemData.lecturerHead)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.def_image)
                    .error(R.drawable.def_image)
                    .into(imageView)
            }
            name.text = itemData.lecturerName
            score.text = "${itemData.comperScore}分"

            // A missing follow count counts as 0, which hides the follow text below.
            val count = if (itemData.followCount == null) 0 else itemData.followCount!!.toInt()
            if (count > 0) {
                follow.text = "关注量  " + count.toString().toMaxValue()
                follow.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the view's space, so the row does not shift between lecturers
                // with and without followers.
                follow.visibility = View.INVISIBLE
            }
            // The plain lab view stays hidden, and the role is shown through lectureLab instead.
            lab.visibility = View.GONE
            lectureLab.putLab(itemData.dutyRole)
            note.text = itemData.note
            // Throttled by the app-wide last click time
            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // With lastClickTime 1000 a tap at 1400 gives 400, which is not above 500, so
                    // it is ignored; a tap at 1600 gives 600, which opens the detail screen.
                    if (System.currentTimeMillis() - lastClickTime > 500L) {
                        TeacherDetailActivity.start(itemView.context, itemData.id)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }
}
