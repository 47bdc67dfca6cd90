/*
 * Binds message-list rows: a cover, a type name and a push time formatted with shared formatters
 * and calendars. The body text is chosen by pushType, and an unread badge is shown or hidden from
 * noReadCount. A tap either logs in to IM and opens the chat (type "-1") or opens InteractActivity
 * and clears the matching local unread count. Every tap then zeroes the row's count, posts a
 * "click_msg" event and rebinds all rows.
 */
package com.garrenex.zcloud.adapter.push

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.MsgLocalData
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.MsgLocalDataDao
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.push.MsgList
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.push.interact.InteractActivity
import com.garrenex.zcloud.schoolclass.chattalk.SchChatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class MsgListAdapter(val context: Context) :
    CommonRvAdapter<MsgList, MsgListAdapter.ViewHolder>(context) {

    /**
     * Looks up the row's child views once per holder, so binds do not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverView: ImageView = itemView.findViewById(R.id.iv_msg_avatar)
        val msgCountView: TextView = itemView.findViewById(R.id.tv_msg_count)
        val titleView: TextView = itemView.findViewById(R.id.tv_msg_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val msgView: TextView = itemView.findViewById(R.id.tv_msg_content)
    }

    private val mPattern = Pattern.compile("\\{@(.*?)\\}")
    /**
     * One Rect instance is handed to every AtUserSpan this adapter creates.
     */
    private val mTextBound: Rect = Rect()
    private val mAiteTextColor: Int = Color.parseColor("#e60026")

    /**
     * These formatters and calendars are fields reused on every bind instead of being made per
     * row. As mutable shared state, they belong to the thread that binds rows.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar: Calendar = Calendar.getInstance()
    private val mOtherCalendar: Calendar = Calendar.getInstance()

    override fun refreshData(data: List<MsgList>?) {
        // Resets the "today" calendar before new data binds, so formatMsgData gets the refresh
        // time, not the time the adapter was built.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: List<MsgList>?) {
        // Same reset as in refreshData, for appended pages.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MsgList) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.coverUrl, holder.coverView)
        holder.titleView.text = data.pushTypeName
        holder.timeView.text = DynamicDateUtil.formatMsgData(
            data.pushTime,mRegionFormat,
            mOnlyHourFormat,
            mAllFormat,
            mDate,
            mTodayCalendar,
            mOtherCalendar
        )
        // These locals are captured by the click listener. The database query uses this bind-time
        // pushType, while the click's when reads data.pushType at tap time.
        val pushType = data.pushType
        val noReadCount = data.noReadCount
        if (pushType != null) {
            when (pushType) {
                "1" -> {
                    holder.msgView.text = data.pushTitle
                }
                "3" -> {
                    // Removes every occurrence of each bracketed tag; the contains checks only
                    // skip replace when the tag is absent.
                    var pushTitle=data.pushTitle
                    if (pushTitle.contains("【周报】")){
                        pushTitle=pushTitle.replace("【周报】","")
                    }
                    if (pushTitle.contains("【命题作业】")){
                        pushTitle=pushTitle.replace("【命题作业】","")
                    }
                    holder.msgView.text = pushTitle
                }
                "5" -> {
                    holder.msgView.text = data.pushTitle
                }
                "2" -> {
                    // highlight {@name,...} mentions as @name
                    val pushContent = data.pushContent
                    // Null content becomes an empty string, so nothing matches and an empty text
                    // is shown.
                    val matcher = mPattern.matcher(pushContent ?: "")
                    val string = SpannableString(data.pushContent ?: "")
                    while (matcher.find()) {
                        val group = matcher.group(1)
                        val start = matcher.start()
                        val end = matcher.end()
                        // Keeps the text before the first comma, so "{@Ann,12}" becomes "@Ann".
                        // The span covers the whole braces range from start to end.
                        val aiteName = group.split(",")[0]
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                        string.setSpan(
                            AtUserSpan("@$aiteName", mAiteTextColor, mTextBound),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.msgView.text = string
                }
                else -> {
                    holder.msgView.text = data.pushContent
                }
            }
        }else{
            holder.msgView.text = data.pushContent
        }
        // Null or 0 hides the badge. A count of 99 or more shows "99+", so 120 becomes "99+",
        // while 98 shows "98".
        if (noReadCount != null && noReadCount > 0) {
            holder.msgCountView.visibility = View.VISIBLE
            if (noReadCount >= 99) {
                holder.msgCountView.text = "99+"
            } else {
                holder.msgCountView.text = noReadCount.toString()
            }
        } else {
            holder.msgCountView.visibility = View.GONE
        }
        // Set again on every bind, so a recycled row acts on the item it currently shows.
        holder.itemView.setOnClickListener {
            when(data.pushType){
                "-1"-> {
                    startIntoChat(data)
                }
                else->{
                    context.startActivity(Intent(context, InteractActivity::class.java).apply {
                        putExtra("type", data.pushType)
                    })
                    // Finds the local record whose MsgType equals this row's type. unique() gives
                    // null when none matches, and the null check then skips the reset.
                    val query = DBManager.getInstacne().daoSession.queryBuilder(MsgLocalData::class.java)
                        .where(MsgLocalDataDao.Properties.MsgType.eq(pushType)).unique()
                    if (query != null) {
                        query.count = 0
                        DBManager.getInstacne().daoSession.msgLocalDataDao.update(query)
                    }
                }
            }
            // Clears only a count that existed; notifyDataSetChanged then rebinds every row, so
            // the badge hides.
            if (noReadCount != null) {
                data.noReadCount = 0
            }
            // The posted object carries no data; subscribers only learn that a message row was
            // tapped.
            LiveEventBus.get().with("click_msg").post(Any())
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_msg_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Logs in to IM with the stored user id and signature on each tap. The chat screen opens only
     * in onSuccess, with this row's id, name, role, status and member lists.
     */
    private fun startIntoChat(data: MsgList) {
        val userId = AppSetting.inst.userId
        val userSign = AppSetting.inst.imUserSign
        V2TIMManager.getInstance().login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                SchChatActivity.startThisActivity(
                    context,
                    data.id,
                    data.pushTypeName,
                    "msg",
                    data.userId,
                    data.role,
                    data.status,
                    data.assistantList,
                    data.auditList
                )
            }

            override fun onError(code: Int, desc: String?) {
                // Error 6206 gets its own toast telling the user the chat login expired. Other
                // errors show desc, or a generic failure text when desc is null.
                if (code == 6206) {
                    ToastUtil.showCustomToast("聊天室登录过期，请退出重试!")
                } else {
                    ToastUtil.showCustomToast(desc ?: "进入聊天室失败!")
                }
            }
        })
    }
}
