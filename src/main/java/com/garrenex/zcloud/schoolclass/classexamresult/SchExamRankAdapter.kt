/*
 * Binds each ClassExamRank to a ranking row showing a rank badge, avatar, name, submit time, time
 * used and score image. The base CommonHeaderRvAdapter calls createHolder and bindHolder, and
 * bindHolder fills the row from its data item, marking the signed-in user's row with a tint and a
 * suffix. The date formats, one Date and two Calendars are created once and handed to
 * DynamicDateUtil.formatMsgData for every row, so all rows share them.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassExamRank
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.schoolclass.workanswer.ChangeColorImageView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 学校班级-考试-成绩排名页面
 */
class SchExamRankAdapter(private val context: Context): CommonHeaderRvAdapter<ClassExamRank, SchExamRankAdapter.ViewHolder>(context) {

    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    /**
     * The user object is read once when the adapter is built and then compared on every bind.
     */
    private  val mUserInfo = UserContext.user

    var mOrderType: Int = 1

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getInflater().inflate(R.layout.item_rv_sch_class_exam_rank, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassExamRank) {
        holder.rankView.visibility = View.VISIBLE

        //用时
        if (data.useTime != null) {
            // Seconds are split into hours, minutes and seconds, and zero parts are left out. For
            // example, 3725 gives 5, 2 and 1, shown as 用时：1 时2 分5 秒, while 0 prints only 用时：.
            val seconds = data.useTime.toInt()%60
            val minutes = (data.useTime.toInt()/60)%60
            val hours = (data.useTime.toInt()/60)/60

            val secondsL = if (seconds != 0) "$seconds 秒" else ""
            val minutesL = if (minutes != 0) "$minutes 分" else ""
            val hoursL = if (hours != 0) "$hours 时" else ""

            holder.examTime.text = "用时：${hoursL}${minutesL}${secondsL}"
            holder.examTime.visibility = View.VISIBLE
        }else {
            holder.examTime.visibility = View.GONE
        }

        // A rankNo that fails to convert falls back to rank 1 instead of breaking the bind.
        try {
            holder.rankView.setRank(data.rankNo.toFloat())
        }catch (e: Exception) {
            holder.rankView.setRank(1f)
        }

        holder.line2View.visibility = View.VISIBLE
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        //如果是自己，显示颜色
        if (data.userId == mUserInfo?.userId) {
            holder.userName.text = "${data.userName} (我自己)"
            holder.itemView.setBackgroundColor(Color.parseColor("#0DE60026"))
        } else {
            holder.userName.text = data.userName
            holder.itemView.setBackgroundColor(0)
        }

        holder.timeView.text = DynamicDateUtil.formatMsgData(
            data.examTime,
            mRegionFormat,
            mOnlyHourFormat,
            mAllFormat,
            mDate,
            mTodayCalendar,
            mOtherCalendar
        )
        holder.scoreView.setSrColor(data.examScore, true)

    }

    /**
     * Each holder looks up its views once and reuses them on every rebind.
     */
    inner class ViewHolder(itemView: View ) :
        RecyclerView.ViewHolder(itemView) {
        val rankView = itemView.findViewById<SchExamRankView>(R.id.serv_exam_rank)
        val avatar = itemView.findViewById<ImageView>(R.id.civ_exam_rank_avatar)
        val userName = itemView.findViewById<TextView>(R.id.tv_exam_rank_name)
        val timeView = itemView.findViewById<TextView>(R.id.tv_exam_rank_time)
        val examTime = itemView.findViewById<TextView>(R.id.tv_exam_use_time)
        val scoreView = itemView.findViewById<ChangeColorImageView>(R.id.iv_exam_rank_score)
        val line2View = itemView.findViewById<View>(R.id.tv_exam_line2)
    }
}
