/*
 * Adapts a list of Lecturer records into cards for followed lecturers, built on CommonRvAdapter,
 * which supplies mInflater. bindHolder fills one card from a Lecturer: the head image, name,
 * score, follower total, region and role, and the note. It then attaches two click listeners. A
 * card tap opens that lecturer's detail screen, and a tap on del passes the lecturer to the
 * callback registered through setLecturerListener.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer

class LikeLecturerBinder constructor(val context: Context) : CommonRvAdapter<Lecturer, LikeLecturerBinder.ViewHolder>(context) {
    private var mCallback: LecturerCallback?= null
    /**
     * Fixed label text: the first goes before the follower total and the second after the score.
     */
    private val mFocurseString = "关注量"
    private val mScoreString = "分"

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image)
        var name: TextView = itemView.findViewById(R.id.name)
        var score: TextView = itemView.findViewById(R.id.score)
        var follow: TextView = itemView.findViewById(R.id.follow)
        var lab: TextView = itemView.findViewById(R.id.lab)
        var note: TextView = itemView.findViewById(R.id.note)
        var container: ConstraintLayout = itemView.findViewById(com.yh.base.R.id.container)
        var del: TextView = itemView.findViewById(R.id.del)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.layout_like_lecturer_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Lecturer) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.lecturerHead, holder.imageView)
        holder.name.text = data.lecturerName
        // A null or empty score hides the view with INVISIBLE, so it keeps its space. The else
        // branch restores VISIBLE because a recycled holder may arrive hidden.
        if(data.comperScore.isNullOrEmpty()) {
            if(holder.score.visibility == View.VISIBLE) {
                holder.score.visibility = View.INVISIBLE
            }
        } else {
            if(holder.score.visibility == View.INVISIBLE) {
                holder.score.visibility = View.VISIBLE
            }
            holder.score.text = data.comperScore + mScoreString
        }
        // Two spaces separate the label from the total. A null region or dutyRole prints as empty
        // text, e.g. a null region with role "Tutor" gives " | Tutor".
        holder.follow.text = "$mFocurseString  ${data.total.toString().toMaxValue()}"
        holder.lab.text = "${data.region ?: ""} | ${data.dutyRole ?: ""}"
        holder.note.text = data.note
        // Listeners are set again on every bind, so they capture this row's data and replace those
        // left from the previous item.
        holder.container.setOnClickListener {
            // ignore repeated clicks within 500 ms
            if(System.currentTimeMillis() - lastClickTime > 500L) {
                TeacherDetailActivity.start(context, data.lecturerId)
                // lastClickTime is shared, imported state that is updated only when a launch
                // happens. Analytics below still record taps ignored by the window.
                lastClickTime = System.currentTimeMillis()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.del.setOnClickListener {
            mCallback?.onCancelFocuse(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setLecturerListener(listener: LecturerCallback) {
        mCallback = listener
    }
    public interface LecturerCallback {
        fun onCancelFocuse(data: Lecturer)
    }
}
