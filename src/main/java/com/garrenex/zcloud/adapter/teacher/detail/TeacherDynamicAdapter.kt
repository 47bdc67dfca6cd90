/*
 * Binds each Dynamic post into a RecyclerView row: body text with clickable @-mention tokens and a
 * coloured "#group#" prefix, a nested comment list, the author line, a time and location line,
 * like and comment counts, a like animation, an attachment area chosen by publishType, and up to
 * five liker avatars. CommonRvAdapter calls onCreateViewHolder, whose ViewHolder builds its own
 * comment adapter once. It then calls bindHolder with the Dynamic for a position, which resets
 * recycled views before filling them. User actions go to the one TeacherDynamicCallback set
 * through setDynamicListener; with none set, they do nothing beyond click tracking.
 */
package com.garrenex.zcloud.adapter.teacher.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.dynamic.list.DynamicListCommentAdapter
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.view.DynamicImageLayout
import com.zy.feedback.widget.GoodAnimation
import kotlinx.android.synthetic.main.item_rv_lecture_detail_dynamic.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The context is kept as a property because spans, click listeners and the holder use it to launch
 * activities, load images and convert dp sizes.
 */
class TeacherDynamicAdapter(val context: Context) : CommonRvAdapter<Dynamic, TeacherDynamicAdapter.ViewHolder>(context) {

