/*
 * Binds Dynamic items into read-share list rows. It pulls a book name, an xdth text and a numeric
 * rating out of publishContent with three regex patterns, then fills the avatar, name flags,
 * formatted time, image grid, counters and praise icon. Share, delete and praise taps go to an
 * optional ReadShareCallback set through setReadShareListener, while item and avatar taps open
 * activities directly. Date formatters, calendars and praise drawables are shared fields that are
 * reused across binds.
 */
package com.garrenex.zcloud.learnshare.rslist

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.PatternUtil
import com.garrenex.zcloud.util.ReadShareStringUtil
import com.garrenex.zcloud.view.DynamicImageLayout
import com.zy.feedback.widget.GoodAnimation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class RSListAdapter(context: Context) : CommonHeaderRvAdapter<Dynamic, RSListAdapter.ViewHolder>(context) {

    /**
     * Keeps the constructor context as a property so bindHolder can use it for image loading,
     * activity navigation and animations.
     */
    private val context = context

    /**
     * Null until setReadShareListener is called, so share, delete and praise taps do nothing
     * before then.
     */
    private var mCallback: ReadShareCallback? = null

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_read_share, parent, false)
        return ViewHolder(view)
    }

    /**
     * Compiled once and reused; each bind creates fresh matchers, and group(1) of each pattern
     * carries the extracted value.
     */
    private val mBookNamePattern = Pattern.compile(PatternUtil.getRSBookNameRegex())
    private val mXdthPattern = Pattern.compile(PatternUtil.getRSXdthRegex())
    private val mRecomPattern = Pattern.compile(PatternUtil.getRSRecomRegex())

    /**
     * Passed into DynamicDateUtil.formatMsgData on every bind instead of being created per row;
     * SimpleDateFormat and Calendar are not thread-safe, so these fit only single-thread binding.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    /**
     * Loaded once so the identity comparisons below can skip setImageDrawable when the small view
     * already shows the wanted icon.
     */
    private val mHasGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.gd_sm_fram25, null)
    private val mNotGoodDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dynamic_list_goods, null)

    override fun bindHolder(holder: ViewHolder, position: Int, data: Dynamic) {
        //绑定网络数据
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        holder.nameView.setNameValue(data.userName)
        holder.nameView.setNameFlag(data.isVip, data.isLecturer)
        holder.timeView.text = DynamicDateUtil.formatMsgData(data.publishTime, mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        // Captured by the share click handler; it stays null when the content is empty or no book
        // name matches.
        var realName: String? = null
        if (!data.publishContent.isNullOrEmpty()) {
            val bookNameMatcher = mBookNamePattern.matcher(data.publishContent)
            val xdthMatcher = mXdthPattern.matcher(data.publishContent)
            val recomMatcher = mRecomPattern.matcher(data.publishContent)
            //绑定阅读分享专属数据
            if (bookNameMatcher.find()) {
                realName = bookNameMatcher.group(1)
                holder.bookName.text = realName
            }
            if (xdthMatcher.find()) {
                holder.xdthView.text = xdthMatcher.group(1)
            }
            if (recomMatcher.find()) {
                val ds = recomMatcher.group(1)
                if (!ds.isNullOrEmpty()) {
                    // A non-numeric capture makes toFloat throw, and the exception is swallowed.
                    // For example, "4.5" sets a rating of 4.5 and the description for star 4,
                    // because toInt truncates.
                    try {
                        val ratingNum = ds.toFloat()
                        holder.ratingBar.rating = ratingNum
                        holder.ratingDesc.text = ReadShareStringUtil.getRecomStringByStar(ratingNum.toInt())
                    }catch (e : Exception){

                    }
                }
            }
        }
        // A null or empty linkAddr clears the grid; otherwise the URLs are split on commas, so
        // "a.jpg,b.jpg" gives two entries.
        if (data.linkAddr.isNullOrEmpty()) {
            holder.imgsView.setUrlList(null)
        } else {
            //设置图片布局
            holder.imgsView.setUrlList(data.linkAddr!!.split(","))
        }
        //设置分享数、评论数、点赞数
        holder.shareView.text = if (data.shareNum > 0) NumberUtil.formatNumber(data.shareNum) else "分享"
        holder.commentView.text = if (data.commentNum > 0) NumberUtil.formatNumber(data.commentNum) else "评论"
        holder.goodCountView.text = if (data.praiseNum > 0) NumberUtil.formatNumber(data.praiseNum) else "点赞"
        // Both views get new GoodAnimation drawables. After 1000 ms the big view is cleared and
        // the flag is reset so a later rebind does not replay the animation, and the small view
        // settles on the praised icon.
        if (data.isDoGoodAnimation) {
            val goodBigAnima = GoodAnimation(context, true)
            val goodSmAnima = GoodAnimation(context, false)
            holder.goodBigView.setImageDrawable(goodBigAnima)
            holder.goodSmallView.setImageDrawable(goodSmAnima)
            goodBigAnima.start()
            goodSmAnima.start()
            holder.goodBigView.postDelayed({
                data.isDoGoodAnimation = false
                holder.goodBigView.setImageDrawable(null)
            }, 1000)
            holder.goodSmallView.postDelayed({
                if (holder.goodSmallView.drawable != mHasGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mHasGoodDrawable)
                }
            }, 1000)
        } else {
            // Clears any big animation left on a recycled holder.
            holder.goodBigView.setImageDrawable(null)
            // Any value other than "0", including null, shows the not-praised icon.
            if (data.praiseStatus == "0") {
                //已经点过赞
                if (holder.goodSmallView.drawable != mHasGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mHasGoodDrawable)
                }
            } else {
                if (holder.goodSmallView.drawable != mNotGoodDrawable) {
                    holder.goodSmallView.setImageDrawable(mNotGoodDrawable)
                }
            }
        }
        // The same canDel check is passed to PersonHomePageActivity when the avatar is tapped.
        if (data.canDel == 1) {
            //可以删除
            holder.deleteView.visibility = View.VISIBLE
        } else {
            //不可以删除
            holder.deleteView.visibility = View.GONE
        }
        // Listeners are set again on every bind so they capture this row's data; the position is
        // the one from bind time.
        holder.itemView.setOnClickListener {
            DynamicDetailsActivity.nav(context, data)
        }
        holder.shareView.setOnClickListener {
            mCallback?.onDynamicShare(data, realName)
        }
        holder.deleteView.setOnClickListener {
            mCallback?.onDynamicDelete(data)
        }
        holder.goodClickView.setOnClickListener {
            mCallback?.onDynamicGoodup(data, position)
        }
        holder.avatar.setOnClickListener {
            PersonHomePageActivity.startThisActivity(context, data.userId, true, data.canDel == 1)
        }
    }

    /**
     * Looks up each row view once from item_rv_read_share so bindHolder can set them without
     * repeated lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById<ImageView>(R.id.civ_rs_avatar)
        val nameView = itemView.findViewById<NameWithFlagView>(R.id.nwfv_rs_name)
        val ratingBar = itemView.findViewById<MaterialRatingBar>(R.id.mrb_rs_list_star)
        val ratingDesc = itemView.findViewById<TextView>(R.id.tv_rs_recom_desc)
        val timeView = itemView.findViewById<TextView>(R.id.tv_rs_time)
        val bookName = itemView.findViewById<TextView>(R.id.tv_rs_book_name)
        val xdthView = itemView.findViewById<TextView>(R.id.tv_rs_book_xdth)

        val imgsView = itemView.findViewById<DynamicImageLayout>(R.id.dil_rs_imgs)

        val deleteView = itemView.findViewById<TextView>(R.id.tv_rs_delete)

        val shareView = itemView.findViewById<TextView>(R.id.tv_rs_share_num)
        val commentView = itemView.findViewById<TextView>(R.id.tv_rs_comment_num)

        val goodSmallView = itemView.findViewById<ImageView>(R.id.iv_rs_gd_small)
        val goodCountView = itemView.findViewById<TextView>(R.id.tv_rs_good_count)

        val goodClickView = itemView.findViewById<View>(R.id.v_dynamic_good)
        val goodBigView = itemView.findViewById<ImageView>(R.id.iv_rs_good_center)
    }


    /**
     * Implemented by the host screen; bookName is the name taken from the content, or null when
     * none matched.
     */
    interface ReadShareCallback {
        fun onDynamicShare(dynamic: Dynamic, bookName: String?)
        fun onDynamicDelete(dynamic: Dynamic)
        fun onDynamicGoodup(dynamic: Dynamic, position: Int)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setReadShareListener(listener: ReadShareCallback) {
        mCallback = listener
    }
}
