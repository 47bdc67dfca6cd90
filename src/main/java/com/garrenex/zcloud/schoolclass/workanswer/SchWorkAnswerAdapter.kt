/*
 * Renders each student answer to a class assignment as a RecyclerView row and forwards the user's
 * taps to a host-supplied callback. bindHolder fills one row with avatar, name, score icon, time,
 * expandable text, images and a nested reply list. Each ViewHolder owns its own reply adapter,
 * which bindHolder refreshes and gives a delete listener. The formatters, calendars and
 * class-owner record are created once per adapter and shared by every bind. setAnswerListener
 * should be called before rows are tapped, since taps do nothing while the callback is null.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.bean.MasterUsers
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.MasterUsersDao
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.view.DynamicImageLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * role and classId come from the caller; role is compared with "2" to decide how the score icon is
 * coloured.
 */
class SchWorkAnswerAdapter(private val context: Context, private val role: String?, private val classId: String?) : CommonHeaderRvAdapter<WorkTaskAssign, SchWorkAnswerAdapter.ViewHolder>(context) {

    /**
     * Every tap handler reads this field when the tap happens, so a listener set after binding
     * still receives taps from rows already on screen.
     */
    private var mCallback: SchWorkAnswerCallback? = null

    /**
     * These formats and calendars are passed to DynamicDateUtil.formatMsgData on every bind rather
     * than being rebuilt for each row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    /**
     * The width available to the expandable text is the screen width minus 80dp.
     */
    private var mTextFutureWidth = DisplayUtil.getDisplayWidth(context!!) - DisplayUtil.dip2px(context, 80f)
    private var mUserInfo = UserContext.getUser()
    /**
     * The master-user record for classId is queried once, when the adapter is built; unique()
     * yields null when no row matches, which the ?. reads below allow for.
     */
    private val classUserId = DBManager.getInstacne().daoSession.queryBuilder(MasterUsers::class.java)
            .where(MasterUsersDao.Properties.ClassId.eq(classId)).unique()

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_sch_answer_list, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: WorkTaskAssign) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        holder.nickName.setNameValue(data.userName)
        // The name gets the master flag only when the answer's author is the class user stored in
        // the record above.
        holder.nickName.setIsMaster(data.userId == classUserId?.classUserId)
        // The second argument is true for role "2" or when the answer belongs to the logged-in
        // user.
        holder.scoreView.setSrColor(data.score, (role == "2" || data.userId == mUserInfo?.userId))
        holder.timeView.text = DynamicDateUtil.formatMsgData(data.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        val str = data.content ?: ""
        // The clickable span covers the whole content, so tapping the text opens the answer
        // detail, just as tapping the row does.
        var span = SpannableString(str)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mCallback?.showAnswerDetail(data, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
            // This override is left empty, so the span draws with the text view's normal paint.
            override fun updateDrawState(ds: TextPaint) {}
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.contentView.updateForRecyclerView(span, mTextFutureWidth)

        val imgs = data.pushImgs
        // pushImgs holds image URLs separated by commas; null or empty clears the image layout.
        if (imgs.isNullOrEmpty()) holder.imgViews.setUrlList(null)
        else holder.imgViews.setUrlList(imgs.split(","))

        if (data.commentList.isNullOrEmpty()) {
            holder.mReplyAdapter?.refreshData(null)
            holder.replyLookView.visibility = View.GONE
        } else {
            // The "view all" link appears only when there are more than three replies and the
            // loaded list is shorter than the count. For example, commentCount 5 with 3 loaded
            // shows "查看全部5条回复".
            if (data.commentCount > 3 && data.commentList!!.size != data.commentCount) {
                holder.replyLookView.visibility = View.VISIBLE
                holder.replyLookView.text = "查看全部" + data.commentCount + "条回复"
            } else {
                holder.mReplyAdapter?.refreshData(data.commentList)
                holder.replyLookView.visibility = View.GONE
            }
        }
        // The listeners are set again on each bind so that they capture this row's data and
        // position.
        holder.replyLookView.setOnClickListener { view ->
            mCallback?.showOtherReply(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        holder.mReplyAdapter?.refreshData(data.commentList)
        holder.itemView.setOnClickListener { view ->
            mCallback?.showAnswerDetail(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // A delete request reaches the callback only when the reply's author is the logged-in
        // user.
        holder.mReplyAdapter?.setDeleteListener(object: SchWorkAnswerReplyAdapter.DeleteReplyCallback {
            override fun deleteReply(item: WorkTaskReply) {
                if (item.userId == mUserInfo?.userId) {
                    mCallback?.onDeleteReply(data, item)
                }
            }
        })
    }

    fun setAnswerListener(listener: SchWorkAnswerCallback) {
        this.mCallback = listener
    }

    /**
     * The holder is an inner class so that it can reach the adapter's context and class-owner
     * record.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.civ_work_avatar)
        val nickName: NameWithFlagView = itemView.findViewById(R.id.nwfv_work)
        val timeView: TextView = itemView.findViewById(R.id.tv_work_time)
        val scoreView: ChangeColorImageView = itemView.findViewById(R.id.iv_score_status)
        val contentView: ExpandableTextView = itemView.findViewById(R.id.tv_work_content)
        val imgViews: DynamicImageLayout = itemView.findViewById(R.id.dil_work)
        private val replyView: RecyclerView = itemView.findViewById(R.id.rv_work_answer)
        val replyLookView: TextView = itemView.findViewById(R.id.tv_work_rply)
        var mReplyAdapter: SchWorkAnswerReplyAdapter? = null

        init {
            replyView.layoutManager = LinearLayoutManager(context)
            replyView.isFocusableInTouchMode = false
            // One reply adapter is created per holder and reused each time the holder is bound.
            mReplyAdapter = SchWorkAnswerReplyAdapter(context, classUserId?.classUserId)
            replyView.adapter = mReplyAdapter
        }
    }

    /**
     * The host implements this to open an answer's detail, show all of its replies, or delete one
     * of the user's own replies.
     */
    interface SchWorkAnswerCallback {
        fun showAnswerDetail(item: WorkTaskAssign, position: Int)
        fun showOtherReply(data: WorkTaskAssign)
        fun onDeleteReply(data: WorkTaskAssign, item: WorkTaskReply)
    }
}
