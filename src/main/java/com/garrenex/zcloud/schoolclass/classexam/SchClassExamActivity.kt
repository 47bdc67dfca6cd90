/*
 * Shows a class exam's paper in a fragment and decides, when the start button is pressed, whether
 * and how the learner may begin it. The exam data (an Assessment) arrives over an event bus and is
 * kept in a field; until it arrives, the start button does nothing. On a press, the attempt limit
 * is checked and a limit-reached or remaining-attempts dialog is shown. Confirming leads through
 * startExamWithRule and startExamAfterRule, which opens either the photo step or the exam screen.
 * The assessment, mPhotoPath and mExamRuleConfirmed are shared by these steps, and putIntentParams
 * copies them into whichever screen is launched.
 */
package com.garrenex.zcloud.schoolclass.classexam

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamPhotoActivity
import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.garrenex.zcloud.bean.study.Assessment
import com.garrenex.zcloud.dialog.ExamRuleDialog
import com.garrenex.zcloud.lessondetail.examinfo.LessonExamFragment
import com.garrenex.zcloud.schoolclass.classexamresult.SchExamResultActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.dialog.ExamApplyDialog

import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_sch_class_exam.*

class SchClassExamActivity : BaseMvpActivity(), View.OnClickListener {

    companion object {

        /**
         * Puts the four values into extras under the same keys that onCreate reads back; any of
         * them may be null.
         */
        fun startThisActivity(
            context: Context,
            classId: String?,
            id: String?,
            taskId: String?,
            examTitle: String?
        ) {
            val intent = Intent(context, SchClassExamActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("classId", classId)
            intent.putExtra("taskId", taskId)
            intent.putExtra("examTitle", examTitle)
            context.startActivity(intent)
        }
    }

    // Taken from the "id" extra and used for the fragment and the results screen; the launched
    // exam screens get the Assessment's own id as "paperId" instead.
    private var mPaperId: String? = null
    private var mClassId: String? = null
    private var mTaskId: String? = null
    private var mExamTitle: String? = null
    private var examApplyDialog: ExamApplyDialog? = null
    private var assessment:Assessment? = null
    private var mHintDialog: AsMasterApplyDialog? = null

    private val PERMISSONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private var mPermissionUtil: PermissionUtil? = null
    // Checked before launching the exam and forwarded as "photoImage1"; an empty or null path
    // sends picture-required exams to the photo step.
    private var mPhotoPath: String? = null
    // Becomes true when no rule dialog is needed or the rules are confirmed, and false when the
    // rule dialog is cancelled; it is forwarded as "examRuleConfirmed".
    private var mExamRuleConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_class_exam)
        mPaperId = intent.getStringExtra("id")
        mClassId = intent.getStringExtra("classId")
        mTaskId = intent.getStringExtra("taskId")
        mExamTitle = intent.getStringExtra("examTitle")
        iv_class_exam_back.setOnClickListener(this)
        rtv_class_exam_rank.setOnClickListener(this)
        rtv_class_exam_btn.setOnClickListener(this)
        // Replaces rather than adds, so the container holds a single LessonExamFragment built from
        // a null first argument and the paper id.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_class_exam, LessonExamFragment.getInstance(
                null, mPaperId
            )
        ).commit()
        //监听重新考试按钮是否显示
        LiveEventBus.get().with("exam_rework_btn", Assessment::class.java)
            .observe(this, object : Observer<Assessment>{
                // The observer is bound to this activity's lifecycle. Each posted value, null
                // included, overwrites the stored assessment. The label switches to the retake
                // text only when a max score is present and is never switched back here.
                override fun onChanged(t: Assessment?) {
                    assessment = t;
                    if (!t?.getMaxScore().isNullOrEmpty()) {
                        rtv_class_exam_btn.text = "重新考试";
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_class_exam_back -> {
                finish()
            }
            R.id.rtv_class_exam_rank -> {
                SchExamResultActivity.startThisActivity(
                    this,
                    mClassId,
                    mTaskId,
                    mPaperId,
                    mExamTitle
                )
            }
            R.id.rtv_class_exam_btn -> {
                // Returns before the shared tracking call at the end of onClick, so the click is
                // tracked here instead.
                if (assessment==null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Defaults a missing attempt total to "0" so the integer parsing below has a
                // value; a non-numeric string would still make toInt throw.
                if (assessment?.getExamUserTotal()==null) {
                    assessment?.setExamUserTotal("0");
                }
                //考试次数受限时，先判断次数是否已经用完
                if (assessment?.getExamCount()!=null && assessment?.getExamCountFlag()=="2"){
                    //已考次数与限制次数
                    val count:Int = (assessment?.getExamUserTotal()?.toInt()?:0)
                    // The limit applies only when an exam count exists and the count flag is "2";
                    // any other case starts the exam directly. For example, a total of "3" and a
                    // count of "3" give 3 >= 3, which shows the limit dialog.
                    val count2:Int = (assessment?.getExamCount()?.toInt()?:0)
                    if(count>=count2){
                        //这里弹窗其主要目的是告诉用户你的次数已经超出了
                        if (mHintDialog == null) {
                            // The dialog is created once and reused on later clicks; its listeners
                            // are set again on each click.
                            mHintDialog =
                                AsMasterApplyDialog(this);
                        }
                        val warmtipsDialog : AsMasterApplyDialog? = mHintDialog
                        if (warmtipsDialog!= null) {
                            warmtipsDialog.setCancelable(true);
                            warmtipsDialog.setAsMasterApplyListener(object :
                                AsMasterApplyDialog.AsMasterApplyCallback {
                                override fun applyCallback() {
                                    warmtipsDialog.dismiss()
                                }

                            });
                            warmtipsDialog.setAsMasterCancelListener(object :
                                AsMasterApplyDialog.AsMasterCancelCallback {
                                override fun cancelCallback() {
                                    warmtipsDialog.dismiss()
                                }

                            });
                            // The isShowing check keeps repeated taps from showing the dialog
                            // twice; the texts are set after show and still apply to the visible
                            // dialog.
                            if (!warmtipsDialog.isShowing()) {
                                warmtipsDialog.show();
                            }
                            warmtipsDialog.setMessageNote("很遗憾，你的考试次数已达上限~");
                            warmtipsDialog.setRightBtnText("我知道了");
                            warmtipsDialog.setLeftBtnText("取消");
                        }
                    }else{
                        //次数未用完时，提示剩余次数
                        if (examApplyDialog == null) {
                            // Reused across clicks in the same way as the limit dialog.
                            examApplyDialog = ExamApplyDialog(this);
                        }
                        examApplyDialog?.let { applyDialog ->
                            applyDialog.setCancelable(true);
                            applyDialog.setAsMasterApplyListener(object : ExamApplyDialog.AsMasterApplyCallback {
                                override fun applyCallback() {
                                    // Confirming runs the rule flow without dismissing this dialog
                                    // itself.
                                    startExamWithRule()
                                }
                            });
                            applyDialog.setAsMasterCancelListener(object : ExamApplyDialog.AsMasterCancelCallback {
                                override fun cancelCallback() {
                                    applyDialog.dismiss()
                                }
                            });
                            if (!applyDialog.isShowing()) {
                                applyDialog.show();
                            }
                            //描述文本
                            var str:String = "本次考试限制答题次数${assessment?.getExamCount()}次\n当前剩余次数${(assessment?.getExamCount()?.toInt()!! - assessment?.getExamUserTotal()?.toInt()!!)}次"
                            // For a count of "3" and a total of "1", the text reads 本次考试限制答题次数3次,
                            // a newline, then 当前剩余次数2次. The fixed prefix before the limit is 10
                            // characters long.
                            var spannableStr: SpannableString = SpannableString(str);
                            //设置颜色
                            var colorSpan: ForegroundColorSpan = ForegroundColorSpan(
                                Color.parseColor("#E60026"));
                            // Colours the limit digits, starting right after the 10-character
                            // prefix and spanning the length of the count string; for "3" that is
                            // indices 10 to 11.
                            spannableStr.setSpan(colorSpan, 10, 10+(assessment?.getExamCount()?.length!!), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            var colorSpan2: ForegroundColorSpan = ForegroundColorSpan(
                                Color.parseColor("#FF1515"));
                            // The text between the two numbers is 8 characters (次, the newline,
                            // then six characters). With a count of "3" the span starts at 10 + 1
                            // + 8 = 19 and covers the digits of count2 - count. That value equals
                            // the remaining number written into the text.
                            spannableStr.setSpan(colorSpan2, 10+(assessment?.getExamCount()?.length!!)+8, 10+(assessment?.getExamCount()?.length!!)+8+((count2 - count).toString().length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            applyDialog.setMessageNote(spannableStr);
                            applyDialog.setTitleText("温馨提示");
                            applyDialog.setDesText("你准备好了吗？");
                            applyDialog.setRightBtnText("立即开始");
                            applyDialog.setLeftBtnText("取消");
                        }
                    }
                }else{
                    startExamWithRule()
                }

            }
        }
        // Tracks the click for every path except the early return on a missing assessment.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 开启切屏或截屏自动交卷时，考试开始前先展示规则；用户确认后才进入拍照或考试。 */
    private fun startExamWithRule() {
        // Without exam data nothing happens, so the rule dialog and the exam launch both need an
        // Assessment to have been posted.
        val data = assessment ?: return
        // The rule dialog is needed only when either auto-submit flag equals 1; any other value,
        // such as 0, skips it.
        val needRule = data.getAutoSubmitOnScreenSwitch() == 1 || data.getAutoSubmitOnScreenCapture() == 1
        if (!needRule) {
            mExamRuleConfirmed = true
            startExamAfterRule()
            return
        }
        // A new rule dialog is built on every call, showing only the rules whose flag is 1.
        ExamRuleDialog(this).apply {
            setRules(
                data.getAutoSubmitOnScreenSwitch() == 1,
                data.getAutoSubmitOnScreenCapture() == 1
            )
            setRuleListener(object : ExamRuleDialog.ExamRuleCallback {
                override fun onConfirm() {
                    mExamRuleConfirmed = true
                    startExamAfterRule()
                }

                override fun onCancel() {
                    // Cancelling launches nothing and leaves the learner on this screen.
                    mExamRuleConfirmed = false
                }
            })
            show()
        }
    }

    private fun startExamAfterRule() {
        // An isPicture of "0" with no photo path diverts to taking a photo first; this call then
        // does not open ExamActivity.
        if (assessment?.getIsPicture() == "0" && TextUtils.isEmpty(mPhotoPath)) {
            readyTakePhoto()
            return
        }
        val intent = Intent(this, ExamActivity::class.java)
        putIntentParams(intent)
        startActivity(intent)
    }

    private fun readyTakePhoto() {
        if (mPermissionUtil == null) {
            mPermissionUtil = PermissionUtil()
        }
        // When permissions are already held, it goes straight to the photo screen. Otherwise an
        // explanation pop-up is shown and permissions are requested. The pop-up is hidden once the
        // result arrives.
        if (mPermissionUtil!!.checkPermission(this, PERMISSONS)) {
            goTakePhotos()
        } else {
            val title = getString(R.string.permission_title_camera_storage)
            val content = getString(R.string.permission_content_camera_atorage)
            showPermissionPop(title, content)
            mPermissionUtil!!.requestPermission(this, Consumer {
                hidePermissionPop()
                // A null result is treated the same as a denial.
                if (it != null && it) {
                    goTakePhotos()
                } else {
                    ToastUtil.showToast("请在手机设置中打开相机权限!")
                }
            }, PERMISSONS)
        }
    }

    private fun goTakePhotos() {
        val intent = Intent(this, ExamPhotoActivity::class.java)
        //capture拍照来源
        intent.putExtra("photoFrom", 0)
        putIntentParams(intent)
        startActivity(intent)
    }

    // Gives the photo screen and the exam screen the same extras. The exam type is fixed at "1",
    // isAnswer is sent as a string, and both auto-submit flags default to 0 when no assessment is
    // present.
    private fun putIntentParams(intent: Intent) {
        intent.putExtra("paperId", assessment?.getId())
        intent.putExtra("count", assessment?.getCount())
        intent.putExtra("taskId", mTaskId)
        intent.putExtra("photoImage1", mPhotoPath)
        intent.putExtra("isPicture", assessment?.getIsPicture())
        intent.putExtra("isSign", assessment?.getIsSign())
        intent.putExtra("title", mExamTitle)
        intent.putExtra("examType", "1")
        intent.putExtra("isAnswer", assessment?.getIsAnswer()?.toString())
        intent.putExtra("startTime", assessment?.getPaperTime())
        intent.putExtra("autoSubmitOnScreenSwitch", assessment?.getAutoSubmitOnScreenSwitch() ?: 0)
        intent.putExtra("autoSubmitOnScreenCapture", assessment?.getAutoSubmitOnScreenCapture() ?: 0)
        intent.putExtra("examRuleConfirmed", mExamRuleConfirmed)
    }

}
