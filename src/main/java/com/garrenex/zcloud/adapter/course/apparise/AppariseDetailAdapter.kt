/*
 * Shows each course evaluation as a row in a list that can have a header: bindHolder fills the
 * avatar, the name flags, the comment text with its formatted push time, a star rating, the score
 * text and the reply and useful counts from one CourseUserEvaInfo. The date formatters, calendars
 * and both thumb drawables are built once in init and reused for every row, so binding creates
 * none of them. A tap on the row or the avatar opens an activity directly. Taps on the reply or
 * useful counts go to the ApprItemCallback set through setApprItemListener, and do nothing beyond
 * the tracking call until one is set.
 */
package com.garrenex.zcloud.adapter.course.apparise

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CommentWithTimeTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.study.course.cdetail.CourseScoreDetailActivity
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.ScoreEvaStringUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

//课程详情评论item adapter
class AppariseDetailAdapter(val context: Context) : CommonHeaderRvAdapter<CourseUserEvaInfo, AppariseDetailAdapter.ViewHolder>(context) {

    /**
     * These three formats, the Date and the two Calendars are passed together to
     * DynamicDateUtil.formatMsgData on every bind, so all rows share the same instances instead of
     * creating new ones.
     */
    private val mRegionFormat: SimpleDateFormat
    private val mOnlyHourFormat: SimpleDateFormat
    private val mAllFormat: SimpleDateFormat
    private val mDate: Date
    private val mTodayCalendar: Calendar// 时间判断
    private val mOtherCalendar: Calendar// 时间判断

    /**
     * Screen width minus 80dp, computed once for all rows and passed to commentView to lay out the
     * comment text; for example, a 1080px screen where 80dp is 240px gives 840.
     */
    private val futureTextViewWidth: Int// 评论 TextView 适配屏幕

    /**
     * "#.0" always prints exactly one decimal and drops a leading zero, so 0.5 formats as ".5".
     */
    private val mDecimalFormat: DecimalFormat

    /**
     * Read once at construction and used only to check whether a tapped avatar belongs to the
     * current user; when it is null that check is false.
     */
    private val mUserInfo: UserBaseInfo?

    private val mNotGoodDrawable: Drawable? // 没点赞的小图标
    private val mHasGoodDrawable: Drawable? // 以点赞的小图标

    private var mCallback: ApprItemCallback? = null

    init {
        mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
        mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        mDate = Date()
        mTodayCalendar = Calendar.getInstance()
        mOtherCalendar = Calendar.getInstance()
        futureTextViewWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 80f).toInt()
        mDecimalFormat = DecimalFormat("#.0")
        mUserInfo = UserContext.getUser();
        mNotGoodDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_dynamic_list_goods, null)
        mHasGoodDrawable = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_dynamic_like_press, null)
        // setCompoundDrawables draws nothing unless the drawable has bounds, so both icons get
        // their minimum size here once rather than on every bind.
        mNotGoodDrawable?.setBounds(0, 0, mNotGoodDrawable.minimumWidth, mNotGoodDrawable.minimumHeight)
        mHasGoodDrawable?.setBounds(0, 0, mHasGoodDrawable.minimumWidth, mHasGoodDrawable.minimumHeight)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = inflater.inflate(R.layout.cour_item_rv_appr_detail, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseUserEvaInfo) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.commentAvatar)
        holder.commentName.setNameValue(data.userName)
        holder.commentName.setNameFlag(data.isVip, data.isLecturer)
        holder.commentView.updateForRecyclerView(UnicodeUtil.unicodeToString(data.subjectiveEvaluation)
                , DynamicDateUtil.formatMsgData(data.pushTime, mRegionFormat, mOnlyHourFormat
                , mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
                , futureTextViewWidth)
        // The rating bar gets half of avgScore, so an average of 7.0 shows as 3.5 stars.
        holder.startBar.rating = (data.avgScore / 2)
        holder.apparise.text = ScoreEvaStringUtil.getScoreString(data.avgScore, mDecimalFormat)
        holder.evaComment.text = NumberUtil.formatNumber(data.commentCount) + " 回复"
        holder.evaGoods.text = NumberUtil.formatNumber(data.praise) + " 有用"
        // Only the exact string "1" counts as praised, and any other value, null included, shows
        // the plain icon. Both branches set a drawable so a recycled row never keeps the previous
        // item's icon.
        if (data.isPraise == "1") {
            holder.evaGoods.setCompoundDrawables(mHasGoodDrawable, null, null, null)
        } else {
            holder.evaGoods.setCompoundDrawables(mNotGoodDrawable, null, null, null)
        }
        // The listeners are replaced on every bind, and each lambda captures this row's data, so a
        // recycled holder always acts on the item it currently shows.
        holder.itemView.setOnClickListener {
            CourseScoreDetailActivity.startThisActivity(context, data.courseId, data.userId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        holder.evaComment.setOnClickListener {
            mCallback?.onShowCommentDialog(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        holder.evaGoods.setOnClickListener {
            mCallback?.onGoodUp(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        // The last argument is true only when the tapped user id equals the logged-in user's id.
        holder.commentAvatar.setOnClickListener { view -> PersonHomePageActivity.startThisActivity(context, data.userId, true, data.userId == mUserInfo?.userId); SensorsDataAutoTrackHelper.trackViewOnClick(view) }
    }

    fun setApprItemListener(listener: ApprItemCallback) {
        mCallback = listener
    }

    /**
     * The views are looked up once per holder, and bindHolder only writes to them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val commentAvatar: ImageView = itemView.findViewById(R.id.civ_com_avatar)

        val commentName: NameWithFlagView = itemView.findViewById(R.id.tv_leave_msg_name)

        val apparise: TextView = itemView.findViewById(R.id.tv_leave_msg_apparise)

        val startBar: MaterialRatingBar = itemView.findViewById(R.id.mrb_course_appr)

        val commentView: CommentWithTimeTextView = itemView.findViewById(R.id.mlv_leave_msg_content)

        val evaComment: TextView = itemView.findViewById(R.id.tv_eva_comment)
        val evaGoods: TextView = itemView.findViewById(R.id.tv_eva_goods)
    }

    /**
     * Lets the owner handle replies and "useful" presses for the tapped row, since the adapter
     * does neither itself.
     */
    interface ApprItemCallback {
        fun onShowCommentDialog(data: CourseUserEvaInfo)
        fun onGoodUp(data: CourseUserEvaInfo)
    }
}
