/*
 * Binds a Lecturer to the search-teacher row in the same way as EnterprizeHolder, with a few
 * differences. It crops the head image to fill its view and hides the score when there is none.
 * The follow line is shown even at zero. The label gets the region joined with the role, and the
 * click handler sits on the whole row. Taps are throttled through the shared lastClickTime, which
 * drops any tap within 500 ms of the last recorded open.
 */
package com.garrenex.zcloud.holder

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
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.view.LabTextView
import me.drakeet.multitype.ItemViewBinder

class LecturerBinder : ItemViewBinder<Lecturer, LecturerBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Lecturer) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_search_teacher, parent, false)
        return ViewHolder(view)
    }

    /**
     * This holder extends RecyclerView.ViewHolder directly and looks up its views once, at
     * construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView.findViewById(R.id.image)
        var name: TextView = itemView.findViewById(R.id.name)
        var score: TextView = itemView.findViewById(R.id.score)
        var follow: TextView = itemView.findViewById(R.id.follow)
        var lab: TextView = itemView.findViewById(R.id.lab)
        var note: TextView = itemView.findViewById(R.id.note)
        var container: RelativeLayout = itemView.findViewById(R.id.container)
        var lectureLab: LabTextView = itemView.findViewById(R.id.lectureLab)

        fun bindData(itemData: Lecturer) {
            itemView.context.apply {
                Glide.with(this)
                    .load(itemData.lecturerHead)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.def_image)
                    .centerCrop()
                    .error(R.drawable.def_image)
                    .into(imageView)
            }
            name.text = itemData.lecturerName
            // TextUtils.isEmpty is true for both null and "", so a missing score hides the view
            // rather than showing only the unit.
            if (!TextUtils.isEmpty(itemData.comperScore)){
                score.visibility = View.VISIBLE
                score.text = "${itemData.comperScore}分"
            } else {
                score.visibility = View.INVISIBLE
            }

            // A null count becomes 0, and unlike the score, the follow line stays visible even
            // when the count is zero.
            val count = if (itemData.followCount == null) 0 else itemData.followCount!!.toInt()
            follow.text = "关注量  " + count.toString().toMaxValue()
            // This text is set but the view is hidden on the next line, so only lectureLab shows
            // the role on screen.
            lab.text = itemData.dutyRole
            lab.visibility = View.GONE
            note.text = itemData.note
            // With region "A" and dutyRole "B" the label reads "A|B"; with a null or empty region
            // it is just "B".
            val region = if (!TextUtils.isEmpty(itemData.region))
                "${itemData.region}|${itemData.dutyRole}" else itemData.dutyRole
            lectureLab.putLab(region)

            // Throttled by the app-wide last click time
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    if (System.currentTimeMillis() - lastClickTime > 500L){
                        TeacherDetailActivity.start(itemView.context, itemData.id)
                        // The time is recorded only when the detail screen opens, so ignored taps
                        // do not push the 500 ms window further out.
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }
}
