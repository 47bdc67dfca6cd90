/*
 * Turns a list of Dynamic posts into RecyclerView rows. There are five row layouts for posts,
 * chosen from publishType and the number of image links, plus an optional header view that takes
 * position 0 and shifts every post index down by one. requestData fills or replaces the list it
 * owns and then notifies. onBindViewHolder lets each holder fill its own views, then initCommons
 * shared across all types builds the spanned text, time line, counters, like animation, liker
 * avatars and click handlers. The date formats and the two Calendar objects are shared by every
 * bind, so binding has to stay on a single thread.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.ExpandableTextView
import com.garrenex.core.widget.RoundTransform
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ComplainDialog
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicBaseHolder
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.view.DynamicImageLayout
import com.zy.feedback.widget.GoodAnimation
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * 动态列表适配器：仅文字/单图片/多图片/课程/每日学习分享
 *
 * 备注信息：mTag为0或1时可投诉
 */
class DynamicListAdapter(val context: Context, val mTag: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private val DYNAMIC_TEXT = 10001//仅文字
    private val DYNAMIC_IMG_SIGNLE = 10002//单图片
    private val DYNAMIC_IMG_MULTY = 10003//多图片
    private val DYNAMIC_LESSON = 10004//课程集锦
    private val DYNAMIC_HEADER = 10005//头部
    private val DYNAMIC_LEARN_SHARE = 10006//每日学习分享
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * SimpleDateFormat and the Calendar fields below are mutable and reused for every row through
     * DynamicDateUtil.formatMsgData, so they are not safe to use from several threads.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    private val mDate: Date = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    /**
     * Owned by the adapter: it stays null until the first requestData call, and after that it is
     * cleared or appended to but never replaced.
     */
    private var mDynamicData: MutableList<Dynamic>? = null
    /**
     * Matches each {@...} mention lazily, so two mentions in one text stay separate; group 1 holds
     * "title" or "title,userId".
     */
    private val mPattern = Pattern.compile("\\{@(.*?)\\}")
    /**
     * One Rect is handed to every AtUserSpan the adapter creates, so all those spans share it.
     */
    private val mTextBound = Rect()
    private val mAiteTextColor = Color.parseColor("#000000")
    val mCircleColor = Color.parseColor("#0F5A80")
    private var mHeaderView: View? = null
    private var mComplainDialog: ComplainDialog? = null
    private val mUserId = AppSetting.getInst().userId

    private val mDefaultAvatarBg =
        ResourcesCompat.getDrawable(context.resources, R.drawable.shape_more_person_head_bg, null)
    private val mFunAvatar = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_more_person_head, null)
    private val mHasGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.gd_sm_fram25, null)
    private val mNotGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods, null)

    private val mCommentString = "评论"
    private val mParseString = "点赞"
    private val mShareString = "分享"
    private val mEmptyString = ""

    /**
     * Size limits for the single-image row and pixel sizes for stars and liker avatars, all
     * computed once in init from the screen width.
     */
    private var maxtWith = 0
    private var maxHeight = 0

    private var mStartWidth = 0
    private var mStartMargin = 0
    private var mGoodImageWidth = 0
    private var mGoodImageMargin = 0
    private var mTextFutureWidth = 0
    var mCallback: DynamicListCallback? = null

    init {
        val screenWidth = DisplayUtil.getDisplayWidth(context)
        maxtWith = screenWidth - DisplayUtil.dip2px(context, 135f)
        // The height cap keeps a 230:308 width-to-height ratio with integer division; for example,
        // a max width of 600 px gives 600*308/230 = 803 px.
        maxHeight = maxtWith * 308 / 230

        mStartWidth = DisplayUtil.dip2px(context, 16.3f)
        mStartMargin = DisplayUtil.dip2px(context, 10f)
        mGoodImageWidth = DisplayUtil.dip2px(context, 30f)
        mGoodImageMargin = DisplayUtil.dip2px(context, 23f)

        // Width passed to ExpandableTextView.updateForRecyclerView so the text can be laid out
        // before the view has been measured.
        mTextFutureWidth = screenWidth - DisplayUtil.dip2px(context, 83f)
    }

    fun getDynamicData(): MutableList<Dynamic>? {
        return mDynamicData
    }

    /**
     * If the list is null it is created, whatever isRefresh says. Otherwise a refresh clears it
     * first and a non-refresh appends. Null or empty input leaves the current items as they are.
     * The "today" calendar is reset here, so relative times are worked out against the moment of
     * the last load and not the moment of binding.
     */
    fun requestData(dynamicData: List<Dynamic>?, isRefresh: Boolean) {
        if (mDynamicData == null) {
            mDynamicData = ArrayList()
        } else if (isRefresh) {
            mDynamicData?.clear()
        }

        if (dynamicData != null && dynamicData.isNotEmpty()) {
            mDynamicData?.addAll(dynamicData)
        }
        // Must happen before notifyDataSetChanged, because the rebind formats publish times
        // against this calendar.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    fun addHeaderView(headerView: View?) {
        if (headerView != null) {
            mHeaderView = headerView
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike addHeaderView this sets the header without notifying, so the caller has to refresh
     * the list itself; a null view leaves any current header in place.
     */
    fun addDynamicListCircleHeaderView(headerView: View?) {
        if (headerView != null) {
            mHeaderView = headerView
        }
    }

    fun removeHeaderView() {
        if (mHeaderView != null) {
            mHeaderView = null
            notifyDataSetChanged()
        }
    }

    fun hasHeaderView(): Boolean {
        return mHeaderView != null
    }

    fun isEmpty(): Boolean {
        return mDynamicData.isNullOrEmpty()
    }

    /**
     * When this equals "XBDyna", the study name is hidden, and the value is also passed on to
     * DynamicDetailsActivity.navXB.
     */
    private var isXB: String? = null
    fun setIsXB(isXB: String?) {
        this.isXB = isXB
    }

    /**
     * With a header, position 0 is the header and position p maps to post p-1. An index outside
     * the list falls back to the text layout. Without a header the position is used directly, and
     * a null list gives formatType(null), which is the lesson layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mHeaderView != null) {
            if (position == 0) {
                DYNAMIC_HEADER
            } else {
                val dynamicData = mDynamicData
                if (dynamicData != null && (position - 1 >= 0) && (position - 1 < dynamicData.size)) {
                    formatType(dynamicData[position - 1])
                } else {
                    DYNAMIC_TEXT
                }
            }
        } else {
            formatType(mDynamicData?.get(position))
        }
    }

    /**
     * Maps publishType to a layout: 0 is text, 1 is single or multiple image, 6 is learn share,
     * and every other value, null included, is lesson.
     */
    private fun formatType(dynamic: Dynamic?): Int {
        return when (dynamic?.publishType) {
            0 -> {//普通动态/仅文字
                DYNAMIC_TEXT
            }
            1 -> {//普通动态/仅文字/单张或多张图片
                // This has a side effect: a missing or empty imagePaths is filled from the
                // comma-split linkAddr, and MulImgViewHolder later reads that list. Getting the
                // view type therefore has to happen before binding.
                val imagePaths = if (dynamic.linkAddr != null) dynamic.linkAddr!!.split(",") else null
                if (dynamic.imagePaths == null || dynamic.imagePaths!!.isEmpty()) {
                    dynamic.imagePaths = imagePaths
                }
                // Two or more comma-separated links select the multi-image row. For example,
                // "a.jpg,b.jpg" splits into 2 parts and is multi. A null linkAddr or a single link
                // is single.
                if (imagePaths != null && imagePaths.isNotEmpty() && imagePaths.size != 1) {
                    DYNAMIC_IMG_MULTY
                } else {
                    DYNAMIC_IMG_SIGNLE
                }
            }
            6 -> {//每日学习分享
                DYNAMIC_LEARN_SHARE
            }
            else -> {//课程集锦
                DYNAMIC_LESSON
            }
        }

    }

    /**
     * The header adds one row on top of the posts; a null list counts as zero posts.
     */
    override fun getItemCount(): Int {
        val dynamicDataSize = mDynamicData?.size ?: 0
        return if (mHeaderView != null) dynamicDataSize + 1 else dynamicDataSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DYNAMIC_HEADER -> {//头部
                // The one header view is wrapped in its holder, and its width is forced to the
                // RecyclerView's current width, whether or not it already had layout params.
                val layoutParams = mHeaderView?.layoutParams
                if (layoutParams == null) {
                    val width = parent.width
                    val generateDefaultLayoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    mHeaderView?.layoutParams = generateDefaultLayoutParams
                } else {
                    layoutParams.width = parent.width
                }

                // Only reached when getItemViewType returned DYNAMIC_HEADER, which needs
                // mHeaderView to be non-null.
                HeaderViewHolder(mHeaderView!!)
            }
            DYNAMIC_TEXT -> {//普通动态/仅文字
                val inflater = mInflater.inflate(R.layout.item_rv_dynamic_text, parent, false)
                TextViewHolder(inflater, context)
            }
            DYNAMIC_IMG_SIGNLE -> {//普通动态/单张图片
                val inflater = mInflater.inflate(R.layout.item_rv_dynamic_img_single, parent, false)
                SingleImgViewHolder(inflater, context)
            }
            DYNAMIC_IMG_MULTY -> {//普通动态/多张图片
                val inflater = mInflater.inflate(R.layout.item_rv_dynamic_img_multy, parent, false)
                MulImgViewHolder(inflater, context)
            }
            DYNAMIC_LEARN_SHARE -> {//每日学习分享
                val inflater = mInflater.inflate(R.layout.item_rv_dynamic_learn_share, parent, false)
                LearnShareHolder(inflater, context)
            }
            else -> {//课程集锦
                val inflater = mInflater.inflate(R.layout.item_rv_dynamic_lesson, parent, false)
                CourseViewHolder(inflater, context)
            }
        }
    }

    /**
     * Finds the post for this row, then has the holder fill its type-specific views before
     * initCommons adds the shared parts. Holders that have no location or study-name view pass
     * null, and initCommons skips those parts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dynamic = if (mHeaderView != null) {
            // This also catches position 0, the header, so the header holder is never bound here.
            if ((position - 1 < 0) || (position - 1) >= (mDynamicData?.size ?: 0)) {
                return
            } else {
                mDynamicData?.get(position - 1)
            }
        } else {
            mDynamicData?.get(position)
        }

        if (holder is TextViewHolder) {
            holder.initCommonData(dynamic, mTag, mAiteTextColor)
            initCommons(dynamic, position, holder.contentView, holder.publishTime,
                holder.deleteView, holder.shareView, holder.commentView, holder.goodTextView,
                holder.goodBgView, holder.goodCenterView, holder.goodParentView, holder.itemView,
                holder.infinityView, holder.goodImgView, holder.locationView, holder.complainView, holder.studyName
            )
        } else if (holder is SingleImgViewHolder) {
            holder.initCommonData(dynamic, mTag, mAiteTextColor)
            holder.initSingleImageHolder(dynamic)
            initCommons(dynamic, position, holder.contentView, holder.publishTime, holder.deleteView,
                holder.shareView, holder.commentView, holder.goodTextView, holder.goodBgView,
                holder.goodCenterView, holder.goodParentView, holder.itemView, holder.infinityView,
                holder.goodImgView, holder.locationView, holder.complainView, holder.studyName
            )
        } else if (holder is MulImgViewHolder) {
            holder.initCommonData(dynamic, mTag, mAiteTextColor)
            holder.initMultyImageHolder(dynamic)
            initCommons(dynamic, position, holder.contentView, holder.publishTime, holder.deleteView,
                holder.shareView, holder.commentView, holder.goodTextView, holder.goodBgView,
                holder.goodCenterView, holder.goodParentView, holder.itemView, holder.infinityView,
                holder.goodImgView, holder.locationView, holder.complainView, holder.studyName
            )
        } else if (holder is CourseViewHolder) {
            holder.initCommonData(dynamic, mTag, mAiteTextColor)
            holder.initLessonHolder(dynamic)
            initCommons(dynamic, position, holder.contentView, holder.publishTime, holder.deleteView,
                holder.shareView, holder.commentView, holder.goodTextView, holder.goodBgView,
                holder.goodCenterView, holder.goodParentView, holder.itemView, holder.infinityView,
                holder.goodImgView, holder.locationView, holder.complainView, null
            )
        } else if (holder is LearnShareHolder) {
            holder.initCommonData(dynamic, mTag, mAiteTextColor)
            holder.initLearnShareData(dynamic)
            initCommons(dynamic, position, holder.contentView, holder.publishTime, holder.deleteView,
                holder.shareView, holder.commentView, holder.goodTextView, holder.goodBgView,
                holder.goodCenterView, holder.goodParentView, holder.itemView, holder.infinityView,
                holder.goodImgView, null, holder.complainView, null
            )
        }
    }

    //初始化公共属性
    private fun initCommons(
        dynamic: Dynamic?, position: Int, text: ExpandableTextView, publishTime: TextView,
        deletView: TextView, shareView: TextView, commentView: TextView, goodTextView: TextView,
        goodImageView: View, centerGoodImage: ImageView, headParentView: FrameLayout,
        itemView: View, heartView: TextView, goodView: ImageView, locationView: TextView?,
        complainView: ImageView, studyName: TextView?
    ) {
        // A null post leaves the recycled views exactly as they were last bound.
        if (dynamic == null) return
        //设置文字点击事件,@item
        val group = dynamic.groupName
        val groupId = dynamic.groupId
        // Learn-share posts (type 6) show the circle tag followed by pushUser, and nothing at all
        // when there is no circle name. Other types show "#group# " before publishContent, or
        // publishContent alone.
        val ss = if (dynamic.publishType == 6) {
            if (!group.isNullOrEmpty()) {
                "#$group# ${dynamic.pushUser ?: mEmptyString}"
            } else {
                mEmptyString
            }
        } else {
            if (!group.isNullOrEmpty()) {
                "#$group# ${dynamic.publishContent ?: mEmptyString}"
            } else {
                dynamic.publishContent
            }
        }
        if (ss.isNullOrEmpty()) {
            if (text.visibility == View.VISIBLE) text.visibility = View.GONE
        } else {
            if (text.visibility == View.GONE) text.visibility = View.VISIBLE
            // Each mention gets an AtUserSpan over its full braces range. A ClickableSpan that
            // opens that user's home page is added only when a non-empty userId follows the comma.
            // startPos records where the first mention begins.
            var m = mPattern.matcher(ss)
            val sp = SpannableString(ss)
            var startPos = -1
            var endPos = startPos
            var start = 0
            while (m.find()) {
                val content = m.group(1)
                start = m.start()
                endPos = m.end()

                // Content with no comma gives a one-element list, so the mention shows its title
                // and cannot be clicked.
                val split = content.split(",")
                val itemTitle = split[0]
                var userId: String? = null
                if (split.size > 1) {
                    userId = split[1]
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the mention does not
                // take on its span.
                sp.setSpan(AtUserSpan("@$itemTitle", mAiteTextColor, mTextBound), start, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (!userId.isNullOrEmpty()) {
                    sp.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The last argument tells the profile screen whether the mentioned
                            // user is the logged-in user.
                            PersonHomePageActivity.startThisActivity(context, userId, true, mUserId == userId)
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                        }
                    }, start, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (startPos == -1) {
                    startPos = start
                }
            }
            // With no mentions, the post-click span reaches to the end of the text.
            if (startPos == -1) startPos = sp.length

            // The circle-name span covers "#" + group + "#", so it ends at group.length + 2. The
            // span that opens the post then runs from there to the first mention. For example,
            // with group "AB" and text "#AB# hi {@Tom,7} x", the circle span is 0..4 and the post
            // span is 4..8 (" hi "). Text after the last mention gets neither span.
            val groupNameEndPos = if (!group.isNullOrEmpty()) {
                endPos = group.length + 2
                sp.setSpan(DynamicListAdapterInitCommonsCircleNameSpan(groupId, this, group), 0, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                endPos
            } else 0
            //圈子名之后、第一个@之前的文字点击进入动态
            sp.setSpan(object : ClickableSpan() {
                // The same callback is used for taps on the item background, so tapping this text
                // and tapping the row act alike.
                override fun onClick(widget: View) {
                    mCallback?.onDynamicClick(dynamic, heartView)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Left empty so the clickable range keeps its usual color and has no underline.
                override fun updateDrawState(ds: TextPaint) {
                }
            }, groupNameEndPos, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.updateForRecyclerView(sp, mTextFutureWidth)
        }
        // The study-name view is only touched when the holder has one; course and learn-share rows
        // pass null.
        if (isXB == "XBDyna") studyName?.visibility = View.GONE
        else {
            if (dynamic.studyName.isNullOrEmpty()) {
                studyName?.visibility = View.GONE
            } else {
                studyName?.visibility = View.VISIBLE
                studyName?.text = dynamic.studyName
            }
        }

        //位置信息
        if (locationView != null) {
            if (dynamic.positionName.isNullOrEmpty()) {
                if (locationView.visibility == View.VISIBLE) locationView.visibility = View.GONE
            } else {
                if (locationView.visibility == View.GONE) locationView.visibility = View.VISIBLE
                locationView.text = dynamic.positionName
            }
        }

        //发布时间
        var pub_time = DynamicDateUtil.formatMsgData(dynamic.publishTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        // The city is joined with "·". The department follows after three spaces only when it
        // differs from the city, and with no city it is joined with "·" itself.
        if (dynamic.ipCity != null) {
            pub_time += "·${dynamic.ipCity}"
            if (dynamic.deptName != null && dynamic.ipCity != dynamic.deptName) {
                pub_time += "   ${dynamic.deptName}"
            }
        } else if (dynamic.deptName != null) {
            pub_time += "·${dynamic.deptName}"
        }
        publishTime.text = pub_time
        // The delete action is shown only when canDel is exactly 1; null or any other value hides
        // it.
        if (dynamic.canDel != null && dynamic.canDel == 1) {
            if (deletView.visibility == View.GONE) deletView.visibility = View.VISIBLE
            deletView.setOnClickListener(DynamicListAdapterInitCommonsDeleteClick(500, this, dynamic))
        } else {
            if (deletView.visibility == View.VISIBLE) deletView.visibility = View.GONE
        }


        //评论，分享，赞数量。
        val commentNum = dynamic.commentNum
        // A count of zero or less shows the label text in place of a number.
        commentView.text = if (commentNum > 0) NumberUtil.formatNumber(commentNum) else mCommentString
        val shareNum = dynamic.shareNum
        shareView.text = if (shareNum > 0) NumberUtil.formatNumber(shareNum) else mShareString
        val goodNum = dynamic.praiseNum
        goodTextView.text = if (goodNum > 0) NumberUtil.formatNumber(goodNum) else mParseString

        // The heart view shows praiseAmount and is left blank when that is zero or less.
        heartView.text = if (dynamic.praiseAmount > 0) NumberUtil.formatNumber(dynamic.praiseAmount) else mEmptyString

        //点击监听
        shareView.setOnClickListener(DynamicListAdapterInitCommonsShareClick(500, this, dynamic))
        goodImageView.setOnClickListener(DynamicListAdapterInitCommonsGoodClick(500, this, dynamic, position))
        // Listeners are set again on every bind so they refer to the post now held by this
        // recycled row.
        heartView.setOnClickListener {
            mCallback?.onDynamicAnimateClick(dynamic, heartView)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        //点赞动画
        if (dynamic.isDoGoodAnimation) {
            // Two fresh GoodAnimation drawables start at once, one in the center image and one on
            // the like icon. After 1000 ms the center is cleared and the icon switches to
            // mHasGoodDrawable.
            val firstAnimation = GoodAnimation(context, true)
            val endAnimation = GoodAnimation(context, false)
            centerGoodImage.setImageDrawable(firstAnimation)
            goodView.setImageDrawable(endAnimation)
            firstAnimation.start()
            endAnimation.start()
            centerGoodImage.postDelayed({
                // The flag is cleared only when the delay ends, so a rebind within that second
                // plays the animation again.
                dynamic.isDoGoodAnimation = false
                centerGoodImage.setImageDrawable(null)
            }, 1000)
            goodView.postDelayed({
                if (goodView.drawable != mHasGoodDrawable) {
                    goodView.setImageDrawable(mHasGoodDrawable)
                }
            }, 1000)
        } else {
            centerGoodImage.setImageDrawable(null)
            // The drawable is compared before setting so the same drawable is not assigned twice;
            // the status string "0" selects mHasGoodDrawable and any other value, null included,
            // selects mNotGoodDrawable.
            if (dynamic.praiseStatus == "0") {
                if (goodView.drawable != mHasGoodDrawable) {
                    goodView.setImageDrawable(mHasGoodDrawable)
                }
            } else {
                if (goodView.drawable != mNotGoodDrawable) {
                    goodView.setImageDrawable(mNotGoodDrawable)
                }
            }
        }

        //点赞头像
        val headUrls = dynamic.headUrls
        // Old avatars are removed first because the container comes from a recycled row.
        val headList = headUrls?.split(",")
        if (!headList.isNullOrEmpty()) {
            if (headParentView.childCount > 0) headParentView.removeAllViews()
            //默认头像
            val img = ImageView(context)
            // The default avatar sits at the right edge with no margin, and the liker avatars
            // added after it are placed further to its left.
            val layoutParams = FrameLayout.LayoutParams(mGoodImageWidth, mGoodImageWidth)
            layoutParams.gravity = Gravity.RIGHT
            img.setPadding(mStartWidth / 2, 0, mStartWidth / 2, 0)
            if (img.background != mDefaultAvatarBg) {
                img.background = mDefaultAvatarBg
            }
            if (img.drawable != mFunAvatar) {
                img.setImageDrawable(mFunAvatar)
            }
            headParentView.addView(img, layoutParams)
            // Up to five distinct avatars are added. Each gets mGoodImageMargin more right margin
            // than the one before, so the first sits at 1x and the fifth at 5x. index counts every
            // distinct URL, including any skipped by the tag check.
            var index = 0
            var rightMargin = 0
            val distinctHeadList = removeSameAvatar(headList)
            for (avatar in distinctHeadList) {
                if (index < 5) {
                    if (headParentView.findViewWithTag<ImageView>(avatar) == null) {
                        val headImg = CircleImageView(context)
                        val imgParams = FrameLayout.LayoutParams(mGoodImageWidth, mGoodImageWidth)
                        imgParams.gravity = Gravity.RIGHT
                        rightMargin += mGoodImageMargin
                        imgParams.rightMargin = rightMargin
                        ImageLoaderUtil.loadLittleAvatar(context, avatar, headImg)
                        headParentView.addView(headImg, imgParams)
                    }
                    index++
                }
            }
            // Tapping the avatar strip opens the post's detail screen, with 1 as the third
            // argument.
            headParentView.setOnClickListener {
                DynamicDetailsActivity.navXB(context, dynamic, 1, isXB)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            // The click listener is cleared as well, so a row without likers does not keep an
            // earlier post's handler.
            headParentView.setOnClickListener(null)
            if (headParentView.childCount > 0) headParentView.removeAllViews()
        }

        //背景触控处理
        itemView.setOnTouchListener(object : View.OnTouchListener {
            // Returning true takes every touch on the row background, and onDynamicClick fires on
            // each ACTION_UP.
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    mCallback?.onDynamicClick(dynamic, heartView)
                }
                return true
            }
        })

        //投诉
        if (mTag == 0 || mTag == 1) {
            // The listener is only set when mTag is 0 or 1; since mTag is fixed per adapter, rows
            // in other adapters never get one.
            complainView.setOnClickListener {
                // One dialog is created lazily and reused for all rows. Its listener is replaced
                // on each click with one for the tapped post, and show is skipped if it is already
                // showing.
                if (mComplainDialog == null) mComplainDialog = ComplainDialog(context)
                mComplainDialog?.let {
                    val complainListener = DynamicListAdapterInitCommonsComplainCallback(this, dynamic)
                    it.setComplainListener(complainListener)
                    if (!it.isShowing) it.show()
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * These holders add only the views that the shared DynamicBaseHolder fields do not cover.
     */
    inner class TextViewHolder(itemView: View, context: Context) : DynamicBaseHolder(itemView, context) {
        val locationView: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)
        val studyName: TextView = itemView.findViewById(R.id.tv_study_name)
    }

    inner class SingleImgViewHolder(itemView: View, context: Context) : DynamicBaseHolder(itemView, context) {
        private val singleImage: ImageView = itemView.findViewById(R.id.iv_dynamic_single)
        private val singleTextView: TextView = itemView.findViewById(R.id.tv_dynamic_singlepic)
        val locationView: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)
        val studyName: TextView = itemView.findViewById(R.id.tv_study_name)

        /**
         * The image frame is sized from width and height values parsed out of linkAddr. A missing
         * size or a width of 0 uses the full maxtWith by maxHeight box and shows the singlepic
         * text.
         */
        fun initSingleImageHolder(dynamic: Dynamic?) {
            if (dynamic != null) {
                val linkAddr = dynamic.linkAddr
                val parseParams = UrlUtil.parseParams(linkAddr)
                val width = parseParams["width"]
                val height = parseParams["height"]

                var imageWidth: Int
                var imageHeight: Int
                // For example, with maxtWith 600 and maxHeight 803, a 1200x900 image becomes
                // 600x450 and the text is hidden. A 300x1000 image is 300 wide, and its height of
                // 1000 is capped to 803 with the text shown.
                if (width == null || height == null || width == 0) {
                    imageWidth = maxtWith
                    imageHeight = maxHeight
                    if (singleTextView.visibility == View.GONE) singleTextView.visibility = View.VISIBLE
                } else {
                    imageWidth = width
                    if (width > maxtWith) imageWidth = maxtWith
                    // Scales the height in step with the clamped width, using integer math.
                    imageHeight = imageWidth * height / width
                    if (imageHeight > maxHeight) {
                        imageHeight = maxHeight
                        if (singleTextView.visibility == View.GONE) singleTextView.visibility = View.VISIBLE
                    } else if (singleTextView.visibility == View.VISIBLE) {
                        singleTextView.visibility = View.GONE
                    }
                }

                val layoutParams = ConstraintLayout.LayoutParams(imageWidth, imageHeight)
                singleImage.layoutParams = layoutParams
                loadRoundImage(linkAddr, singleImage)


                singleImage.setOnClickListener(DynamicListAdapterSingleImgViewHolderImageClick(500, linkAddr, this))
            }
        }
    }

    inner class MulImgViewHolder(itemView: View, context: Context) : DynamicBaseHolder(itemView, context) {
        private val mulImages: DynamicImageLayout = itemView.findViewById(R.id.dil_dynamic_imgs)
        val locationView: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)
        val studyName: TextView = itemView.findViewById(R.id.tv_study_name)

        /**
         * imagePaths was filled from linkAddr by formatType when getItemViewType ran, if it was
         * empty.
         */
        fun initMultyImageHolder(dynamic: Dynamic?) {
            if (dynamic != null) {
                val imagePaths = dynamic.imagePaths
                mulImages.setUrlList(imagePaths)
            }
        }
    }

    inner class CourseViewHolder(itemView: View, context: Context) : DynamicBaseHolder(itemView, context) {
        private val startsParent: LinearLayout = itemView.findViewById(R.id.ll_dynamic_starts)
        private val courseCover: ImageView = itemView.findViewById(R.id.iv_dynamic_lesson_cover)
        private val courseBgView: View = itemView.findViewById(R.id.v_dynamic_lesson_bg)
        private val courseTitle: TextView = itemView.findViewById(R.id.tv_dynamic_lesson_title)
        val locationView: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)


        /**
         * Types 4 and 5 show the news cover and title, and every other type shows the course ones.
         * The star row is rebuilt only for type 3 and emptied for every other type.
         */
        fun initLessonHolder(dynamic: Dynamic?) {
            if (dynamic != null) {
                if (dynamic.publishType == 4 || dynamic.publishType == 5) {
                    loadRoundImage(dynamic.newsCover, courseCover)
                    courseTitle.text = dynamic.newsTitle
                } else {
                    loadRoundImage(dynamic.courseCover, courseCover)
                    courseTitle.text = dynamic.courseTitle
                }

                courseBgView.setOnClickListener(DynamicListAdapterCourseViewHolderCourseClick(500, dynamic, this))

                val childCount = startsParent.childCount
                if (dynamic.publishType == 3) {
                    startsParent.removeAllViews()
                    var score = 0
                    try {
                        // A comperScore that is null or cannot be parsed as an Int, such as "8.5",
                        // counts as 0.
                        score = dynamic.comperScore?.toInt() ?: 0
                    } catch (e: Exception) {
                    }

                    // One star for every two points, rounded down: a score of 9 gives 4 stars and
                    // a score of 1 gives none.
                    val starNum = score / 2
                    if (starNum > 0) {
                        for (i in 0 until starNum) {
                            val img = ImageView(context)
                            val layoutParams = LinearLayout.LayoutParams(mStartWidth, mStartWidth)
                            layoutParams.rightMargin = mStartMargin
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_star3, img)
                            startsParent.addView(img, layoutParams)
                        }
                    }
                } else {
                    if (childCount > 0) startsParent.removeAllViews()
                }
            }
        }
    }


    /**
     * Both the placeholder and the error image are the course placeholder. A null or failed URL
     * therefore shows the same image as a load in progress.
     */
    private fun loadRoundImage(url: String?, targetView: ImageView) {
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.common_place_holder_course)
            .error(R.drawable.common_place_holder_course)
            .transform(RoundTransform(5))
            .into(targetView)
    }

    /**
     * 每日学习分享
     */
    inner class LearnShareHolder(itemView: View, context: Context) : DynamicBaseHolder(itemView, context) {
        /**
         * [\s\S] lets each section's text run across line breaks. The lazy quantifier stops at the
         * first closing brace, and only the first match of each tag is used.
         */
        private val xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
        private val yzdsPattern = Pattern.compile("\\{yzds:([\\s\\S]*?)\\}")
        private val zxdsPattern = Pattern.compile("\\{zxds:([\\s\\S]*?)\\}")
        val xdthView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_xdth)
        val toDoView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_todo)
        val justDoView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_just)
        val courseTitle: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)
        val line3: View = itemView.findViewById(R.id.v_dy_line3)

        /**
         * The course title view and line3 are shown or hidden together, depending on whether
         * courseTitle is present. The three section texts are then filled independently, so a tag
         * missing from publishContent leaves its view blank.
         */
        fun initLearnShareData(dynamic: Dynamic?) {
            if (dynamic != null) {
                if (dynamic.courseTitle.isNullOrEmpty()) {
                    if (courseTitle.visibility == View.VISIBLE) courseTitle.visibility = View.GONE
                    if (line3.visibility == View.VISIBLE) line3.visibility = View.GONE
                } else {
                    if (courseTitle.visibility == View.GONE) courseTitle.visibility = View.VISIBLE
                    if (line3.visibility == View.GONE) line3.visibility = View.VISIBLE
                    courseTitle.text = dynamic.courseTitle
                }
                // The three section views are cleared first, so a recycled holder shows no old
                // text when content or a section is missing.
                xdthView.text = mEmptyString
                toDoView.text = mEmptyString
                justDoView.text = mEmptyString
                if (dynamic.publishContent.isNullOrEmpty()) return
                val xdthMatcher = xdthPattern.matcher(dynamic.publishContent)
                val ydsMatcker = yzdsPattern.matcher(dynamic.publishContent)
                val zxdsMatcker = zxdsPattern.matcher(dynamic.publishContent)
                if (xdthMatcher.find()) {
                    xdthView.text = xdthMatcher.group(1)
                }
                if (ydsMatcker.find()) {
                    toDoView.text = ydsMatcker.group(1)
                }
                if (zxdsMatcker.find()) {
                    justDoView.text = zxdsMatcker.group(1)
                }
            }
        }
    }

    /**
     * 去除重复的点赞头像
     */
    private fun removeSameAvatar(avatars: List<String>): List<String> {
        // Keeps the first occurrence of each URL in its original order, so the avatar order
        // follows the liker order given by headUrls.
        val newList = ArrayList<String>()
        for (avatar in avatars) {
            if (!newList.contains(avatar)) newList.add(avatar)
        }
        return newList
    }

    fun setDynamicListener(listener: DynamicListCallback) {
        this.mCallback = listener
    }

    /**
     * In the shown code this adapter calls onDynamicClick, from row touches and the post-text
     * span, and onDynamicAnimateClick, from the heart view; the other methods are passed to the
     * helper click classes along with this adapter.
     */
    interface DynamicListCallback {
        //分享
        fun onDynamicShare(dynamic: Dynamic)

        fun onDynamicDelete(dynamic: Dynamic)

        fun onDynamicClick(dynamic: Dynamic, textView: TextView)

        fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView)

        fun onDynamicGoodup(dynamic: Dynamic, position: Int)

        fun onShieldDynamic(dynamic: Dynamic)
    }
}
