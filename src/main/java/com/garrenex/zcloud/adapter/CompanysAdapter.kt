/*
 * Shows Lecturer items as cards with a rounded avatar loaded by Glide, a name, a score, a
 * formatted follower count, an optional region and duty line, and a note. Tapping a card opens
 * TeacherDetailActivity with that lecturer's id. Calling hideRegion before rows are bound hides
 * the region line for the rest of the adapter's life, because nothing sets it back.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.util.RoundTransform

class CompanysAdapter(val context: Context) :
    CommonRvAdapter<Lecturer, CompanysAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    private var mShowRegion: Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflate = mInflater.inflate(R.layout.item_rv_lecture_online, parent, false)
        return ViewHolder(inflate)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Lecturer) {
        // The same placeholder drawable is shown while loading and again if loading fails.
        Glide.with(context).load(data.lecturerHead)
            .placeholder(R.drawable.sp_place_holder_course7)
            .error(R.drawable.sp_place_holder_course7)
            .transform(RoundTransform(7))
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_lecture_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_name).text = data.lecturerName
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_score).text = "${data.comperScore}分"
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_focus).text = formatFollowCount(data.followCount)
        // Visibility is set in both branches, so a recycled row never keeps the state from an
        // earlier bind.
        if (mShowRegion) {
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_dept).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_dept).text =
                "${data.region}|${data.dutyRole}"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lecture_dept).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_lecture_desc).text = data.note
        holder.itemView.setOnClickListener {
            TeacherDetailActivity.start(context, data.id)
        }
    }

    /**
     * 关注量
     * @param followCount String
     * @return String
     */
    private fun formatFollowCount(followCount: String?) : String {
        // A null or empty count is shown as zero.
        if (TextUtils.isEmpty(followCount))
            return "关注量0"
        try {
            // A value that is not a whole number, such as "12.5", throws and lands in the catch,
            // which also shows zero.
            val num = followCount!!.toInt()
            if (num < 10000)
                return "关注量$followCount"
            else {
                // Integer division drops the remainder, so "12345" becomes 1万, while "9999" is
                // shown unchanged.
                return "关注量${num.div(10000)}万"
            }
        } catch (e : Exception) {
            return "关注量0"
        }

    }

    fun hideRegion() {
        mShowRegion = false
    }
}
