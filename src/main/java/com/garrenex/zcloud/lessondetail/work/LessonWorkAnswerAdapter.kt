/*
 * RecyclerView adapter, built on the header-capable CommonHeaderRvAdapter, that shows lesson work
 * answers. Each row has the avatar, name flags, formatted submit time, expandable answer text, an
 * image grid, and comment and like counts. Taps on the row or the text go to
 * AnswerCallback.showAnswerDetail, the like button goes to onGoodEvent, the avatar opens the
 * author's home page, and a long press on the text copies it. The date formatters and calendars
 * are made once and reused by every bind through DynamicDateUtil.
 */
package com.garrenex.zcloud.lessondetail.work

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.view.DynamicImageLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LessonWorkAnswerAdapter(context: Context) : CommonHeaderRvAdapter<LessonWork, LessonWorkAnswerAdapter.ViewHolder>(context) {

    private val context = context
    /**
     * Stays null until setAnswerListener is called, so any detail or like taps before then do
     * nothing.
     */
    private var mCallback: AnswerCallback? = null

    // 日期格式
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    // 日期转化工具
    private val mDate = Date()
    /**
     * These formatting objects are shared and mutable across all binds; SimpleDateFormat and
     * Calendar are not thread-safe, so binding must stay on one thread.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    // 屏幕尺寸
    private val screenWidth = DisplayUtil.getScreenWidth(context)
    // 文本框宽度 = 屏幕宽度 - 80(dp)
    private val futureTextViewWidth = screenWidth - DisplayUtil.dp2px(context, 80f).toInt()
    // 当前用户信息
    private val mUserInfo = UserContext.getUser()

    /**
     * Bounds are set in init because setCompoundDrawables draws nothing for a drawable without
     * bounds.
     */
    private val mNotGoodDrawable: Drawable?
    private val mHasGoodDrawable: Drawable?

    init {
        mNotGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods, null)
        mNotGoodDrawable?.setBounds(0, 0, mNotGoodDrawable.minimumWidth, mNotGoodDrawable.minimumHeight)

        mHasGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_dynamic_like_press, null)
        mHasGoodDrawable?.setBounds(0, 0, mHasGoodDrawable.minimumWidth, mHasGoodDrawable.minimumHeight)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getInflater().inflate(R.layout.item_rv_lesson_work_answer, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonWork) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        holder.name.setNameFlag(data.isVip, data.isLecturer)
        holder.name.setNameValue(data.userName)
        holder.time.text = DynamicDateUtil.formatMsgData(data.subTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        // 主内容部分
        val mContentStr = SpannableString(data.exercise ?: "")
        mContentStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The position is the one captured at bind time.
                mCallback?.showAnswerDetail(data, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Leaving this empty drops the link colour and underline that ClickableSpan applies by
            // default, so the text keeps its normal look.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, 0, mContentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text is measured against the width computed at construction, not against the view's
        // laid-out width.
        holder.content.updateForRecyclerView(mContentStr, futureTextViewWidth)
        // The raw exercise is copied, and a null or empty one is skipped.
        holder.content.setOnLongListener { data.exercise.copyText() }

        holder.avatar.setOnClickListener {
            // The last flag is true only when the author's id equals the current user's id; with
            // no user, it compares against null.
            PersonHomePageActivity.startThisActivity(context, data.userId, true, data.userId == mUserInfo?.userId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // textUrl holds comma-separated URLs, so "a,b" gives two images; null or empty passes null
        // so a recycled row drops the previous images.
        if (data.textUrl.isNullOrEmpty()) {
            holder.imageLayout.setUrlList(null)
        } else {
            holder.imageLayout.setUrlList(data.textUrl?.split(","))
        }

        holder.comment.text = NumberUtil.formatNumber(data.commentCount)
        holder.goodView.text = NumberUtil.formatNumber(data.praiseCount)
        // Only the string "1" shows the liked icon, and any other value, including null, shows the
        // unliked one.
        if (data.isPraise == "1") {
            holder.goodView.setCompoundDrawables(mHasGoodDrawable, null, null, null)
        } else {
            holder.goodView.setCompoundDrawables(mNotGoodDrawable, null, null, null)
        }
        // Listeners are set again on every bind, so a recycled holder always acts on its current
        // item.
        holder.goodView.setOnClickListener {
            mCallback?.onGoodEvent(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.itemView.setOnClickListener {
            mCallback?.showAnswerDetail(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Each view is looked up once per holder and then reused across binds.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.civ_lesson_work)
        val name: NameWithFlagView = itemView.findViewById(R.id.nwfv_lesson_work)
        val time: TextView = itemView.findViewById(R.id.tv_lesson_work_time)
        val content: ExpandableTextView = itemView.findViewById(R.id.tv_lesson_work_comment_content)
        val imageLayout: DynamicImageLayout = itemView.findViewById(R.id.dil_lesson_work)
        val comment: TextView = itemView.findViewById(R.id.tv_lesson_work_comment_num)
        val goodView: TextView = itemView.findViewById(R.id.tv_lesson_work_good)
    }

    /**
     * Puts non-empty text on the clipboard under the label "tag" and shows a toast; for null or
     * empty text it does nothing.
     */
    private fun String?.copyText() {
        if (!this.isNullOrEmpty()) {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("tag", this))
            ToastUtil.showCustomToast("复制成功")
        }
    }

    fun setAnswerListener(listener: AnswerCallback) {
        this.mCallback = listener
    }

    /**
     * Implemented by the host screen to handle opening an answer and liking it.
     */
    interface AnswerCallback {
        fun showAnswerDetail(item: LessonWork, position: Int)

        fun onGoodEvent(item: LessonWork)
    }
}
