/*
 * Binds a LessonComment into a course evaluation row. It shows the avatar, name, date, department,
 * text decoded through UnicodeUtil, a rating bar and a text label for the score. The raw score is
 * halved for the rating bar and for choosing the label, while the label shows the raw score
 * itself, formatted by formatStartString. Only the reply button gets a click handler. It passes
 * the item to the CourseCommentDetailCallback set through setCourseDetailListener, then reports
 * the click to the Sensors Data tracker.
 */
package com.garrenex.zcloud.holder.commentdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.MultiLineView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.comment.LessonComment

import me.drakeet.multitype.ItemViewBinder

class CourseCommentDetailBinder(val context: Context,val courseId: String?) : ItemViewBinder<LessonComment, CourseCommentDetailBinder.ViewHolder>() {

    interface CourseCommentDetailCallback{

        fun replyMsg(data: LessonComment)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_course_coment_detail_binder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LessonComment) {
        ImageLoaderUtil.loadLittleAvatar(context,item.headUrl,holder.itemView.findViewById<CircleImageView>(R.id.civ_com_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_name).text = item.userName
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_time).text = DateUtil.formatOnlyDate(item.dateTime)
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_dept).text = item.dept
        holder.itemView.findViewById<MultiLineView>(R.id.mlv_leave_msg_content).setContentText(UnicodeUtil.unicodeToString(item.text))
        // The rating bar gets half the score, so a score of 8 shows a rating of 4.
        holder.itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_appr).rating = item.score/2
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_apparise).text = formatStartString(item.score.toFloat())
        // Delete visibility follows canDel and is set in both branches because holders are reused.
        if (item.canDel == "1"){
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_delete).visibility = View.GONE
        }
        //自己的评论不显示回复
        if (item.isLecturerOwner!="0" && item.isCommentOwner!="0"){
            // Hidden only when neither owner flag equals "0"; a null flag also counts as not "0".
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).visibility = View.VISIBLE
        }
        //回复
        holder.itemView.findViewById<TextView>(R.id.tv_leave_msg_reply).setOnClickListener {
            // mCallback is declared further down but is read when the click happens; with no
            // listener set, the click is only tracked.
            mCallback?.replyMsg(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Builds "<score>分 <label>": the number is the raw score without a trailing ".0", and the
     * label depends on half the score.
     */
    private fun formatStartString(startNum: Float): String{
        val startF = startNum/2
        // Float.toString gives "8.0" for 8f; the dot is at index 1 and the rest is "0", so the
        // text becomes "8". For 7.5 the rest is "5", so the text stays "7.5".
        var startText = startNum.toString()
        val floatLoc = startText.indexOf(".")
        if (floatLoc >= 0 && floatLoc < startText.length){
            val subStr =  startText.substring(floatLoc+1)
            if ("0" == subStr){
                startText = startText.substring(0,floatLoc)
            }
        }
        // Checked from the top, so each threshold applies only below the one before it:
        // half-scores of 5, 4, 3 and 2 or more get the first four labels, and anything under 2,
        // negatives included, gets the last. Example: score 7 halves to 3.5 and gives "7分 一般般".
        return when{
            startF >= 5f ->{
                "${startText}分 完美"
            }
            startF >= 4f ->{
                "${startText}分 比较好"
            }
            startF >= 3f ->{
                "${startText}分 一般般"
            }
            startF >= 2f ->{
                "${startText}分 待改进"
            }else ->{
            "${startText}分 极差"
             }
        }
    }

    /**
     * One listener per binder; setCourseDetailListener replaces any previous one.
     */
    private var mCallback: CourseCommentDetailCallback?=null

    fun setCourseDetailListener(listener: CourseCommentDetailCallback){
        mCallback = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
