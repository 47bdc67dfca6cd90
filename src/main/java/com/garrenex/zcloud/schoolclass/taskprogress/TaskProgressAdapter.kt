/*
 * Binds each ClassTaskProgressInfo row to a ranking item: rank text, avatar, name, a SeekBar for
 * completed versus total tasks, and a count label. The signed-in user is read once when the
 * adapter is built and used to show a "my" tag on that user's row. Count fields arrive as strings;
 * they are set to "0" when null and converted with toInt for the bar.
 */
package com.garrenex.zcloud.schoolclass.taskprogress

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo

class TaskProgressAdapter(private val context: Context) : CommonHeaderRvAdapter<ClassTaskProgressInfo, TaskProgressAdapter.ViewHolder>(context) {

    var mOrderType = 1
    /**
     * Captured at construction, so a user change afterwards is not reflected until a new adapter
     * is created.
     */
    private val mUserInfo: UserBaseInfo? = UserContext.getUser()
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_class_task_rank, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rankView: TextView = itemView.findViewById(R.id.tv_rank)
        val tvTagMy: TextView = itemView.findViewById(R.id.tv_my_tag)
        val avatar: ImageView = itemView.findViewById(R.id.civ_rank_avatar)
        val userName: TextView = itemView.findViewById(R.id.tv_rank_name)
        val sbProgress: SeekBar = itemView.findViewById(R.id.sb_progress)
        val progressView: TextView = itemView.findViewById(R.id.tv_finish_count)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassTaskProgressInfo) {
        data.apply {
            holder.apply {
                if (rankNo == null) {
                    rankView.text = ""
                } else {
                    rankView.text = rankNo
                }

                ImageLoaderUtil.loadLittleAvatar(context, headUrl, avatar)
                if (userId == mUserInfo?.userId) {
                    tvTagMy.visibility = View.VISIBLE
                    userName.text = data.userName.toString()
                } else {
                    // INVISIBLE rather than GONE keeps the tag's space, so names line up across
                    // rows.
                    tvTagMy.visibility = View.INVISIBLE
                    userName.text = data.userName
                }
                // Null counts are written back into the item itself, so later binds of the same
                // row see "0" too.
                if (totalCount == null) {
                    totalCount = "0"
                }
                if (completeCount == null) {
                    completeCount = "0"
                }
                // Both counts must be integer strings or toInt throws NumberFormatException;
                // completeCount "3" with totalCount "5" gives a bar at 3 of 5 and the label "3/5".
                sbProgress.max = totalCount.toInt()
                sbProgress.progress = completeCount.toInt()
                progressView.text = completeCount.toString() + "/" + totalCount.toString()
                // Compares strings, not numbers: "5" and "5" turn the label red while "05" and "5"
                // stay grey, and two "0" defaults also match.
                if(completeCount == totalCount) {
                    progressView.setTextColor(Color.parseColor("#E60026"))
                } else {
                    progressView.setTextColor(Color.parseColor("#757575"))
                }
            }
        }
    }
}
