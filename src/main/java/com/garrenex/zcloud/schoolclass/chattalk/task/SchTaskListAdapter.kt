/*
 * Binds a list of class tasks to timeline rows and routes each row's clicks to the screen that
 * fits the task type, the viewer's role and whether the task is done. bindHolder fills a
 * ViewHolder from one ClassTask and sets click listeners, and each listener calls startDetail or
 * opens CourseResultActivity directly. startDetail dispatches on taskType. For unfinished tasks it
 * first asks getDatePoor whether the deadline has passed, and for course tasks it hands off to
 * dealWithClick, which dispatches on lessonType. The role and classId given at construction are
 * shared by every row and passed on to the launched activities.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.MediumBoldTextView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTask
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.lessondetail.work.publish.LessonWorkAnswerPublishActivity
import com.garrenex.zcloud.schoolclass.classexam.SchClassExamActivity
import com.garrenex.zcloud.schoolclass.classexamresult.SchExamResultActivity
import com.garrenex.zcloud.schoolclass.courseresult.CourseResultActivity
import com.garrenex.zcloud.schoolclass.evaluation.showclass.ClassApprDetailActivity
import com.garrenex.zcloud.schoolclass.evaluation.showuser.UserEvaDetailActivity
import com.garrenex.zcloud.schoolclass.evaluation.usereva.UserEvaActivity
import com.garrenex.zcloud.schoolclass.talkanswer.TalkAnswerActivity
import com.garrenex.zcloud.schoolclass.talklist.SchTalkListActivity
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkAnswerListActivity
import com.garrenex.zcloud.util.RoundTransform

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * role and classId are fixed for the adapter's lifetime. Only the role values "2" and "3" are told
 * apart from all others, in both binding and navigation.
 */
