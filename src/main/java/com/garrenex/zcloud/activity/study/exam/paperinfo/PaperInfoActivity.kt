/*
 * Shows the details of one exam paper and starts the exam. On creation the activity reads its
 * launch extras, asks the presenter for the paper, and receives the result in initPaperInfoData,
 * which fills the statistic rows and, when a best score exists, the history card. The start button
 * goes through startExamWithRule, which may first show a rule dialog, and then startExamAfterRule,
 * which either sends the user to the photo screen or opens ExamActivity. Both targets get the same
 * extras from putIntentParams. Event-bus observers supply the taken photo path, trigger a reload,
 * and can close this screen.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.util.RoundTransform
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog
import kotlinx.android.synthetic.main.activity_paper_info.*

/**
 * @about：成绩追踪-正式考试详情
 */
class PaperInfoActivity : MvpActvity<PaperInfoPresenter>(),PaperInfoContract.View {
    override fun createPresenter(): PaperInfoPresenter {
        return  PaperInfoPresenter();
    }


    // Comes from the "title" extra; when that is null, initPaperInfoData replaces it with the
    // paper name, so the toolbar still gets a title.
    private var mTitle: String? = null
    var lessonId: String? = null
    // Stays null when the screen is opened through nav, which puts no "paperId" extra;
    // startThisActivity does set it.
    private var mPaperId: String? = null
    var assessment: Assessment? = null
    // Filled by the "paper_image_path" bus event. While it is empty and the paper has isPicture
    // "0", starting the exam sends the user to the photo screen instead of the exam.
    internal var mPhotoPath: String? = null
    private var mExamType: String? = null
    private var mGrowthFlag: String? = null
    private var mGrowCourseId: String? = null
    private var mBarrierType: String? = null
    private var mCourseTitle: String? = null
    private var mGrowCourse: ArrayList<GrowthIntr>? = null
    private var mExamFrom: String? = null
    internal var examApplyDialog: ExamApplyDialog? = null
    internal var mHintDialog: AsMasterApplyDialog? = null
    // Set to true when no rule applies or the rule dialog is confirmed, and set to false on
    // cancel. It is passed on to the next screen as the "examRuleConfirmed" extra.
    private var mExamRuleConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paper_info)
        mTitle = intent.getStringExtra("title")
        //初始化导航栏
        tbv_paper.setTitleName(mTitle)
        lessonId = intent.getStringExtra("lessonId")
        mPaperId = intent.getStringExtra("paperId")
        mExamType = intent.getStringExtra("examType")
        mGrowthFlag = intent.getStringExtra("grow")
        mGrowCourseId = intent.getStringExtra("growCourseId")
        mGrowCourse = intent.getParcelableArrayListExtra("growcourse")
        mBarrierType = intent.getStringExtra("barrierType")
        mExamFrom = intent.getStringExtra("examFrom")
        mCourseTitle = intent.getStringExtra("courseTitle")

        // The growth labels are applied only when a growth course id was passed. This happens
        // before any data loads, so the relabelled text shows from the start.
        if (!TextUtils.isEmpty(mGrowCourseId)) {
            setGrowthText()
        }

        // The first load passes true, while the bus-triggered refresh below passes false for the
        // same lesson and paper ids.
        presenter?.getPaperInfo(lessonId,mPaperId,true);

        // 500ms 内的重复点击只响应一次
        officialExamTV.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the 500 ms check, because the current
            // time minus 0 is far above 500.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    startExamWithRule()
                }
            }
        })
        //拍照的需要用
        LiveEventBus.get().with("paper_image_path", String::class.java).observe(this@PaperInfoActivity, androidx.lifecycle.Observer {
            this.mPhotoPath = it
        })
        LiveEventBus.get().with("paper_info_refresh", Any::class.java).observe(this@PaperInfoActivity, androidx.lifecycle.Observer {
            presenter?.getPaperInfo(lessonId,mPaperId,false);//刷新
        })

        // Only screens opened with examFrom "1" close on this event; any other value, including
        // null, leaves the screen open.
        LiveEventBus.get().with("finish_offline_exam", Any::class.java).observe(this@PaperInfoActivity) {
            if("1"==mExamFrom){
                finish()
            }
        }

    }


    override fun initPaperInfoData(assessment: Assessment?) {
        // The result is stored before the null check, so a null result also clears any earlier
        // paper and leaves the views as they were.
        this.assessment = assessment;
        if (null == assessment) {
            return;
        }
        if (null == mTitle) {
            mTitle = assessment.paperName;
            //初始化导航栏
            tbv_paper.setTitleName(mTitle)
        }
        pl_paper_info?.showContent()
        // 试卷介绍
        if (assessment.paperDes == null || assessment.paperDes.length == 0) {
            paperDescription.visibility = View.GONE
        } else {
            paperDescription.visibility = View.VISIBLE
            paperDescription.text = assessment.paperDes
        }
        //参与人数
        value0.setText(formateString(NumberUtil.formatNumber(assessment.examPeopleNum), "\u4eba"))
        //抽题题数
        value1.setText(formateString(assessment.count, "\u9898"))
        //参考题数
        value5.setText(formateString(assessment.testTotal, "\u9898"))
        //总题数
        value2.setText(formateString(assessment.trueCount, "\u9898"))
        //及格分数
        value3.setText(formateString(assessment.passNum, "\u5206"))
        //正式考试长度
        value4.setText(formateString(assessment.paperTime, "\u5206"))
        //是否配置了考试次数
        if (assessment.getExamCountFlag() != null && assessment.getExamCountFlag() == "2") {
            value6.setVisibility(View.VISIBLE)
            tv6.setVisibility(View.VISIBLE)
            value6.setText(formateString(assessment.getExamCount(), "\u6b21"))
        } else {
            //否则不显示
            value6.setVisibility(View.GONE)
            tv6.setVisibility(View.GONE)
        }
        //是否已经显示了历史考试界面（控制“正式考试”标题以及历史考试信息的两个布局），这里统一控制，如果最大分不存在表示没考试过，也就没有列表界面
        if (TextUtils.isEmpty(assessment.getMaxScore())) {
            return;
        } else {
            //显示标题及布局
            tv_lesson_paper_title2.setVisibility(View.VISIBLE)
            card_lesson_paper.setVisibility(View.VISIBLE)
        }
        //总考试次数
        tv_paper_info_exam_sum.setText(formateString(assessment.getExamUserTotal(), "\u6b21"))
        //历史最高分
        tv_paper_info_score_max.setText(formateString(assessment.getMaxScore(), "\u5206"))


        val urls = assessment.getHeadUrl()
        if (!TextUtils.isEmpty(urls)) {
            tv_paper_info_title3.setVisibility(View.VISIBLE)
            iv_lesson_paper_heade1.setVisibility(View.VISIBLE)
            iv_lesson_paper_heade2.setVisibility(View.VISIBLE)

            // The comma-separated string is split. A single URL goes into heade2. With two URLs,
            // the first goes into heade2 and the second into heade1.
            val url = urls.split(",")
            if (url.size == 1) {
                Glide.with(this)
                        .load(url[0])
                        .transform(RoundTransform(5))
                        .into(iv_lesson_paper_heade2)
            }
            if (url.size == 2) {
                Glide.with(this)
                        .load(url[0])
                        .transform(RoundTransform(5))
                        .into(iv_lesson_paper_heade2)

                Glide.with(this)
                        .load(url[1])
                        .transform(RoundTransform(5))
                        .into(iv_lesson_paper_heade1)
            }
        }else{
            tv_paper_info_title3.setVisibility(View.GONE)
            iv_lesson_paper_heade1.setVisibility(View.GONE)
            iv_lesson_paper_heade2.setVisibility(View.GONE)
        }

    }

    override fun showErrorPage(errorCode: Int?, errorMsg: String?) {
        // Only error code 9997 shows the empty page. Every other code, including a null one, shows
        // the content and a toast with the message.
        if (null != errorCode && errorCode == 9997) {
            showEmptyStatus(pl_paper_info, R.mipmap.icon_empty_bee, "\u6682\u65e0\u8003\u8bd5")
        } else {
            pl_paper_info?.showContent()
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**
     * 进入正式考试前检查规则
     */
    internal fun startExamWithRule() {
        // If assessment is null, both comparisons are false, so the exam starts with no dialog and
        // the rule is marked as confirmed.
        val needRule = assessment?.autoSubmitOnScreenSwitch == 1 || assessment?.autoSubmitOnScreenCapture == 1
        if (!needRule) {
            mExamRuleConfirmed = true
            startExamAfterRule()
            return
        }
        val dialog = com.garrenex.zcloud.dialog.ExamRuleDialog(this)
        val splitOn = assessment?.autoSubmitOnScreenSwitch == 1
        val captureOn = assessment?.autoSubmitOnScreenCapture == 1
        dialog.setRules(splitOn, captureOn)
        dialog.setRuleListener(object : com.garrenex.zcloud.dialog.ExamRuleDialog.ExamRuleCallback {
            override fun onConfirm() {
                mExamRuleConfirmed = true
                startExamAfterRule()
            }
            override fun onCancel() {
                mExamRuleConfirmed = false
            }
        })
        dialog.show()
    }

    /**
     * 规则确认后执行跳转逻辑
     */
    private fun startExamAfterRule() {
        // The photo step runs only when isPicture is exactly "0" and no photo path has arrived
        // yet. Once the bus delivers a path, the next tap goes straight to ExamActivity.
        if (assessment?.isPicture == "0" && TextUtils.isEmpty(mPhotoPath)) {
            readyTakePhoto()
        } else {
            val intent = Intent(this@PaperInfoActivity, ExamActivity::class.java)
            putIntentParams(intent, mExamRuleConfirmed)

            startActivity(intent)
        }
    }

    // Fills the extras shared by ExamActivity and ExamPhotoActivity. The two auto-submit flags
    // default to 0 when assessment is null, "isAnswer" is sent as a string, and paperTime is sent
    // under "startTime".
    internal fun putIntentParams(intent: Intent, ruleConfirmed: Boolean = false) {
        intent.putExtra("paperId", assessment?.id)
        intent.putExtra("count", assessment?.count)
        intent.putExtra("photoImage1", mPhotoPath)
        intent.putExtra("isPicture", assessment?.isPicture)
        intent.putExtra("isSign",  assessment?.isSign)
        intent.putExtra("title", mTitle)
        intent.putExtra("examType", mExamType)
        intent.putExtra("growsId", mGrowCourseId)
        intent.putExtra("grow", mGrowthFlag)
        intent.putExtra("isAnswer", assessment?.isAnswer?.toString())
        intent.putExtra("startTime", assessment?.paperTime)
        intent.putExtra("barrierType", mBarrierType)
        intent.putExtra("examFrom", mExamFrom)
        intent.putExtra("courseTitle", mCourseTitle)
        intent.putExtra("autoSubmitOnScreenSwitch", assessment?.autoSubmitOnScreenSwitch ?: 0)
        intent.putExtra("autoSubmitOnScreenCapture", assessment?.autoSubmitOnScreenCapture ?: 0)
        intent.putExtra("examRuleConfirmed", ruleConfirmed)
        intent.putParcelableArrayListExtra("growcourse", mGrowCourse)
    }

    internal fun readyTakePhoto() {
        // If permission is already held, the photo screen opens at once. Otherwise the grant
        // arrives in onRequestPermissionsResult, which opens it from the first callback; the
        // second callback does nothing on denial.
        if (PermissionHelper.requestCameraPermission(this)) {
            goTakePhotos()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionResult(this, requestCode, permissions, grantResults,
                { goTakePhotos() },
                { })
    }

    private fun goTakePhotos() {
        val intent = Intent(this@PaperInfoActivity, ExamPhotoActivity::class.java)
        // Besides the shared exam extras, this marks the photo screen's source with the value 0.
        intent.putExtra("photoFrom", 0)
        putIntentParams(intent, mExamRuleConfirmed)
        startActivity(intent)
    }

    // Appends the unit and styles everything except the last character with the parsed colour and
    // bold type. This assumes the unit is one character, as in every call here. Example: "85" plus
    // a one-character unit gives length 3, so the span is 0 to 2 and covers "85". A null target
    // becomes "0".
    private fun formateString(target: String?, unit: String): CharSequence {
        val str = (target ?: "0") + unit
        val ss = SpannableString(str)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 0, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the growth course list received from the launch intent when the screen is
        // destroyed.
        mGrowCourse?.clear()
    }

    private fun setGrowthText() {
        tv_check_key_points.setText("\u8bfe\u8282\u901a\u5173\u91cd\u70b9")
        tv0.setText("\u901a\u5173\u53c2\u4e0e\u4eba\u6570")
        tv_lesson_paper_title2.setText("\u6211\u7684\u901a\u5173\u4fe1\u606f")
        tv_paper_info_title1.setText("\u901a\u5173\u6b21\u6570")
        officialExamTV.setText("\u5f00\u59cb\u901a\u5173")

    }

    companion object {
        /**
         * Opens the screen with lesson and growth extras but no "paperId", so the presenter gets a
         * null paper id.
         */
        fun nav(lessonId:String?,title: String?, context: Context, examType: String, courseTitle: String? = null,
                grow: String? = null, growCourseId: String? = null, growCourse: ArrayList<GrowthIntr>? = null,
                barrierType: String? = null, examFrom: String? = null) {
            val intent = Intent(context, PaperInfoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("examType", examType)
            intent.putExtra("grow", grow)
            intent.putExtra("courseTitle", courseTitle)
            intent.putExtra("barrierType", barrierType)
            intent.putExtra("growCourseId", growCourseId)
            intent.putExtra("lessonId", lessonId)
            intent.putExtra("examFrom", examFrom)
            intent.putParcelableArrayListExtra("growcourse", growCourse)

            context.startActivity(intent)
        }



        /**
         * Fixes examType to "1" and sends a paper id but no lessonId, so the presenter gets a null
         * lesson id.
         */
        fun startThisActivity(paperId: String?, title: String?, context: Context, examFrom: String? = null) {
            val intent = Intent(context, PaperInfoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("examType", "1")
            intent.putExtra("paperId", paperId)
            intent.putExtra("examFrom", examFrom)
            context.startActivity(intent)
        }
    }
}
