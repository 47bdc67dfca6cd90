/*
 * Binds course evaluation records (ClassUserEvaInfo) into RecyclerView rows, on top of
 * CommonHeaderRvAdapter, which calls createHolder to inflate a row and bindHolder to fill it. Each
 * bind loads the avatar, name flags, decoded comment text with a formatted time, and a star rating
 * and score derived from avgScore, then wires the row and avatar clicks to open other screens. The
 * date formats, Date and Calendar instances are created once and passed into every formatMsgData
 * call, so all rows share them. The like drawables get their bounds once, in init.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.course.ClassUserEvaInfo
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.schoolclass.evaluation.showuser.UserEvaDetailActivity
import com.garrenex.zcloud.util.ScoreEvaStringUtil

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 课程评价详情的adapter
 */
class AppariseClassDetailAdapter(val context: Context) :
    CommonHeaderRvAdapter<ClassUserEvaInfo, AppariseClassDetailAdapter.ViewHolder>(context) {

    /**
     * Set only through setApprItemListener; null until a listener is given.
     */
    private var mCallback: ApprItemCallback? = null

    //时间格式化
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * Together with the two Calendars, this is handed to formatMsgData on every bind, so rows
     * reuse these instances instead of allocating new ones.
     */
    private val mDate: Date = Date()
    private val mTodayCalendar: Calendar = Calendar.getInstance()
    private val mOtherCalendar: Calendar = Calendar.getInstance()

    //mlv_leave_msg_content控件的宽度
    private val futureTextViewWidth =
        DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 80f).toInt()
    /**
     * Keeps one decimal place, so a score of 7.36 is shown as "7.4".
     */
    private val mDecimalFormat: DecimalFormat = DecimalFormat("#.0")

    /**
     * Read once at construction; the avatar click compares against it, and if it is null the
     * comparison is false.
     */
    private val mUserInfo = UserContext.getUser()

    private val mNotGoodDrawable =
        ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods, null)

    private val mHasGoodDrawable =
        ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_dynamic_like_press, null)


    /**
     * A Drawable's bounds start out empty, so each one is given its minimum width and height here
     * before anything draws it.
     */
    init {
        mNotGoodDrawable?.setBounds(
            0,
            0,
            mNotGoodDrawable.minimumWidth,
            mNotGoodDrawable.minimumHeight
        )
        mHasGoodDrawable?.setBounds(
            0,
            0,
            mHasGoodDrawable.minimumWidth,
            mHasGoodDrawable.minimumHeight
        )
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.cour_item_rv_appr_class_detail, parent, false)
        )
    }

    /**
     * Called with the item at this position; the listeners set here capture this row's data, so a
     * recycled holder gets new listeners on every bind.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassUserEvaInfo) {

        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.commentAvatar)
        holder.commentName.setNameValue(data.userName)
        holder.commentName.setNameFlag(data.isVip, data.isLecturer)
        holder.commentView.updateForRecyclerView(
            UnicodeUtil.unicodeToString(data.subjectiveEvaluation),
            DynamicDateUtil.formatMsgData(
                data.scoreTime,
                mRegionFormat,
                mOnlyHourFormat,
                mAllFormat,
                mDate,
                mTodayCalendar,
                mOtherCalendar
            ),
            futureTextViewWidth
        )
        // The star bar shows half of avgScore; for example, an avgScore of 7 gives 3.5 stars.
        holder.startBar.rating = data.avgScore.toFloat() / 2f
        holder.apparise.text =
            ScoreEvaStringUtil.getScoreString(data.avgScore.toFloat(), mDecimalFormat)
        // Opens the user's evaluation detail for this task; the click is also reported to Sensors
        // Analytics.
        holder.itemView.setOnClickListener { view ->
            UserEvaDetailActivity.startThisActivity(
                context,
                data.taskId,
                "1",
                data.userId,
                data.userName,
                data.headUrl
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Opens the commenter's home page; the last argument is true only when the commenter is
        // the signed-in user.
        holder.commentAvatar.setOnClickListener { view ->
            PersonHomePageActivity.startThisActivity(
                context,
                data.userId,
                true,
                data.userId == mUserInfo?.userId
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Looks up the child views once per inflated row, so binding does not call findViewById again.
     */
    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val commentAvatar: ImageView = itemView.findViewById(R.id.civ_com_avatar)
        val commentName: NameWithFlagView = itemView.findViewById(R.id.tv_leave_msg_name)
        val apparise: TextView = itemView.findViewById(R.id.tv_leave_msg_apparise)
        val startBar: MaterialRatingBar = itemView.findViewById(R.id.mrb_course_appr)
        val commentView: CommentWithTimeTextView = itemView.findViewById(R.id.mlv_leave_msg_content)
    }

    interface ApprItemCallback {
        fun onShowCommentDialog(data: ClassUserEvaInfo)
        fun onGoodUp(data: ClassUserEvaInfo)
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setApprItemListener(listener: ApprItemCallback) {
        mCallback = listener
    }


}