    /**
     * Events the host must handle. The click and animate events also pass the row's
     * tv_dy_detail_infinity_good TextView, so the host can update the like count shown in it.
     */
    interface TeacherDynamicCallback {
        fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView)
        fun onDynamicClick(dynamic: Dynamic, textView: TextView)
        fun onDynamicDelete(dynamic: Dynamic)
        /**
         * position is the value captured when the row was bound, not looked up at click time.
         */
        fun onDynamicGoodup(dynamic: Dynamic, position: Int)
    }

    private var mCallback: TeacherDynamicCallback? = null
    /**
     * These formatters, the Date and both Calendars are created once and handed to
     * DynamicDateUtil.formatMsgData on every bind, so all rows share the same mutable instances.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate: Date = Date()
    private val mTodayCalendar: Calendar = Calendar.getInstance()
    private val mOtherCalendar: Calendar = Calendar.getInstance()
    private val mPattern: Pattern = Pattern.compile("\\{@(.*?)\\}")
    private val mTextBound: Rect = Rect()
    private val mAiteTextColor: Int = Color.parseColor("#e60026")
    internal val mCircleColor: Int = Color.parseColor("#0F5A80")
    private val mCommentString: String = "评论"
    private val mParseString: String = "点赞"
    private val mEmptyString: String = ""
    /**
     * Each tag pattern captures any characters, newlines included, up to the first closing brace,
     * for the learning-share card of publishType 6.
     */
    private val xdthPattern: Pattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
    private val yzdsPattern: Pattern = Pattern.compile("\\{yzds:([\\s\\S]*?)\\}")
    private val zxdsPattern: Pattern = Pattern.compile("\\{zxds:([\\s\\S]*?)\\}")
    /**
     * Precomputed pixel sizes: the text width for the expandable body, the star and padding size,
     * and the avatar size and overlap step.
     */
    private var mTextFutureWidth: Int = 0
    private var mStartWidth = 0
    private var mStartMargin = 0
    private var mGoodImageWidth = 0
    private var mGoodImageMargin = 0

    init {
        // Screen width minus 40dp is the width the ExpandableTextView uses to lay out the body
        // when it is bound in a recycled row.
        mTextFutureWidth = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 40f)
        mStartWidth = DisplayUtil.dip2px(context, 16.3f)
        mStartMargin = DisplayUtil.dip2px(context, 10f)
        mGoodImageWidth = DisplayUtil.dip2px(context, 30f)
        mGoodImageMargin = DisplayUtil.dip2px(context, 23f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(mInflater.inflate(R.layout.item_rv_lecture_detail_dynamic, parent, false))

    /**
     * Builds the row in a fixed order: body text, comments, author, time line, delete and like
     * controls, counts, like icons, the attachment area by publishType, then the liker avatars.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Dynamic) {
        val groupName = data.groupName
        val clickString: String?

        if (data.publishType == 6) {
            clickString = if (!groupName.isNullOrEmpty()) {
                "#$groupName# ${data.pushUser ?: mEmptyString}"
            } else {
                mEmptyString
            }
        } else {
            // Other types show "#group# content" when a group exists, or the raw content, which
            // may be null.
            clickString = if (!groupName.isNullOrEmpty()) {
                "#$groupName# ${data.publishContent ?: mEmptyString}"
            } else {
                data.publishContent
            }
        }

        // Null or empty text hides the body view, so a recycled row never keeps a previous post's
        // text.
        if (clickString.isNullOrEmpty()) {
            holder.itemView.etv_dy_detail.visibility = View.GONE
        } else {
            holder.itemView.etv_dy_detail.visibility = View.VISIBLE
            // Each "{@name,id}" token becomes two spans over the same range: AtUserSpan draws it
            // as "@name" and a ClickableSpan opens that user's home page. A token with no comma
            // has no user id and gets no ClickableSpan.
            val matcher = mPattern.matcher(clickString!!)
            val builder = SpannableString(clickString)

            // Holds the start index of the first mention token; -1 means no token was found.
            var aiteStart = -1

            while (matcher.find()) {
                val info = matcher.group(1)
                val start = matcher.start()
                val end = matcher.end()
                val params: List<String> = info.split(",")

                val userName = params[0]
                val aiteTextWord = "@$userName"
                builder.setSpan(AtUserSpan(aiteTextWord, mAiteTextColor, mTextBound), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val userId = params.getOrNull(1)
                if (userId != null) builder.setSpan(object : ClickableSpan() {

                    override fun updateDrawState(ds: TextPaint) {
                    }

                    override fun onClick(widget: View) {
                        PersonHomePageActivity.startThisActivity(context, userId, true, data.canDel == 1)
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Only the first token counts, because the content click span must end where the
                // mentions begin.
                if (aiteStart == -1) {
                    aiteStart = start
                }
            }

            // With no mentions, the content span runs to the end of the text.
            if (aiteStart == -1) {
                aiteStart = builder.length
            }

            var aiteTextLength = 0
            if (!groupName.isNullOrEmpty()) {
                // The prefix is "#" + groupName + "#", hence the length plus 2; for group "AB" the
                // prefix covers indices 0 to 4.
                aiteTextLength = groupName.length + 2
                // 话题全局点击
                builder.setSpan(object : ClickableSpan() {
                    // This span only restyles the prefix: no underline and the mCircleColor
                    // colour. It keeps the prefix from being drawn as ordinary body text.
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = mCircleColor
                        ds.isUnderlineText = false
                    }
                }, 0, aiteTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // 动态内容点击
            builder.setSpan(object : ClickableSpan() {
                // This span covers the text from just after the prefix up to the first mention.
                // For "#AB# hi {@Tom,7}" it covers indices 4 to 8, so " hi " opens the post, while
                // text after the first mention gets no content span.
                override fun onClick(widget: View) {
                    if (mCallback != null) {
                        val iv = holder.itemView.findViewById<TextView>(R.id.tv_dy_detail_infinity_good)
                        mCallback!!.onDynamicClick(data, iv)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                }
            }, aiteTextLength, aiteStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.itemView.etv_dy_detail.updateForRecyclerView(builder,
                    mTextFutureWidth)
        }

        // The holder's comment adapter is reused across rows, so both branches must update it for
        // the current post.
        val comments: List<DynamicComment>? = data.commentList
        if (comments.isNullOrEmpty()) {
            if (holder.itemView.rv_dy_list_lecture.visibility == View.VISIBLE) {
                holder.itemView.rv_dy_list_lecture.visibility = View.GONE
            }
            // Clearing the listener stops a recycled row with no comments from still opening the
            // previous post's details.
            if (holder.mCommentAdapter != null) {
                holder.mCommentAdapter!!.setCommentListener(null)
            }
        } else {
            if (holder.itemView.rv_dy_list_lecture.visibility == View.GONE) {
                holder.itemView.rv_dy_list_lecture.visibility = View.VISIBLE
            }
            if (holder.mCommentAdapter != null) {
                holder.mCommentAdapter!!.refreshData(data.commentList!!)
            }

            // A fresh listener is set on every bind so that it opens details for this post's data,
            // not for a post bound earlier in the holder.
            if (holder.mCommentAdapter != null) {
                holder.mCommentAdapter!!.setCommentListener(object :
                        DynamicListCommentAdapter.CommentCallback {
                    override fun toDynamicDetail() {
                        DynamicDetailsActivity.nav(context = context, dynamic = data)
                    }
                })
            }
        }

        //加载头像
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView
                .civ_dy_detail_avatar)

        //加载名字
        holder.itemView.nwfv_dy_detail.text = data.userName

        //加载精华帖
        val isHandpick = data.isHandpick
        // isHandpick 0 loads icon_goodest; any other value clears the badge so a recycled row does
        // not keep it.
        if (isHandpick == 0) {
            ImageLoaderUtil.loadImage(context, R.mipmap.icon_goodest, holder.itemView.iv_dynamic_type_lesson)
        } else {
            holder.itemView.iv_dynamic_type_lesson.setImageDrawable(null)
        }

        //时间+ipCity
        val diffTime = data.diffTime
        // diffTime is compared in seconds; 86400 is one day. timeDescribe is declared var so the
        // location parts can be appended to it.
        var timeDescribe: String? = if (diffTime > 86400) {
            //超过一天显示其他时间格式
            DynamicDateUtil.formatMsgData(data.publishTime, mRegionFormat,
                    mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else
        //否则显示几分钟前
            FormatTimeUtil.formatSecond(diffTime)
        // Appends location parts. With time T, ipCity "Shanghai" and deptName "Sales", the line is
        // "T·Shanghai   Sales". If deptName equals ipCity, it is "T·Shanghai". With only deptName,
        // it is "T·Sales".
        if (data.ipCity != null) {
            timeDescribe += "·" + data.ipCity
            if (data.deptName != null) {
                if (data.ipCity != data.deptName) {
                    timeDescribe += "   ${data.deptName}"
                }
            }
        } else if (data.deptName != null) {
            timeDescribe += "·" + data.deptName
        }
        //加载时间
        holder.itemView.tv_dy_detail_time.text = timeDescribe

        //判断是否显示删除
        val isRemove = data.canDel
        // canDel must be exactly 1 to show delete; null or any other value hides it. The same flag
        // is passed to PersonHomePageActivity from mention clicks.
        if (isRemove != null && isRemove == 1) {
            holder.itemView.tv_dy_detail_delete.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_dy_detail_delete.visibility = View.GONE
        }
        //监听删除
        holder.itemView.tv_dy_detail_delete.setOnClickListener {
            // The listeners are set again on every bind so they capture this post's data and
            // position.
            if (mCallback != null) {
                mCallback!!.onDynamicDelete(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        //监听点赞
        holder.itemView.v_dy_detail_good.setOnClickListener {
            if (mCallback != null) {
                mCallback!!.onDynamicGoodup(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Returning true consumes every touch on the row's own area. An ACTION_UP there reports
        // onDynamicClick, even at the end of a drag that started on the row.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    if (mCallback != null) {
                        val iv = holder.itemView.findViewById<TextView>(R.id.tv_dy_detail_infinity_good)
                        mCallback!!.onDynamicClick(data, iv)
                    }
                }
                return true
            }
        })

        if (data.positionName.isNullOrEmpty()) {
            holder.itemView.tv_dy_location_text.visibility = View.GONE
        } else {
            holder.itemView.tv_dy_location_text.visibility = View.VISIBLE
            holder.itemView.tv_dy_location_text.text = data.positionName
        }

        // A zero count shows a label instead of the number: likes fall back to mParseString and
        // comments to mCommentString. The praiseAmount text below falls back to empty.
        holder.itemView.likeCountTV_lesson.text = if (data.praiseNum > 0)
            NumberUtil.formatNumber(data.praiseNum) else mParseString
        //点赞人数
        holder.itemView.tv_dy_detail_infinity_good.text = if (data.praiseAmount > 0)
            NumberUtil.formatNumber(data.praiseAmount)
        else
            mEmptyString

        //评论人数
        holder.itemView.tv_dy_detail_comment_num.text = if (data.commentNum > 0)
            NumberUtil.formatNumber(data.commentNum) else mCommentString

        // Tapping the count text itself sends the separate animate event with the same TextView.
        holder.itemView.tv_dy_detail_infinity_good.setOnClickListener {
            if (mCallback != null) {
                val iv = holder.itemView.findViewById<TextView>(R.id.tv_dy_detail_infinity_good)
                mCallback!!.onDynamicAnimateClick(data, iv)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        // isDoGoodAnimation is a one-shot flag on the data. The delayed task clears it, so
        // rebinding after one second shows the static icon instead of replaying the animation.
        if (data.isDoGoodAnimation) {
            val goodAnimationBeginDelay = 1000L

            val animationUp = GoodAnimation(context, true)
            val animationDown = GoodAnimation(context, false)

            holder.itemView.iv_good_center_lesson.setImageDrawable(animationUp)
            holder.itemView.iv_gd_small_lesson.setImageDrawable(animationDown)

            animationUp.start()
            animationDown.start()

            // After 1000 ms the centre burst is removed. The posted task refers to this holder's
            // views, so it acts on whatever row the holder shows by then.
            holder.itemView.iv_good_center_lesson.postDelayed({
                data.isDoGoodAnimation = false
                holder.itemView.iv_good_center_lesson.setImageDrawable(null)
            }, goodAnimationBeginDelay)

            holder.itemView.iv_gd_small_lesson.postDelayed({
                holder.itemView.iv_gd_small_lesson.setImageResource(
                        R.mipmap.icon_dynamic_like_press)
            }, goodAnimationBeginDelay)
        } else {
            // Without the animation, the centre view is cleared so a recycled row does not keep a
            // running drawable.
            holder.itemView.iv_good_center_lesson?.setImageDrawable(null)

            holder.itemView.iv_gd_small_lesson!!.setImageResource(if (data.praiseStatus == "0")
                R.mipmap.icon_dynamic_like_press else R.drawable.icon_dynamic_list_goods)
        }
        // Runs after both branches, so the small icon always ends up set from praiseStatus: "0"
        // selects icon_dynamic_like_press and anything else icon_dynamic_list_goods.
        if (data.praiseStatus == "0") {
            holder.itemView.iv_gd_small_lesson.setImageResource(R.mipmap.icon_dynamic_like_press)
        } else {
            holder.itemView.iv_gd_small_lesson.setImageResource(R.drawable.icon_dynamic_list_goods)
        }


        /**
         * 动态内容
         * 2、3、4、5 显示课程卡片，其中 4、5 使用资讯的封面和标题
         * 6 为学习分享，其余类型显示图片
         *
         * **/
        if (data.publishType == 3 || data.publishType == 4 || data.publishType == 2 || data.publishType == 5) {
            // Stars equal comperScore divided by 2 with integer division: "8" gives 4 stars, "9"
            // gives 4, and "1" gives 0. A string that is not an integer throws, is caught, and
            // leaves 0, so the star row is hidden.
            var userScore = 0
            try {
                userScore = (data.comperScore?.toInt() ?: 0) / 2
            } catch (e: Exception) {
            }
            // Old stars are removed first, because the LinearLayout is reused and would otherwise
            // pile up icons from earlier binds.
            if (userScore > 0) {
                holder.itemView.ll_dy_detail_starts.visibility = View.VISIBLE
                if (holder.itemView.ll_dy_detail_starts.childCount > 0)
                    holder.itemView.ll_dy_detail_starts.removeAllViews()
                val layoutWidth = DisplayUtil.dip2px(context, 16.3f)
                val layoutMargin = DisplayUtil.dip2px(context, 10f)
                for (i in 0 until userScore) {
                    val icon_start = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(layoutWidth, layoutWidth)
                    layoutParams.rightMargin = layoutMargin
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_star3, icon_start)
                    holder.itemView.ll_dy_detail_starts.addView(icon_start, layoutParams)
                }
            } else {
                holder.itemView.ll_dy_detail_starts.visibility = View.GONE
            }

            // Every publishType branch empties fl_dy_detail first, since each one adds fresh child
            // views to the shared frame.
            if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).childCount > 0) {
                holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).removeAllViews()
            }
            val lectLayout = mInflater.inflate(R.layout.widget_dynamic_detail_lesson, holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail), false)
            holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).addView(lectLayout)


            // Types 4 and 5 fill the card from the news fields and open WeeRecDetailActivity, with
            // isNews true only for 4. Types 2 and 3 use the course fields and go through
            // CheckCourseUtil with courseId.
            if (data.publishType == 4 || data.publishType == 5) {
                ImageLoaderUtil.loadRoundCourseCover(context, data.newsCover, lectLayout.findViewById(R.id.iv_dynamic_lesson_cover))
                lectLayout.findViewById<TextView>(R.id.tv_dynamic_lesson_title).text = data.newsTitle
            } else {
                ImageLoaderUtil.loadRoundCourseCover(context, data.courseCover, lectLayout.findViewById(R.id.iv_dynamic_lesson_cover))
                lectLayout.findViewById<TextView>(R.id.tv_dynamic_lesson_title).text = data.courseTitle
            }

            lectLayout.setOnClickListener {
                if (data.publishType == 4 || data.publishType == 5)
                    WeeRecDetailActivity.startThisActivity(context = context, url = data.newsLink,
                            title = data.newsTitle, id = data.courseId, cover = data.newsCover, isNews = data.publishType == 4)
                else
                    CheckCourseUtil().startCheckCourse(context, data.courseId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else if (data.publishType == 6) {
            /**
             * 学习分享
             * 从内容中解析 xdth、yzds、zxds 三段文字
             *
             * **/

            if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).childCount > 0) {
                holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).removeAllViews()
            }

            // The share card is inflated again on every bind, so TextViews whose tag is missing
            // from the content keep the layout's defaults, not text from a previous post.
            val shareItem = mInflater.inflate(R.layout.widget_dynamic_detail_learn_share, holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail), false)
            holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).addView(shareItem)
            val publishContent: String? = data.publishContent
            if (!publishContent.isNullOrEmpty()) {
                // Each matcher takes only the first occurrence of its tag. For "{xdth:a}{xdth:b}",
                // only "a" is shown.
                val xdthMatcher: Matcher = xdthPattern.matcher(publishContent)
                val yzdgMatcher: Matcher = yzdsPattern.matcher(publishContent)
                val zxdsMatcher: Matcher = zxdsPattern.matcher(publishContent)
                if (xdthMatcher.find()) {
                    shareItem.findViewById<TextView>(R.id.tv_dynamic_ls_xdth).text = xdthMatcher.group(1)
                }

                if (yzdgMatcher.find()) {
                    shareItem.findViewById<TextView>(R.id.tv_dynamic_ls_todo).text = yzdgMatcher.group(1)
                }

                if (zxdsMatcher.find()) {
                    shareItem.findViewById<TextView>(R.id.tv_dynamic_ls_just).text = zxdsMatcher.group(1)
                }
            }

            // The learning-share card shows courseTitle in its location text and hides that view
            // when the title is null or empty.
            val positionName = data.courseTitle
            if (positionName.isNullOrEmpty()) {
                if (shareItem.findViewById<TextView>(R.id.tv_dynamic_location_text).visibility == View.VISIBLE) {
                    shareItem.findViewById<TextView>(R.id.tv_dynamic_location_text).visibility = View.GONE
                }
            } else {
                if (shareItem.findViewById<TextView>(R.id.tv_dynamic_location_text).visibility == View.GONE) {
                    shareItem.findViewById<TextView>(R.id.tv_dynamic_location_text).visibility = View.VISIBLE
                }
                shareItem.findViewById<TextView>(R.id.tv_dynamic_location_text).text = data.courseTitle
            }
        } else {
            if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).childCount > 0)
                holder.itemView.findViewById<FrameLayout>(R.id.fl_dy_detail).removeAllViews()
            // Other types treat linkAddr as comma-separated image URLs. Empty linkAddr leaves the
            // frame empty.
            if (!TextUtils.isEmpty(data.linkAddr)) {
                val pics = data.linkAddr?.split(",")
                // "a,b" gives two entries and the grid. "a" gives the single sized image. A
                // trailing comma, as in "a,", also yields two entries, the second empty.
                if (pics!!.size > 1) {
                    holder.initMultyPic(pics)
                } else {
                    holder.initSiglePic(pics)
                }
            }
        }

        //头像
        val heards = data.headUrls
        // headUrls is a comma-separated list of liker avatars. Null gives a null list, and an
        // empty string gives [""], which is not empty, so that case still reaches the avatar
        // branch.
        val photos: List<String>? = heards?.split(",")
        if (photos.isNullOrEmpty()) {
            if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).childCount > 0)
                holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).removeAllViews()

        } else {
            if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).childCount > 0)
                holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).removeAllViews()

            // The "more" icon is added first with no margin, so it sits at the far right and the
            // avatars are drawn to its left and on top of it.
            val moreImage = ImageView(context)
            val moreLayoutFP = FrameLayout.LayoutParams(mGoodImageWidth, mGoodImageWidth)
            moreLayoutFP.gravity = Gravity.RIGHT
            moreImage.setPadding(mStartWidth / 2, 0, mStartWidth / 2, 0)

            moreImage.background = context.resources.getDrawable(R.drawable.shape_more_person_head_bg)
            moreImage.setImageResource(R.mipmap.icon_more_person_head)
            holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).addView(moreImage, moreLayoutFP)

            // Duplicate URLs are dropped before layout, and first appearances keep their order.
            val removeRepHeaders: MutableList<String> = removeSameAvatar(photos)
            var count = 0
            removeRepHeaders.mapIndexed { index, headerUrl ->
                if (index < 5) {
                    // Only the first five distinct URLs are considered. The tag lookup skips a URL
                    // already present under that tag in the frame.
                    if (holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).findViewWithTag<ImageView>(headerUrl) == null) {
                        val headers = CircleImageView(context)
                        val layoutFP = FrameLayout.LayoutParams(mGoodImageWidth, mGoodImageWidth)
                        layoutFP.gravity = Gravity.RIGHT
                        // The right margin grows by mGoodImageMargin for each avatar added: 23dp,
                        // 46dp, 69dp and so on. Each 30dp avatar therefore overlaps its neighbour
                        // by 7dp.
                        count += mGoodImageMargin
                        layoutFP.rightMargin = count

                        ImageLoaderUtil.loadLittleAvatar(context, headerUrl, headers)
                        holder.itemView.findViewById<FrameLayout>(R.id.fl_dynamic_good_headers_img2).addView(headers, layoutFP)
                    }
                }
            }
        }
    }

    /**
     * Keeps the first occurrence of each string in input order; ["a","b","a"] becomes ["a","b"].
     * The contains check scans the growing list, which is acceptable for short lists.
     */
    private fun removeSameAvatar(avatars: List<String>) = mutableListOf<String>().apply {
        avatars.map {
            if (!contains(it)) {
                add(it)
            }
        }
    }

    /**
     * Replaces any earlier listener. Only one callback receives events at a time.
     */
    fun setDynamicListener(listener: TeacherDynamicCallback) {
        mCallback = listener
    }

    /**
     * Inner, so it can use the adapter's context and mInflater for the views it builds.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mCommentAdapter: DynamicListCommentAdapter? = null

        /**
         * The comment adapter and its LinearLayoutManager are set up once per holder; later binds
         * only refresh its data and listener.
         */
        init {
            mCommentAdapter = DynamicListCommentAdapter(context)
            itemView.rv_dy_list_lecture.layoutManager = LinearLayoutManager(context)
            itemView.rv_dy_list_lecture.adapter = mCommentAdapter
        }

        /**
         * Sizes one image to fit a box with the 230:308 aspect, then adds it to fl_dy_detail. A
         * clear of the frame must come first.
         */
        fun initSiglePic(imageUrls: List<String>?) {
            var imageUrl: String? = null;
            if (imageUrls != null)
                imageUrl = imageUrls[0]

            // Inflated without a parent, because the real FrameLayout params are supplied when the
            // view is added below.
            val sigleLayout = mInflater.inflate(R.layout.widget_dynamic_pic_single, null)

            val maxOriginWidth = 230
            val maxOriginHeight = 308
            // The box width is the screen width minus 135dp. Its height keeps the 308/230 ratio: a
            // 690px width gives 690 * 308 / 230 = 924px.
            val maxDisplayWidth = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 135f)
            val maxDisplayHeight = maxDisplayWidth * maxOriginHeight / maxOriginWidth

            // The width and height values that UrlUtil.parseParams extracts from the image URL are
            // compared as Ints. If either is missing, the full box is used and the
            // tv_dy_detail_sigle label is shown.
            val params = UrlUtil.parseParams(imageUrl)
            val originImageWidth = params["width"]
            val originImageHeight = params["height"]
            val displayImageWidth: Int
            var displayImageHeight: Int
            if (originImageWidth == null || originImageHeight == null) {
                displayImageWidth = maxDisplayWidth
                displayImageHeight = maxDisplayHeight
                sigleLayout.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility = View.VISIBLE
            } else {
                // Wide images are scaled to the box width, keeping their proportions. Multiplying
                // before dividing keeps integer precision: 1380x920 in a 690 box gives 920 * 690 /
                // 1380 = 460.
                if (originImageWidth > maxDisplayWidth) {
                    displayImageWidth = maxDisplayWidth
                    displayImageHeight = originImageHeight * displayImageWidth / originImageWidth
                } else {
                    displayImageWidth = originImageWidth
                    displayImageHeight = originImageHeight
                }
                // Images that are still too tall are cut to the box height, and the label is
                // shown. A 500x2000 image stays 500 wide, is cut to 924 high and shows the label.
                if (displayImageHeight > maxDisplayHeight) {
                    // 过高的图片按最大高度显示
                    displayImageHeight = maxDisplayHeight
                    sigleLayout.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility =
                            View.VISIBLE
                } else {
                    sigleLayout.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility =
                            View.GONE
                }
            }
            // The 15dp left margin is applied on top of the computed size.
            val layoutFP = FrameLayout.LayoutParams(displayImageWidth, displayImageHeight)
            layoutFP.leftMargin = DisplayUtil.dip2px(context, 15f)
            itemView.fl_dy_detail.addView(sigleLayout, layoutFP)
            ImageLoaderUtil.loadRoundCourseCover(context, imageUrl, sigleLayout.findViewById<ImageView>(R.id.iv_dy_detaile_single))
            // Tapping opens ShowPhotosActivity with the full URL list at index 0.
            sigleLayout.findViewById<ImageView>(R.id.iv_dy_detaile_single).setOnClickListener {
                ShowPhotosActivity.startThisActivity(context, imageUrls, 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Several images are passed as the whole URL list to DynamicImageLayout, which handles
         * their arrangement.
         */
        fun initMultyPic(imageUrls: List<String>) {
            val multyLayout = mInflater.inflate(
                    R.layout.widget_dynamic_pic_multy,
                    itemView.fl_dy_detail, false)
            itemView.fl_dy_detail.addView(multyLayout)
            multyLayout.findViewById<DynamicImageLayout>(R.id.dil_dy_detail).setUrlList(imageUrls)
        }
    }

}
