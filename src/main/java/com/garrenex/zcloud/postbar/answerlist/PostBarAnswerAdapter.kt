/*
 * Binds answer rows for a list whose base adapter also supports a header: createHolder inflates
 * one row layout, and bindHolder fills the avatar, name flags, text, a time line with city and
 * department suffixes, the comment count, the delete button and the hot icon, then wires the
 * clicks. Time text comes from DynamicDateUtil.formatMsgData, which is handed the same formats,
 * Date and Calendars on every bind. Detail, agree, oppose and delete actions go to the
 * AnswerCallback set by setAnswerListener. The comment button opens PostBarCommentActivity
 * directly with askId.
 */
package com.garrenex.zcloud.postbar.answerlist

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.green.hand.library.widget.EmojiTextview
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.postbar.comment.PostBarCommentActivity
import com.garrenex.zcloud.view.postbar.PostBarGoodParentView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PostBarAnswerAdapter(
    val context: Context,
    val askId: String?,
) : CommonHeaderRvAdapter<PostBarAnswerInfo, PostBarAnswerAdapter.ViewHolder>(context) {
    private val mGreenColor = Color.parseColor("#30b871")
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    /**
     * Holds the moment of the last refreshData or loadMoreData. Rows bound later are dated against
     * that moment, not against the clock at bind time.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private var mCallback: AnswerCallback? = null //点赞，点反对


    override fun refreshData(data: MutableList<PostBarAnswerInfo>?) {
        // Reset before super so rows bound from the new data are formatted against the current
        // time.
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.refreshData(data)
    }

    override fun loadMoreData(data: MutableList<PostBarAnswerInfo>?) {
        mTodayCalendar.timeInMillis = System.currentTimeMillis()
        super.loadMoreData(data)
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView: View =
            inflater!!.inflate(R.layout.item_rv_postbar_answer_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PostBarAnswerInfo) {

        //头像
        ImageLoaderUtil.loadLittleAvatar(context, data.answerUserHead,
                holder.itemView.findViewById(R.id.civ_answer_list_avatar))
        //名字
        holder.itemView.findViewById<NameWithFlagView>(R.id.nwfv_answer_list).setNameValue(data.answerUserName)
        // Anonymous answers ignore the author's isVip and isLecturer and always pass the fixed
        // pair "1","1".
        if(data.isAnonymous == "1"){ //匿名 vip  和 讲师不需要显示
            holder.itemView.findViewById<NameWithFlagView>(R.id.nwfv_answer_list).setNameFlag("1","1")
        }else{
            holder.itemView.findViewById<NameWithFlagView>(R.id.nwfv_answer_list).setNameFlag(data.isVip,data.isLecturer)
        }
        //回答内容
        holder.itemView.findViewById<EmojiTextview>(R.id.tv_answer_brief)
            .text = data.answerText

        //时间
        var showTime = DynamicDateUtil.formatMsgData(data.answerTime,
            mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        // Example: time "T", ipCity "A", deptName "B" gives "T·A   B". If deptName equals "A", the
        // result is only "T·A". With no city but a department, it is "T·B".
        if(data.ipCity != null){
            showTime += "·${data.ipCity}"
            if(data.deptName != null && data.ipCity != data.deptName){
                showTime += "   ${data.deptName}"
            }
        }else if(data.deptName != null){
            showTime += "·${data.deptName}"
        }

        holder.itemView.findViewById<TextView>(R.id.tv_pb_list_time).text = "发布于${showTime?:""}"
        //评论数量
        holder.itemView.findViewById<TextView>(R.id.tv_pb_list_comment).text = NumberUtil.formatNumber(data.commentCount)
        //删除图标显示否
        if(data.canDel == "1"){
            holder.itemView.findViewById<TextView>(R.id.tv_pb_answer_delete).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_pb_answer_delete).setOnClickListener {
                //删除操作
                mCallback?.deleteAnswer(data)
            }
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_pb_answer_delete).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_pb_answer_delete).setOnClickListener(null)
        }

        //热门图标显示否  0是热门
        if(data.isHandpick == "0"){
            ImageLoaderUtil.loadImage(context,R.drawable.icon_postbar_hot,holder.itemView.findViewById(R.id.iv_pb_answer_hot))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_pb_answer_hot).setImageDrawable(null)
        }


        //点击父条目查看详情(评论结果)
        holder.itemView.setOnClickListener {
            // Passes the position bindHolder received. The listener is replaced on every bind, so
            // it carries the latest position for this row.
            mCallback?.lookDetail(position)
        }
        //进入评论页面
        holder.itemView.findViewById<RoundBgTextView>(R.id.rgv_pb_list).setOnClickListener {
            //讨论区 评论
            PostBarCommentActivity.startThisActivity(context,askId,data.answerId,data.commentCount)
        }
        //左右布局
        holder.itemView.findViewById<PostBarGoodParentView>(R.id.pbv_pb_list).setBtnsInfo(data, mGreenColor)
        //点赞，反对事件
        holder.itemView.findViewById<PostBarGoodParentView>(R.id.pbv_pb_list).setGoodListener(object : PostBarGoodParentView.GoodCallback {
            override fun onLeftGood() {//对
                mCallback?.onLeftGood(data)
            }

            // The right-hand button is reported as onOpponent, not as a second kind of like.
            override fun onRightGood() {//反对
                mCallback?.onOpponent(data)
            }
        })
    }

    /**
     * Until this is called mCallback is null, and every click that routes through it does nothing.
     */
    fun setAnswerListener(listener: AnswerCallback) {
        mCallback = listener
    }


    /**
     * Stores no view references, so bindHolder looks up each child with findViewById on every
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the screen using the list; the adapter only calls these methods from click
     * handlers.
     */
    interface AnswerCallback {
        //查看评论详情
        fun lookDetail(position: Int)
        //左右按钮
        fun onLeftGood(item: PostBarAnswerInfo)
        fun onOpponent(item: PostBarAnswerInfo)
        //删除
        fun deleteAnswer(item: PostBarAnswerInfo)

    }
}
