/*
 * Binds a LessonComment into the main comment row of a comment detail list. It shows the avatar,
 * name, department, time, text, praise count and praise icon, plus delete and reply buttons. The
 * constructor's tag switches the timestamp source and decides whether ownership can hide the reply
 * button. Two praise icons are loaded and sized once in init and reused for every row. Delete,
 * praise and reply clicks go to the CommentDetailContentCallback set by setContentListener and are
 * then passed to the Sensors Data click tracker.
 */
package com.garrenex.zcloud.holder.commentdetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.MultiLineView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.LessonComment

import me.drakeet.multitype.ItemViewBinder

class CommentDetailBinder(val context: Context, val tag: Int = 0) : ItemViewBinder<LessonComment, CommentDetailBinder.ViewHolder>() {

    /**
     * Read when a click happens, so a listener registered after binding still gets clicks; while
     * it is null, clicks are only tracked.
     */
    private var mCallback: CommentDetailContentCallback?=null

    interface CommentDetailContentCallback{

        /**
         * Receives only the comment id, not the whole item.
         */
        fun delete(commentId: String)

        /**
         * Gets the whole LessonComment, so the handler can read its isPraise and praise values.
         */
        fun goodUp(data: LessonComment)

        /**
         * Carries no argument, so the implementer must already know which comment the reply is
         * for.
         */
        fun replyContent()

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_comment_detail_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context,item.headUrl,holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_name).text = item.userName
        // Tag 0 shows dateTime; any other tag shows createTime.
        if (0 == tag){
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_time).text = DateUtil.formatOnlyDate(item.dateTime)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_time).text = DateUtil.formatOnlyDate(item.createTime)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_dept).text = item.dept
        holder.itemView.findViewById<MultiLineView>(R.id.mlv_leave_msg_content).setContentText(item.text)
        // The count text comes from NumberUtil.formatNumber; the icon beside it is set separately
        // below.
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_good).text = NumberUtil.formatNumber(item.praise)
        if (item.canDel=="1"){
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.GONE
        }
        if (item.isPraise=="1"){
            // An isPraise of "1" shows the icon_msg_like drawable; anything else, null included,
            // shows icon_good_up. setCompoundDrawables draws with each drawable's own bounds,
            // which init sets.
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_good).setCompoundDrawables(mGoodsDrawable, null, null, null)
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_good).setCompoundDrawables(mUnGoodsDrawable, null, null, null)
        }

        if (0 == tag){
            //自己的评论不显示回复
            if (item.isLecturerOwner!="0" && item.isCommentOwner!="0"){
                // Hidden only when neither owner flag equals "0"; a null flag counts as not "0"
                // and also hides the button.
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.GONE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.VISIBLE
            }
        }else{
            // Any non-zero tag always shows reply.
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.VISIBLE
        }
        //删除评论
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).setOnClickListener {
            // Listeners are reset on each bind, so the id is the one of the item now shown in this
            // reused holder.
            mCallback?.delete(item.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //在当前评论进行回复
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).setOnClickListener {
            mCallback?.replyContent()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //点赞
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_good).setOnClickListener {
            mCallback?.goodUp(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    /**
     * Shared by every row. Kotlin runs property initializers and init blocks in source order, so
     * these declarations must stay above init; otherwise their = null would wipe the loaded
     * drawables.
     */
    private var mUnGoodsDrawable: Drawable?=null
    private var mGoodsDrawable: Drawable?=null

    init {
        mUnGoodsDrawable = context.resources.getDrawable(R.mipmap.icon_good_up)
        mGoodsDrawable = context.resources.getDrawable(R.mipmap.icon_msg_like)
        // The bounds are set to the minimum size because setCompoundDrawables does not compute
        // bounds; without them the icon would have zero size.
        mUnGoodsDrawable?.setBounds(0, 0, mUnGoodsDrawable!!.minimumWidth, mUnGoodsDrawable!!.minimumHeight);
        mGoodsDrawable?.setBounds(0, 0, mGoodsDrawable!!.minimumWidth, mGoodsDrawable!!.minimumHeight);
    }

    /**
     * Replaces any earlier listener; one callback serves all rows of this binder.
     */
    fun setContentListener(listener: CommentDetailContentCallback){
        mCallback = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