class SchTaskListAdapter(private val context: Context, private val role: String?, private val classId: String?)
    : CommonHeaderRvAdapter<ClassTask, SchTaskListAdapter.ViewHolder>(context) {

    /**
     * Pattern of the timestamps the tasks carry. It is used with mTargetFormat to show pushTime
     * without seconds.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Colors and spans are built once here and reused on every bind instead of being made per row.
     */
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.color_757575, null)
    private val mFinishSpan = ForegroundColorSpan(Color.parseColor("#3D7DFF"))
    private val mBoldSpan = StyleSpan(Typeface.BOLD)

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_sch_task_list, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassTask) {
        // Numbers rows in descending order: with 5 tasks, position 0 gets 5 and position 4 gets 1.
        holder.posView.setCompleteStatus(datas.size - position, data.isComplete)
        // The last row hides its connecting line. INVISIBLE rather than GONE keeps the row's
        // layout the same as the others.
        if (position == datas.size - 1) {
            holder.lineView.visibility = View.INVISIBLE
        } else {
            holder.lineView.visibility = View.VISIBLE
        }
        // Only course tasks (type "4") show the cover card, and the discussion count is hidden for
        // them.
        if (data.taskType == "4") {
            holder.rlCourse.visibility = View.VISIBLE
            holder.talkView.visibility = View.GONE
            holder.tvCourseTitle.text = data.taskTitle
            holder.tvCourseDesc.text = data.taskTitle
            Glide.with(context).load(data.cover)
                .transform(RoundTransform(5))
                .placeholder(R.drawable.common_place_holder_course)
                .error(R.drawable.common_place_holder_course)
                .into(holder.ivCourseCover)
        } else {
            holder.rlCourse.visibility = View.GONE
        }
        // Listeners are set again on every bind, so a recycled holder always acts on the current
        // data rather than the item it showed before.
        holder.titleView.text = data.titleChar
        holder.timeView.text = DateUtil.formatDate(data.pushTime, mRegionFormat, mTargetFormat)
        // For roles "2" and "3" the row offers a details link. Every other role gets the action
        // button whose text and color depend on completion.
        if (role == "2" || role == "3") {
            holder.detailView.text = "查看详情"
            holder.rlCourse.setOnClickListener {
                startDetail(data.objectId, data.taskType, data.taskId, data.taskTitle, data.isComplete, data)
            }
            holder.detailView.setOnClickListener {
                // For these roles, the details link on a course task always opens the course
                // results. Any other type goes through startDetail.
                if (data.taskType == "4") {
                    // When isSchool is "2" the results are keyed by lessonId, and otherwise by
                    // courseId.
                    if (data.isSchool != null && (data.isSchool == "2")) {
                        CourseResultActivity.startThisActivity(context, data.classId, data.lessonId)
                    } else {
                        CourseResultActivity.startThisActivity(context, data.classId, data.courseId)
                    }
                } else {
                    startDetail(data.objectId, data.taskType, data.taskId, data.taskTitle, data.isComplete, data)
                }
            }
        } else {
            holder.detailView.text = ""
            holder.discusView.visibility = View.VISIBLE
            // isComplete "2" is the only value treated as completed. Null or any other value
            // counts as unfinished.
            if (data.isComplete == "2") { // 已完成
                holder.discusView.text = "已完成"
                holder.discusView.setTextColor(mGrayColor)
                // The completed state passes 0 to setFullStatus, and the unfinished state passes
                // the theme color.
                holder.discusView.setFullStatus(0)
            } else { // 未完成
                if (data.taskType == "1") {
                    holder.discusView.text = "去讨论"
                } else {
                    holder.discusView.text = "去完成"
                }
                holder.discusView.setTextColor(Color.WHITE)
                holder.discusView.setFullStatus(mThemeColor)
            }
            holder.rlCourse.setOnClickListener {
                startDetail(data.objectId, data.taskType, data.taskId, data.taskTitle, data.isComplete, data)
            }
            holder.discusView.setOnClickListener {
                // For other roles a course task opens its results only once it is completed. Until
                // then, the button goes through startDetail like every other type.
                if (data.taskType == "4" && data.isComplete == "2") {
                    if (data.isSchool != null && data.isSchool == "2") {
                        CourseResultActivity.startThisActivity(context, data.classId, data.lessonId)
                    } else {
                        CourseResultActivity.startThisActivity(context, data.classId, data.courseId)
                    }
                } else {
                    startDetail(data.objectId, data.taskType, data.taskId, data.taskTitle, data.isComplete, data)
                }
            }
        }
        // The completer list is hidden when the names are null or empty.
        if (data.completeUserNames.isNullOrEmpty()) {
            holder.finishView.visibility = View.GONE
        } else {
            holder.finishView.visibility = View.VISIBLE
            val string = SpannableString("已完成:${data.completeUserNames}")
            // Index 4 skips the four-character prefix "已完成:" so only the names are styled. For
            // names "A,B" the string has length 7 and the spans cover 4 to 7.
            string.setSpan(mFinishSpan, 4, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(mBoldSpan, 4, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.finishView.text = string
        }
        // This runs after the course block and decides the final visibility of talkView. It is
        // shown only for discussion tasks with at least one participant.
        if (data.taskType == "1" && data.talkCount > 0) { // 讨论
            holder.talkView.visibility = View.VISIBLE
            holder.talkView.text = "${NumberUtil.formatNumber(data.talkCount)}人已参与讨论"
        } else {
            holder.talkView.visibility = View.GONE
        }
        // The connecting line takes the theme color for completed tasks and a fixed gray
        // otherwise.
        if (data.isComplete == "2") { // 已完成
            holder.lineView.setBackgroundColor(mThemeColor)
        } else {
            holder.lineView.setBackgroundColor(Color.parseColor("#DCDCDC"))
        }
    }

    /**
     * 按任务类型和角色跳转到对应页面
     */
    private fun startDetail(objectId: String?, taskType: String?, taskId: String?, examTitle: String?, isComplete: String?, data: ClassTask) {
        // A taskType that is null or outside "1" to "5" matches no branch, so a click does
        // nothing.
        when (taskType) {
            "1" -> { // 讨论
                if (role == "2" || role == "3") {
                    SchTalkListActivity.startThisActivity(context, objectId, role, classId)
                } else {
                    // Other roles see the result or list screen once a task is complete. If it is
                    // unfinished, they reach the answering screen only while getDatePoor reports
                    // the deadline as not yet passed; otherwise they get a timeout toast.
                    if (isComplete == "2") {
                        SchTalkListActivity.startThisActivity(context, objectId, role, classId)
                    } else {
                        if (getDatePoor(data.endTime)) {
                            TalkAnswerActivity.startThisActivity(context, taskId, objectId, classId)
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                }
            }
            "2" -> {  // 作业
                if (role == "2" || role == "3") {
                    // The third argument is "2" for roles "2" and "3", and "1" for other roles
                    // viewing their own completed homework.
                    SchWorkAnswerListActivity.startThisActivity(context, objectId, "2", classId)
                } else {
                    if (isComplete == "2") {
                        SchWorkAnswerListActivity.startThisActivity(context, objectId, "1", classId)
                    } else {
                        if (getDatePoor(data.endTime)) {
                            LessonWorkAnswerPublishActivity.startThisActivity(context, objectId, classId)
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                }
            }
            "3" -> { // 考试
                if (role == "2" || role == "3") {
                    SchExamResultActivity.startThisActivity(context, classId, taskId, objectId, examTitle)
                } else {
                    if (isComplete == "2") {
                        SchExamResultActivity.startThisActivity(context, classId, taskId, objectId, examTitle)
                    } else {
                        if (getDatePoor(data.endTime)) {
                            SchClassExamActivity.startThisActivity(context, classId, objectId, taskId, examTitle)
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }
                }
            }
            "4" -> { // 课程
                // Course tasks route the same way for every role. isSchool "2" goes through
                // dealWithClick by lessonType, and anything else goes to CheckCourseUtil with
                // courseId.
                if (role == "2" || role == "3") {
                    if (data.isSchool == "2") {
                        dealWithClick(data)
                    } else {
                        CheckCourseUtil().startCheckCourse(context, data.courseId)
                    }
                } else {
                    if (data.isSchool == "2") {
                        dealWithClick(data)
                    } else {
                        CheckCourseUtil().startCheckCourse(context, data.courseId)
                    }
                }
            }
            "5" -> { // 评估
                if (role == "2" || role == "3") {
                    ClassApprDetailActivity.startThisActivity(context, taskId, role)
                } else {
                    if (isComplete == "2") {
                        // Completed evaluations open the detail screen with "0" and three null
                        // arguments. Roles "2" and "3" go to ClassApprDetailActivity instead.
                        UserEvaDetailActivity.startThisActivity(context, taskId, "0", null, null, null)
                    } else {
                        if (getDatePoor(data.endTime)) {
                            UserEvaActivity.startThisActivity(context, taskId)
                        } else {
                            ToastUtil.showCustomToast("任务已超时")
                        }
                    }

                }
            }
        }
    }

    /**
     * Each lessonType value matches at most one branch, so at most one screen opens. Types "1" to
     * "4" and "6" open LessonDetailActivity, "5" opens LBWebActivity, "7" falls back to
     * CheckCourseUtil with courseId, and any other value opens nothing.
     */
    private fun dealWithClick(data: ClassTask) {
        if (data.lessonType == "1") {
            LessonDetailActivity.startThisActivity(context, data.lessonId)
        }
        if (data.lessonType == "2") {
            LessonDetailActivity.startThisActivity(context, data.lessonId)
        }
        when (data.lessonType) {
            "3", "4", "6" -> {
                LessonDetailActivity.startThisActivity(context, data.lessonId)
            }
        }
        if (data.lessonType == "5") { // 学吧
            // lessonId is passed twice, once as the first argument and once as the last, with
            // taskTitle between them.
            LBWebActivity.startThisActivity(context, data.lessonId, data.taskTitle, data.lessonId)
        }
        if (data.lessonType == "7") {
            CheckCourseUtil().startCheckCourse(context, data.courseId)
        }
    }

    /**
     * Returns true while the task can still be answered, meaning the deadline is missing,
     * unparseable or still ahead of the device clock.
     */
    private fun getDatePoor(endTime: String?): Boolean {
        if (endTime == null) return true
        // The format must match the server's "yyyy-MM-dd HH:mm:ss" text; a string in another shape
        // counts as no deadline, like a null one.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endDate = try {
            format.parse(endTime)
        } catch (e: ParseException) {
            return true
        }
        // The deadline is parsed in the device's default time zone and compared with the current
        // device time in milliseconds.
        val cal1 = Calendar.getInstance()
        val date1 = cal1.time
        val diff = endDate.time - date1.time
        // A deadline one minute ahead gives a diff of about 60000, so the result is true. A
        // deadline equal to or before now gives a diff of 0 or less, so the result is false.
        return if (diff <= 0) {
            false
        } else true
    }

    /**
     * Looks up every row view once per inflated item so that bindHolder never calls findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val posView: SchTaskTagView = itemView.findViewById(R.id.tv_task_pos)
        val lineView: View = itemView.findViewById(R.id.v_task_line)
        val titleView: MediumBoldTextView = itemView.findViewById(R.id.tv_task_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_task_time)
        val talkView: TextView = itemView.findViewById(R.id.tv_task_talk)
        val finishView: TextView = itemView.findViewById(R.id.rtv_task_finish_mans)
        val detailView: TextView = itemView.findViewById(R.id.tv_task_look_detail)
        val discusView: RoundBgTextView = itemView.findViewById(R.id.rtv_task_go_discus)
        /**
         * The course card container, shown only for type "4" tasks. Its click listener is set in
         * both role branches.
         */
        val rlCourse: RelativeLayout = itemView.findViewById(R.id.rl_course)
        val tvCourseTitle: TextView = itemView.findViewById(R.id.tv_course_title)
        val tvCourseDesc: TextView = itemView.findViewById(R.id.tv_course_desc)
        val ivCourseCover: ImageView = itemView.findViewById(R.id.iv_course_cover)
    }

}
