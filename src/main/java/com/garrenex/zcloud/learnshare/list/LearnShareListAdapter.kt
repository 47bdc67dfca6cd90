/*
 * Binds `Dynamic` records into learning-share cards in a RecyclerView whose rows come from
 * `CommonHeaderRvAdapter`. For each recycled `ViewHolder`, `bindHolder` sets the avatar, name
 * flags, relative or absolute publish time, delete button, course title, counters, three texts
 * taken from markers in `publishContent`, and the like icon or its animation. Delete, share and
 * like taps go to the single optional `LearnShareCallback` registered via `setLearnShareListener`.
 * Taps on the row and on the avatar open activities directly. The date formatters and calendars
 * are fields shared by every bind.
 */
package com.garrenex.zcloud.learnshare.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.zy.feedback.widget.GoodAnimation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * 学习分享
 */
class LearnShareListAdapter(val context: Context) : CommonHeaderRvAdapter<Dynamic, LearnShareListAdapter.ViewHolder>(context) {

    /**
     * Looks up every child view once when the row is inflated, so binding never calls
     * `findViewById`.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userAvatar: ImageView = itemView.findViewById(R.id.civ_dynamic_avatar)
        val userName: NameWithFlagView = itemView.findViewById(R.id.nwfv_dynamic)
        val publishTime: TextView = itemView.findViewById(R.id.tv_dynamic_time)
        /**
         * These three views are filled only from the `{xdth:…}`, `{yzds:…}` and `{zxds:…}` markers
         * in `publishContent`.
         */
        val xdth: TextView = itemView.findViewById(R.id.tv_dynamic_ls_xdth)
        val todoView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_todo)
        val justView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_just)
        val courseTitle: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)
        val deleteView: TextView = itemView.findViewById(R.id.tv_dynamic_delete)
        val shareView: TextView = itemView.findViewById(R.id.tv_dynamic_share_num)
        val commentView: TextView = itemView.findViewById(R.id.tv_dynamic_comment_num)

        /**
         * Shown and hidden together with `courseTitle`.
         */
        val line3: View = itemView.findViewById(R.id.v_dynamic_line3)

        val goodSmallView: ImageView = itemView.findViewById(R.id.iv_gd_small)
        val goodText = itemView.findViewById<TextView>(R.id.likeCountTV)
        val goodBgView: View = itemView.findViewById(R.id.v_dynamic_good)
        val goodCenterView = itemView.findViewById<ImageView>(R.id.iv_good_center)

    }

    /**
     * The adapter only forwards taps here; `onGoodUp` also receives the position captured when the
     * row was bound.
     */
    interface LearnShareCallback {
        //点赞
        fun onGoodUp(data: Dynamic, position: Int)
        //分享
        fun onShare(data: Dynamic)
        //删除
        fun onDelete(data: Dynamic)
    }

    /**
     * Stays null until `setLearnShareListener` is called; the safe calls drop taps made before
     * then.
     */
    private var mCallback: LearnShareCallback? = null

    /**
     * These formatters, `mDate` and both calendars are passed to `DynamicDateUtil.formatMsgData`
     * on every bind rather than created per row. `SimpleDateFormat` and `Calendar` are not
     * thread-safe, so binding must stay on one thread.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    /**
     * Shown in place of a count when that count is zero or negative; `mParseString` is the like
     * label.
     */
    private val mCommentString = "评论"
    private val mParseString = "点赞"
    private val mShareString = "分享"

    /**
     * 86400 seconds; `diffTime` is compared against it, so `diffTime` is read as seconds.
     */
    private val mOneDayTime = 24 * 60 * 60

    /**
     * `[\s\S]*?` is lazy and also matches newlines, so "{xdth:a\nb}{yzds:c}" yields "a\nb" for
     * `xdth`. Text containing "}" is cut at the first "}".
     */
    private val xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
    private val yzdsPattern = Pattern.compile("\\{yzds:([\\s\\S]*?)\\}")
    private val zxdsPattern = Pattern.compile("\\{zxds:([\\s\\S]*?)\\}")

    /**
     * Loaded once. The checks before `setImageDrawable` compare these exact instances, so the call
     * is skipped only when the view already holds the same object.
     */
    private val mHasGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.gd_sm_fram25, null)
    private val mNotGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods, null)

    /**
     * Inflates without attaching; `parent` only supplies the layout params.
     */
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder? = ViewHolder(inflater.inflate(R.layout.item_rv_learn_share_list, parent, false))

    /**
     * Every branch writes both the shown and the hidden state, because a recycled holder still
     * carries the previous item's visibility, text and listeners.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Dynamic) {

        //头像
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.userAvatar)
        //姓名 VIP 授课导师
        holder.userName.setNameValue(data.userName)
        holder.userName.setNameFlag(data.isVip, data.isLecturer)
        //时间
        val diffTime = data.diffTime
        // For example, a `diffTime` of 90000 exceeds 86400 and gets a dated string, while 3600
        // goes to `FormatTimeUtil.formatSecond`.
        if (diffTime > mOneDayTime) {
            //超过24*60*60 显示具体时间
            holder.publishTime.text = DynamicDateUtil.formatMsgData(data.publishTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else {
            //显示几-秒前
            holder.publishTime.text = FormatTimeUtil.formatSecond(diffTime)
        }
        //删除
        val canDel = data.canDel
        // `canDel` is nullable. Only the value 1 shows the button; null or any other value hides
        // it.
        if (null != canDel && canDel == 1) {
            //可删除
            if (holder.deleteView.visibility == View.GONE) {
                holder.deleteView.visibility = View.VISIBLE
            }
            //删除 点击事件 (500ms 内防重复点击)
            holder.deleteView.setOnClickListener {
                // `lastClickTime` is imported from `com.garrenex.core.os` and is not held by this
                // row, so the 500 ms window is not per item.
                if (System.currentTimeMillis() - lastClickTime > 500L) {
                    mCallback?.onDelete(data)
                    // Stamped after the callback returns, so the next tap within 500 ms of that
                    // moment is ignored.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        } else {
            //不可删除
            if (holder.deleteView.visibility == View.VISIBLE) {
                holder.deleteView.visibility = View.GONE
            }
        }
        //课程
        if (data.courseTitle.isNullOrEmpty()) {
            if (holder.courseTitle.visibility == View.VISIBLE) {
                holder.courseTitle.visibility = View.GONE
            }
            if (holder.line3.visibility == View.VISIBLE) {
                holder.line3.visibility = View.GONE
            }
        } else {
            if (holder.courseTitle.visibility == View.GONE) {
                holder.courseTitle.visibility = View.VISIBLE
            }
            if (holder.line3.visibility == View.GONE) {
                holder.line3.visibility = View.VISIBLE
            }
            holder.courseTitle.text = data.courseTitle
        }
        //评论
        val commentNum = data.commentNum
        // For example, a `commentNum` of 0 shows the "评论" label, while a positive value goes
        // through `NumberUtil.formatNumber`.
        holder.commentView.text = if (commentNum > 0) NumberUtil.formatNumber(commentNum) else mCommentString
        //分享
        val shareNum = data.shareNum
        holder.shareView.text = if (shareNum > 0) NumberUtil.formatNumber(shareNum) else mShareString
        //点赞
        val praiseNum = data.praiseNum
        holder.goodText.text = if (praiseNum > 0) NumberUtil.formatNumber(praiseNum) else mParseString

        //解析 学到了
        val publishContent = data.publishContent
        holder.xdth.text = ""
        holder.todoView.text = ""
        holder.justView.text = ""
        if (!publishContent.isNullOrEmpty()) {
            // Each pattern uses `find` once, so only the first marker of each kind is shown.
            val xdthMatcher = xdthPattern.matcher(publishContent)
            val yzdsMatcher = yzdsPattern.matcher(publishContent)
            val zxdsMatcher = zxdsPattern.matcher(publishContent)
            // A field is only written when its marker is found; the three views are cleared
            // above, so a recycled holder shows no earlier item's text.
            if (xdthMatcher.find()) {
                holder.xdth.text = xdthMatcher.group(1)
            }
            if (yzdsMatcher.find()) {
                holder.todoView.text = yzdsMatcher.group(1)
            }
            if (zxdsMatcher.find()) {
                holder.justView.text = zxdsMatcher.group(1)
            }
        }
        //点赞 动画
        if (data.isDoGoodAnimation) {
            // The two animations are separate instances for the centre and small icons, and are
            // created on every bind that has the flag set.
            val gaBigAni = GoodAnimation(context, true)
            val gaSmallAni = GoodAnimation(context, false)
            holder.goodCenterView.setImageDrawable(gaBigAni)
            holder.goodSmallView.setImageDrawable(gaSmallAni)
            gaBigAni.start()
            gaSmallAni.start()
            // After 1000 ms the flag is cleared so a later rebind does not replay the animation,
            // and the centre icon is removed.
            holder.goodCenterView.postDelayed({
                data.isDoGoodAnimation = false
                holder.goodCenterView.setImageDrawable(null)
            }, 1000)
            // Once the animation ends, the small icon settles on the liked drawable.
            holder.goodSmallView.postDelayed({
                if (holder.goodSmallView.drawable != mHasGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mHasGoodDrawable)
                }
            }, 1000)
        } else {
            holder.goodCenterView.setImageDrawable(null)
            // Only the string "0" counts as liked; any other value, including null, shows the
            // not-liked icon.
            if (data.praiseStatus == "0") {
                //点过赞
                if (holder.goodSmallView.drawable != mHasGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mHasGoodDrawable)
                }
            } else {
                if (holder.goodSmallView.drawable != mNotGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mNotGoodDrawable)
                }
            }
        }
        //分享
        holder.shareView.setOnClickListener { mCallback?.onShare(data) }
        //点赞
        holder.goodBgView.setOnClickListener { mCallback?.onGoodUp(data, position) }
        //点击 跳转动态详情
        holder.itemView.setOnClickListener { DynamicDetailsActivity.nav(context, data) }
        //点击某个用户头像
        holder.userAvatar.setOnClickListener { PersonHomePageActivity.startThisActivity(context, data.userId, true, data.canDel == 1) }

    }

    /**
     * 设置监听
     */
    fun setLearnShareListener(listener: LearnShareCallback) {
        // Replaces any earlier listener; only one callback is kept.
        mCallback = listener
    }

}
