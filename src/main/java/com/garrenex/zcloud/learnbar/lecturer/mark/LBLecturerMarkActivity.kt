/*
 * Shows a rating form for an offline course, with two score widgets and a suggestion box, filled
 * from the course passed in the launching Intent. Each score widget writes its value into a field.
 * Tapping submit hands the id, both scores and the trimmed suggestion to the presenter. When the
 * presenter calls markSuccess, the screen either closes or, if onCreate flagged the course for
 * assessment, first opens an exam, a media player, a web page or a lesson detail screen.
 */
package com.garrenex.zcloud.learnbar.lecturer.mark

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.detail.LBLessonDetailActivity
import com.garrenex.zcloud.learnbar.video.LBVideoActivity
import com.garrenex.zcloud.view.ScoreMarkView

/**
 * 学习吧线下课程
 */
class LBLecturerMarkActivity : MvpActvity<LBLecturerMarkPresenter>(), LBLecturerMarkContract.View, View.OnClickListener {
    override fun createPresenter(): LBLecturerMarkPresenter = LBLecturerMarkPresenter()
    private var mOffinId: String? = null
    private var mOfflineCourse: LBOfflineCourse? = null
    /**
     * Score from the first rating widget. It stays 0 until the callback fires, and the presenter
     * rejects 0.
     */
    private var mOfficeScore: Int = 0
    /**
     * Score from the second rating widget, with the same 0 default that the presenter rejects.
     */
    private var mCompriseScore: Int = 0
    /**
     * onCreate sets this only for courses that qualify for assessment after rating. markSuccess
     * reads it to choose where to go next.
     */
    private var mGotoLearn: Boolean = false

    companion object {
        /**
         * Either extra may be null. The course is cast to Parcelable so that onCreate can read it
         * back with getParcelableExtra under the same key.
         */
        fun startThisActivity(context: Context, offinId: String?, courseInfo: LBOfflineCourse?) {
            val intent = Intent(context, LBLecturerMarkActivity::class.java).apply {
                putExtra("offinId", offinId)
                putExtra("courseInfo", courseInfo as Parcelable?)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_lecturer_mark)

        val edtSuggest = findViewById<EditText>(R.id.edt_lb_suggest)
        // Filters out emoji through EmojiFilter and caps the suggestion at 1000 characters.
        edtSuggest.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(1000))

        mOffinId = intent.getStringExtra("offinId")
        mOfflineCourse = intent.getParcelableExtra<LBOfflineCourse?>("courseInfo")
        val courseTitle = mOfflineCourse?.title
        val lecName = mOfflineCourse?.lecturerName

        findViewById<TextView>(R.id.tv_lec_course_title).text = courseTitle
        val lName = SpannableString("讲师: ${lecName ?: "无"}")
        // Colors from index 3 to the end, which covers the space and the name after the label. For
        // example, "讲师: 无" has length 5, so indices 3 to 5 are colored.
        lName.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 3, lName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_lec_name).text = lName

        findViewById<ScoreMarkView>(R.id.smv_lec_mark1).setScoreMarkListener(object : ScoreMarkView.ScoreMarkCallback {
            override fun scoreCallback(score: Int) {
                mOfficeScore = score
            }
        })
        findViewById<ScoreMarkView>(R.id.smv_lec_mark2).setScoreMarkListener(object : ScoreMarkView.ScoreMarkCallback {
            override fun scoreCallback(score: Int) {
                mCompriseScore = score
            }
        })
        findViewById<TextView>(R.id.tv_lb_mark_commit).setOnClickListener(this)

        // 评价后需要参与考核的课程处理
        mOfflineCourse?.let {
            val status = it.status // 课程状态
            val signStatus = it.signStatus // 签到状态
            val isExam:String? = it.isExam // 考核方式：1-参与学习，2-考试
            val rightType = it.rightType // 考核权益

            // True only for assessment types "1" or "2". Any other value, including null, keeps
            // the plain submit button.
            val checkSign = isExam == "1" || isExam == "2" // 能否显示参与考核按钮

            // Only status "3" is considered. A null sign status needs rightType "1", and a sign
            // status of "2" needs any non-null rightType. Every other case leaves mGotoLearn
            // false.
            if ("3" == status) {
            if (signStatus == null) { // 未签到
                if (checkSign && rightType == "1") {
                    mGotoLearn = true
                    findViewById<TextView>(R.id.tv_lb_mark_commit).text = "提交并参与学习考核"
                }
            }else if ("2" == signStatus && checkSign && null != rightType) {
                mGotoLearn = true
                findViewById<TextView>(R.id.tv_lb_mark_commit).text = "提交并参与学习考核"
            }
            }
        }
    }

    override fun markSuccess() {
        if (mGotoLearn) {
            val isExam = mOfflineCourse?.isExam
            val examId = mOfflineCourse?.examId
            val lessonType = mOfflineCourse?.lessonType

            // Only isExam "1" or "2" reaches here, because onCreate sets mGotoLearn only then.
            // examId is passed as the target id on every branch.
            if (isExam == "2") { //考试
                PaperInfoActivity.startThisActivity(examId, mOfflineCourse?.title, this)
            } else if (isExam == "1") { //参与学习
                // Lesson types "1", "2" and "5" open their own screen, then finish and return. Any
                // other type falls through to the lesson detail screen.
                when (lessonType) {
                    "1" -> {
                        startActivity(Intent(this, LBVideoActivity::class.java).apply {
                            putExtra("id", examId)
                            putExtra("mediafrom", "1")
                            putExtra("type", LBVideoActivity.MEDIA_TYPE_VIDEO)
                        })
                        finish()
                        return
                    }
                    "2" -> {
                        startActivity(Intent(this, LBVideoActivity::class.java).apply {
                            putExtra("id", examId)
                            putExtra("mediafrom", "1")
                            putExtra("type", LBVideoActivity.MEDIA_TYPE_AUDIO)
                        })
                        finish()
                        return
                    }
                    "5" -> {
                        LBWebActivity.startThisActivity(this, examId, mOfflineCourse?.title, examId)
                        finish()
                        return
                    }
                }

                startActivity(Intent(this, LBLessonDetailActivity::class.java).apply {
                    putExtra("id", examId)
                    putExtra("mediafrom", "1")
                })
            }
        }
        // Runs after the exam or lesson detail screen has been started, or on its own when no
        // follow-up applies.
        finish()
    }

    override fun onClick(v: View?) {
        // Nothing is validated here. The presenter rejects a missing id or a zero score with a
        // toast.
        val suggest = findViewById<EditText>(R.id.edt_lb_suggest).text?.toString()?.trim()

        getPresenter()?.offlineMark(mOffinId, mOfficeScore, mCompriseScore, suggest)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
