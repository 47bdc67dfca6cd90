/*
 * Shows a list of PostBar questions in a RecyclerView, with an optional header view at position 0.
 * refreshData replaces the backing list and loadMoreData appends to it. getItemViewType sorts rows
 * into header, plain question and question-with-answer. onBindViewHolder shifts the position by
 * one when a header exists, fills the shared PostBarBaseHolder views, and then fills the views of
 * the specific holder. Button taps go to the PostBarCallback set through setPostBarListener, while
 * row taps open PostBarAnswerListActivity. The date formatters and calendars are shared by every
 * bind, and mTodayCalendar is reset to the current time on each data change.
 */
package com.garrenex.zcloud.postbar.postlist

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ComplainDialog
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerListActivity
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.PostBarUtil
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PostBarListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: MutableList<PostBar> = mutableListOf()
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private val TYPE_NORMAL = 1001
    private val TYPE_WITH_ANSWER = 1002
    private val TYPE_HEADER = 1003
    private val mInflater = LayoutInflater.from(context)
    /**
     * These formatters and calendars are created once and passed into
     * DynamicDateUtil.formatMsgData on every bind instead of being built per row.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mDate = Date()
    /**
     * Reset to the current time in refreshData and loadMoreData, so dates are judged against the
     * time of the last data change rather than the time of binding.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private var mHeaderView: View? = null

    //精选小组特殊处理
    private var isXB :String? = null

    /**
     * The value is forwarded as the "page" extra when opening the answer list, and "XBDyna" hides
     * the study name on every row.
     */
    fun setIsXB(isXB: String?) {
        this.isXB = isXB
    }

    /**
     * Replaces the whole list; a null or empty argument leaves the adapter with no items, apart
     * from any header.
     */
    fun refreshData(data: List<PostBar>?) {
        mData.clear()
        data?.takeIf { it.isNotEmpty() }?.run {
            mData.addAll(data)
        }
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    /**
     * Appends a page; a null or empty page adds nothing but still resets the clock and redraws.
     */
    fun loadMoreData(data: List<PostBar>?) {
        data?.takeIf { it.isNotEmpty() }?.run {
            mData.addAll(data)
        }
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    /**
     * A null view is ignored, and a non-null view replaces any existing header.
     */
    fun addHeaderView(headerView: View?) {
        headerView?.run {
            mHeaderView = headerView
            notifyDataSetChanged()
        }
    }

    /**
     * 精选小组该接口差异在于后续没有notifyDataSetChanged()
     */
    fun addDynamicListCircleHeaderView(headerView: View?){
        headerView?.run {
            mHeaderView = headerView
        }
    }

    /**
     * Notifies only when a header was actually removed.
     */
    fun removeHeaderView() {
        if (mHeaderView != null) {
            mHeaderView = null
            notifyDataSetChanged()
        }
    }

    fun hasHeaderView() = mHeaderView != null

    /**
     * Exposes the live backing list, so callers that change it must call notifyAdapter or
     * notifyDataSetChanged themselves.
     */
    val data: MutableList<PostBar>
        get() = mData

    override fun getItemCount(): Int {
        return if (mHeaderView != null) {
            mData.size + 1
        } else {
            mData.size
        }
    }

    /**
     * With a header, position 0 is the header and position 3 maps to mData[2]. A position outside
     * the data range falls through to TYPE_WITH_ANSWER.
     */
    override fun getItemViewType(position: Int): Int {
        var newPosition = position
        if (mHeaderView != null) {
            --newPosition
            if (position == 0) {
                return TYPE_HEADER
            }
        }
        if (newPosition in 0 until mData.size) {
            val answerInfo = mData[newPosition].answerInfo
            if (answerInfo.isNullOrEmpty()) {
                return TYPE_NORMAL
            }
        }
        return TYPE_WITH_ANSWER
    }

    /**
     * TYPE_HEADER is only produced while mHeaderView is non-null, which the !! calls depend on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NORMAL) {
            val view =
                mInflater.inflate(R.layout.item_rv_postbar_problem_normal, parent, false)
            return NormalHolder(view)
        } else if (viewType == TYPE_HEADER) {
            // Forces the header to the parent's width so it spans the list, keeping any existing
            // height rule.
            val lp = mHeaderView!!.layoutParams
            if (lp == null) {
                mHeaderView!!.layoutParams =
                    ViewGroup.LayoutParams(parent.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                lp.width = parent.width
            }
            return ViewHolder(mHeaderView!!)
        } else {
            val view = mInflater.inflate(
                R.layout.item_rv_postbar_problem_withanswer,
                parent,
                false
            )
            return WithAnswerHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return
        }
        var item: PostBar? = null
        // Undoes the header offset; if the shifted index is out of range, item stays null and
        // every field below binds as null.
        if (mHeaderView != null) {
            val oldPosition = position - 1
            if (oldPosition in 0 until mData.size) {
                item = mData[oldPosition]
            }
        } else {
            // Without a header there is no range check, so the position must be below mData.size.
            item = mData[position]
        }
        if (holder is PostBarBaseHolder) {
            // title
            val ss = if ("0" == item?.isHandpick) {
                SpannableString("问答 " + item?.askTitle)
                    .apply {
                        if (mImageSpan == null) {
                            mImageSpan =
                                PostBarHotAnswerSpan2(context, R.drawable.icon_postbar_title_hot_v1)
                        }
                        setSpan(mImageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
            } else {
                SpannableString("问答 " + item?.askTitle)
                    .apply {
                        if (mHotSpan == null) {
                            mHotSpan =
                                PostBarHotAnswerSpan2(context, R.drawable.icon_square_answer)
                        }
                        setSpan(mHotSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
            }
            // 专业领域名称：XBDyna 页面下不显示
            if (isXB == "XBDyna") {
                holder.studyName.visibility = View.GONE
            } else {
                if (item?.studyName.isNullOrEmpty()) {
                    holder.studyName.visibility = View.GONE
                } else {
                    holder.studyName.visibility = View.VISIBLE
                    holder.studyName.text = item?.studyName
                }
            }

            holder.title.text = ss
            // header
            ImageLoaderUtil.loadLittleAvatar(context, item?.pushHeadUrl, holder.pAvatar)
            holder.name.setNameValue(item?.pushUserName)
            // Anonymous posters get the fixed flag pair "1","1" instead of their own VIP and
            // lecturer values.
            if (item?.isAnonymous == "1") {
                holder.name.setNameFlag("1", "1")
            } else {
                holder.name.setNameFlag(item?.isVip, item?.isLecturer)
            }
            // toolbar
            holder.tr.text = PostBarUtil.formatTr(item?.tr ?: 0)
            holder.answerCount.text = PostBarUtil.formatAnswerCount(item?.answerCount ?: 0)
            // A diffTime above 24*3600 = 86400 shows an absolute date from publishtime. For
            // example, 90000 goes to formatMsgData, while 3600 goes to formatSecond as a relative
            // time.
            var timeText =
                if ((item?.diffTime ?: 0) > 24 * 3600) {
                    DynamicDateUtil.formatMsgData(
                        item?.publishtime,
                        mRegionFormat,
                        mOnlyHourFormat,
                        mAllFormat,
                        mDate,
                        mTodayCalendar,
                        mOtherCalendar
                    )
                } else {
                    FormatTimeUtil.formatSecond(item?.diffTime ?: 0L)
                }
            // Gives "time·city   dept" when both are set and differ, "time·city" when they match,
            // and "time·dept" when there is no city.
            if (item?.ipCity != null) {
                timeText = timeText + "·" + item.ipCity
                if (item.deptName != null && item.ipCity != item.deptName) {
                    timeText = timeText + "   " + item.deptName
                }
            } else {
                if (item?.deptName != null) {
                    timeText = timeText + "·" + item.deptName
                }
            }
            holder.createTime.text = timeText
            //投诉
            holder.complainView.setOnClickListener {
                if (mComplainDialog == null) {
                    mComplainDialog = ComplainDialog(context)
                }
                mComplainDialog?.run {
                    setComplainListener(object : ComplainDialog.ComplainCallback {
                        override fun onShieldContent() {
                            item?.run { mCallback?.onShieldMsg(item) }
                        }
                    })
                    if (!isShowing) show()
                }
            }
            if (holder is NormalHolder) {
                // Listeners are set again on every bind because recycled holders would otherwise
                // keep the previous row's item.
                holder.answerBtnView.setPostBarAnswerListener(object :
                    PostBarAnswerBtnsView.PostBarAnswerCallback {
                    override fun onToAnswer() {
                        item?.run { mCallback?.onToAnswer(item) }
                    }

                    override fun onInvated() {
                        item?.run { mCallback?.onInvateToAnswer(item) }
                    }
                })
                // Clears any click listener left on itemView, so only rootView opens the answer
                // list for normal rows.
                holder.itemView.setOnClickListener(null)
                holder.rootView.setOnClickListener {
                    val intent = Intent(context, PostBarAnswerListActivity::class.java)
                    intent.putExtra("askId", item?.askId)
                    intent.putExtra("page", isXB)
                    context.startActivity(intent)
                }
            } else if (holder is WithAnswerHolder) {
                // Only the first answer in answerInfo is shown.
                val answerBean = if (item?.answerInfo.isNullOrEmpty()) {
                    null
                } else {
                    item?.answerInfo?.get(0)
                }
                // answer
                ImageLoaderUtil.loadLittleAvatar(context, answerBean?.answerUserHead, holder.answerAvatar)
                holder.answerFlag.setNameValue(answerBean?.answerUserName)
                if (answerBean?.isAnonymous == "1") {
                    holder.answerFlag.setNameFlag("1", "1")
                } else {
                    holder.answerFlag.setNameFlag(answerBean?.isVip, answerBean?.isLecturer)
                }
                holder.answerTxt.text = answerBean?.answerText
                // A null formatter result is replaced by an empty string, so the prefix appears
                // alone.
                holder.answerTime.text = "发布于" + (DynamicDateUtil.formatMsgData(
                    answerBean?.answerTime,
                    mRegionFormat,
                    mOnlyHourFormat,
                    mAllFormat,
                    mDate,
                    mTodayCalendar,
                    mOtherCalendar
                ) ?: "")
                // The icon is cleared in the else branch so that a recycled holder does not keep
                // the previous row's hot badge.
                if ("0" == answerBean?.isHandpick) {
                    ImageLoaderUtil.loadImage(
                        context,
                        R.drawable.icon_postbar_hot,
                        holder.answerHotView
                    )
                } else {
                    holder.answerHotView.setImageDrawable(null)
                }
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, PostBarAnswerListActivity::class.java)
                    intent.putExtra("askId", item?.askId)
                    intent.putExtra("page", isXB)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Holds the header view as it is; nothing is bound to it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class NormalHolder(itemView: View) : PostBarBaseHolder(itemView) {
        val answerBtnView: PostBarAnswerBtnsView = itemView.findViewById(R.id.pbv_answer_view)
        val rootView: View = itemView.findViewById(R.id.include_pb_sam)
    }

    inner class WithAnswerHolder(itemView: View) : PostBarBaseHolder(itemView) {
        // answer
        val answerAvatar: ImageView = itemView.findViewById(R.id.civ_answer1)
        val answerFlag: NameWithFlagView = itemView.findViewById(R.id.tv_pb_answer1)
        val answerTxt: TextView = itemView.findViewById(R.id.tv_pb_answer_content)
        val answerTime: TextView = itemView.findViewById(R.id.tv_pb_answer_time)
        val answerHotView: ImageView = itemView.findViewById(R.id.iv_pb_answer_hot)
    }

    /**
     * Implemented by the host screen, which receives the bound PostBar for each action.
     */
    interface PostBarCallback {
        fun onInvateToAnswer(item: PostBar)
        fun onToAnswer(item: PostBar)
        //投诉屏蔽内容回调
        fun onShieldMsg(item: PostBar)
    }

    internal var mCallback: PostBarCallback? = null

    fun setPostBarListener(listener: PostBarCallback) {
        this.mCallback = listener
    }

    /**
     * Created lazily on first use and reused by all rows.
     */
    private var mComplainDialog: ComplainDialog? = null
    private var mHotSpan: PostBarHotAnswerSpan2? = null
    private var mImageSpan: PostBarHotAnswerSpan2? = null

}
