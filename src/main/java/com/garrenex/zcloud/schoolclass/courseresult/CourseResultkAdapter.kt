/*
 * Binds each class course-completion rank row: the rank text, the avatar, the name, a progress bar
 * and a "done/total" label. The row for the signed-in user gets a grey background and its own
 * unfinished-bar style. Null counts are written back into the data item as "0" before they are
 * parsed. When the two count strings are equal, the row gets the green completed style.
 */
package com.garrenex.zcloud.schoolclass.courseresult

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassCourseRank

/**
 * description:课程完成排行适配器
 *
 */
class CourseResultkAdapter(private val context: Context) : CommonHeaderRvAdapter<ClassCourseRank, CourseResultkAdapter.ViewHolder>(context) {
    var mOrderType: Int = 1
    /**
     * Read once when the adapter is built, so a later change of user is not seen by existing
     * adapters.
     */
    private val mUserInfo = UserContext.user

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
      val view = inflater.inflate(R.layout.item_rv_class_course_rank, parent, false)
      return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassCourseRank) {
        // A null rank still sets empty text, so a recycled holder does not keep the previous row's
        // rank.
        if (data.rankNo == null) holder.rankView.text = "" else holder.rankView.text = data.rankNo

        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        // Both branches set the background, because recycled holders would otherwise keep the
        // highlight from another row.
        if (data.userId == mUserInfo?.userId) {
            holder.userName.text = data.userName.toString()
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        } else {
            holder.userName.text = data.userName
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }

        // The defaults change the list item itself, not only what is shown; non-numeric strings
        // make toInt below throw NumberFormatException.
        if (data.totalCount == null) {
            data.totalCount = "0"
        }
        if (data.completeCount == null) {
            data.completeCount = "0"
        }
        // With totalCount "10" and completeCount "4", max is 10, progress is 4 and the label reads
        // "4/10".
        holder.sbProgress.max = data.totalCount!!.toInt()
        holder.sbProgress.progress = data.completeCount!!.toInt()
        holder.progressView.text = "${data.completeCount}/${data.totalCount}"
        // The counts are compared as strings, so two defaulted "0" values count as complete and
        // get green text, while "05" and "5" would not match.
        if (data.completeCount == data.totalCount) {
            holder.progressView.setTextColor(Color.parseColor("#30B871"))
            holder.sbProgress.progressDrawable = context.resources.getDrawable(R.drawable.layer_media_seekbar_progress_bg)
        } else {
            //处理进度条
            holder.progressView.setTextColor(Color.parseColor("#D3D3D3"))
            // Unfinished rows pick one bar drawable for the signed-in user and another for
            // everyone else.
            if (data.userId == mUserInfo?.userId) {
                holder.sbProgress.progressDrawable = context.resources.getDrawable(R.drawable.sp_meida_seek_prgress_white_yellow_bg)
            } else {
                holder.sbProgress.progressDrawable = context.resources.getDrawable(R.drawable.sp_meida_seek_prgress_yellow_bg)
            }
        }
    }




    /**
     * Looks up each child view once per inflated row, so bindHolder only assigns values.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rankView: TextView = itemView.findViewById(R.id.tv_rank)
        val avatar: ImageView = itemView.findViewById(R.id.civ_rank_avatar)

        val userName: TextView = itemView.findViewById(R.id.tv_rank_name)
        val sbProgress: SeekBar = itemView.findViewById(R.id.sb_progress)
        val progressView: TextView = itemView.findViewById(R.id.tv_finish_count)
    }
}
