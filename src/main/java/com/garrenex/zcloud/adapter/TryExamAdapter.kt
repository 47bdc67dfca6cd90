/*
 * Binds a list of TryExam records to RecyclerView rows through a header-aware base adapter,
 * coloring a search keyword in each title and shortening the creation timestamp. createHolder
 * inflates the row and ViewHolder looks up its four views; bindHolder fills them and wires two
 * click targets. setKeywords only stores the keyword that formateKeywords reads during later
 * binds, so rows show a new highlight only once they are bound again. A row tap opens course
 * detail when a course id exists, while a status tap picks a screen by whether the paper id
 * exists.
 */
package com.garrenex.zcloud.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.CourseDetailActivity
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.spexercise.trynext.TryExamNextActivity

import java.text.SimpleDateFormat

@SuppressLint("SetTextI18n", "SimpleDateFormat")
class TryExamAdapter(val context: Context) : CommonHeaderRvAdapter<TryExam,TryExamAdapter.ViewHolder>(context) {


    private var mKeywords: String? = null//搜索关键字
    private val mYellow = Color.parseColor("#FFA100")
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    /**
     * Server times are parsed with the seconds pattern and shown with mTargetFormat, which drops
     * the seconds.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun createHolder(parent: ViewGroup, viewType: Int): TryExamAdapter.ViewHolder {
        var itemView = inflater.inflate(R.layout.item_rv_try_exam,parent,false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TryExam) {
        holder.examTitle.text = formateKeywords(data.paperName)
        holder.examTime.text = "发布时间:"+formatTime(data.createTime)
        // Any other isExam value, null included, shows the pending text in yellow.
        if (data.isExam == "1") { //已完成
            holder.examStatus.setFullStatus(mThemeColor)
            holder.examStatus.text = "已完成"
        } else {//待完成
            holder.examStatus.setFullStatus(mYellow)
            holder.examStatus.text = "待完成"
        }
        // Both branches set the text, so a recycled holder never keeps the previous row's label.
        if(data.courseId.isNullOrEmpty()){
            holder.lookCourse.text = ""
        }else{
            holder.lookCourse.text = "查看课程"
        }
        // Listeners are set again on each bind, so the lambdas capture this position's data, not a
        // recycled row's.
        holder.itemView.setOnClickListener {
            if(!data.courseId.isNullOrEmpty()) CourseDetailActivity.startThisActivity(context,data.courseId)
        }
        holder.examStatus.setOnClickListener {
            // Without a paper id, the course id and name go to TryExamNextActivity; otherwise the
            // paper info screen opens by id.
            if(data.id.isNullOrEmpty()){
                TryExamNextActivity.startThisActivity(context,data.courseId,data.paperName)
            }else{
                PaperInfoActivity.startThisActivity(data.id,data.paperName,context)
            }
        }
    }

    private fun formatTime(time: String?): String{
        // A failed parse is swallowed, so bad input also yields an empty string, the same as null
        // or empty input.
        if(time.isNullOrEmpty()) return ""
        var region = ""
        try {
            region = mTargetFormat.format(mRegionFormat.parse(time))
        } catch (e: Exception) {
        }
        return region
    }

    /**
     * 给关键字标题着色
     */
    private fun formateKeywords(paperName: String?): CharSequence? {
        paperName?.let {
            mKeywords ?: return it
            val title = SpannableString(it)
            // Only the first match is colored: keyword "ab" in "xabab" gives start 1 and an
            // exclusive end of 3.
            val start = it.indexOf(mKeywords!!)
            if (start == -1) return it//不包含关键字
            val span = ForegroundColorSpan(mThemeColor)
            title.setSpan(span, start, start + mKeywords!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return title
        }
        return null
    }

    /**
     * This does not refresh the list by itself.
     */
    fun setKeywords(keywords: String?){
        mKeywords = keywords
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val examTitle: TextView = itemView.findViewById(R.id.tv_try_exam_title)//标题
        val examTime : TextView = itemView.findViewById(R.id.tv_try_exam_time)//创建时间
        val lookCourse : TextView = itemView.findViewById(R.id.tv_try_exam_look_course)//查看课程
        val examStatus : RoundBgTextView = itemView.findViewById(R.id.rgtv_try_exam) //完成状态
    }
}
