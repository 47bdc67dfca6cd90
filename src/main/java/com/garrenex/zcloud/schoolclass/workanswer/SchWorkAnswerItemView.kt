/*
 * Builds one homework answer row by inflating the layout into itself and filling it from a
 * WorkTaskDetail: avatar, name, score status, time, content, images and a nested reply list.
 * setMyAnswerInfo must run before updateAnswerList, because it creates the reply adapter that
 * updateAnswerList refreshes. Until then, updateAnswerList only changes the visibility of the
 * "view all replies" link. Taps on the content, the row and that link, plus delete requests from
 * the reply adapter, go to the AnswerInfoCallback. If no callback is set, they do nothing.
 */
package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil

import kotlinx.android.synthetic.main.item_rv_sch_answer_list.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 作业答案列表
 */
class SchWorkAnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root returns the root itself, so this field refers to the whole row
     * view.
     */
    private var mItemView: View? = null
    internal var mCallback: AnswerInfoCallback? = null
    private var mReplyAdapter: SchWorkAnswerReplyAdapter? = null

    interface AnswerInfoCallback {
        fun onShowAnswerDetail(detail: WorkTaskDetail, position: Int)

        fun onShowOtherReply(detail: WorkTaskDetail)

        fun deleteReply(detail: WorkTaskDetail, item: WorkTaskReply)
    }

    init {
        mItemView = LayoutInflater.from(context)
            .inflate(R.layout.item_rv_sch_answer_list, this)
        // Set once here. The adapter is replaced on every bind.
        rv_work_answer.layoutManager = LinearLayoutManager(context)
    }

    fun setMyAnswerInfo(data: WorkTaskDetail, role: String?) {
        // The formatters, current date and calendars are created anew on each bind and handed to
        // formatMsgData.
        val ymdhms = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val mdhmDf = SimpleDateFormat("MM月dd日 HH:mm")
        val yearHmDf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val now = Date()
        val inputCal = Calendar.getInstance()
        val nowCal = Calendar.getInstance()
        // Width is the screen width minus 80dp in pixels. For example, a 1080px screen at density
        // 3 gives 1080 − 240 = 840.
        val maxWidth = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 80f)

        val user = UserContext.getUser()
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, civ_work_avatar)
        nwfv_work.setNameValue(data.userName)
        // The second argument is true when role is "2" or when the answer's userId equals the
        // logged-in user's.
        iv_score_status.setSrColor(data.score, (role == "2" || data.userId == user?.userId))
        tv_work_time.text = DynamicDateUtil.formatMsgData(data.createTime, ymdhms, mdhmDf, yearHmDf, now, inputCal, nowCal)

        // Null content becomes an empty string, so the span below then covers nothing.
        val text = data.content ?: ""
        val str = SpannableString(text)
        // The span covers the whole text, so a tap anywhere on the content opens the detail with
        // position -1.
        str.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //查看作业
                        mCallback?.onShowAnswerDetail(data,-1)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        //保持原文字样式，不显示链接样式
                    }
                }, 0, str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_work_content.updateForRecyclerView(str, maxWidth)
        //作业图片
        if (data.pushImgs.isNullOrEmpty())
            dil_work.setUrlList(null)
        else
            dil_work.setUrlList(data.pushImgs.split(","))

        //评论回复
        mReplyAdapter = SchWorkAnswerReplyAdapter(context,data.classUserId)
        // A fresh adapter is built on every bind, tied to this answer's classUserId.
        rv_work_answer.adapter = mReplyAdapter
        mReplyAdapter?.refreshData(data.commentList)
        if (data.commentList.isNullOrEmpty()) {
            tv_work_rply.visibility = GONE
        } else {
            // The link appears only when there are more than 3 comments in total and not all are
            // loaded. For example, 3 of 5 loaded shows "查看全部5条回复", while 5 of 5 hides it.
            if (data.myWorkCommentCount > 3 && data.commentList.size != data.myWorkCommentCount) {
                //多于三条评论
                tv_work_rply.visibility = View.VISIBLE
                tv_work_rply.text = "查看全部" + data.myWorkCommentCount + "条回复"
            } else {
                tv_work_rply.visibility = GONE
            }
        }

        //查看全部回复
        tv_work_rply.setOnClickListener {
            mCallback?.onShowOtherReply(data)
        }
        mItemView?.setOnClickListener {
            //查看作业
            mCallback?.onShowAnswerDetail(data,-1)
        }

        //删除评论
        mReplyAdapter?.setDeleteListener(object : SchWorkAnswerReplyAdapter.DeleteReplyCallback{
            override fun deleteReply(item: WorkTaskReply) {
                // Deletes are forwarded only for replies whose userId matches the current user.
                // Other taps are ignored.
                if (item.userId == user?.userId) {
                    //删除申请
                    mCallback?.deleteReply(data,item)
                }
            }
        })
    }

    /**
     * Reuses the adapter from the last bind and applies the same link-visibility rule. Click
     * listeners still hold the data passed to setMyAnswerInfo.
     */
    fun updateAnswerList(data: WorkTaskDetail) {
        mReplyAdapter?.refreshData(data.commentList)
        if (data.commentList.isNullOrEmpty()) {
            tv_work_rply.visibility = GONE
        } else {
            if (data.myWorkCommentCount > 3 && data.commentList.size != data.myWorkCommentCount) {
                //多于三条评论
                tv_work_rply.visibility = View.VISIBLE
                tv_work_rply.text = "查看全部" + data.myWorkCommentCount + "条回复"
            } else {
                tv_work_rply.visibility = GONE
            }
        }
    }

    /**
     * Same effect as assigning mCallback directly.
     */
    fun setAnswerListener(listener: AnswerInfoCallback) {
        mCallback = listener
    }
}
