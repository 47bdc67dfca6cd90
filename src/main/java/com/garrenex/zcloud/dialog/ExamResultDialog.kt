/*
 * Shows an exam result summary in a centered dialog and, on confirm, hands the full answer list to
 * PaperAnalysisActivity. The caller shows the dialog so onCreate sets the layout and the grid
 * adapter, then calls initExamData. initExamData stores the result and fills the counts, status
 * icon, grid and auto-submit notice. The confirm button runs dealWithData, which tags each answer
 * off the main thread while a loading dialog is up, then starts the activity. Pending work is held
 * in a CompositeDisposable that dismiss clears.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.PaperAnalysisActivity
import com.garrenex.zcloud.adapter.exam.ExamResultAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.util.DisplayUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamResultDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    /**
     * Set by initExamData and read on confirm; while it is null, confirm does nothing.
     */
    private var mExamResult: ExamResult? = null
    private var mTitle: String? = null
    /**
     * Optional time from the caller; when null, the auto-submit notice uses the current time at
     * the moment it is rendered.
     */
    private var mSubmitTime: String? = null
    private var mAdapter: ExamResultAdapter? = null
    /**
     * Created on the first confirm and cleared, not disposed, in dismiss, so it stays usable if
     * the dialog is shown again.
     */
    private var mDisposable: CompositeDisposable? = null
    private var mLoadingDialog: CommonLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_result)
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // Width is the screen width minus 30dp, e.g. 1080px at density 3 gives 1080 - 90 = 990px.
        lp?.width = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 30f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        findViewById<TextView>(R.id.tv_exam_confirm).setOnClickListener {
            dealWithData(mExamResult)
        }
        findViewById<ImageView>(R.id.iv_exam_close).setOnClickListener {
            dismiss()
        }
        mAdapter = ExamResultAdapter(context)
        // Five answer cells per row.
        findViewById<RecyclerView>(R.id.rv_exam_result).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.rv_exam_result).adapter = mAdapter
    }

    /**
     * Tags every answer on an IO thread, then opens the analysis screen on the main thread with
     * the combined list. A null result is ignored before the loading dialog is shown.
     */
    private fun dealWithData(examResult: ExamResult?) {
        if (examResult == null) {
            return
        }
        if (null == mDisposable) {
            mDisposable = CompositeDisposable()
        }
        if (null == mLoadingDialog) {
            mLoadingDialog = CommonLoadingDialog(context)
        }
        // Avoids showing it twice while a previous tap is still running; each tap still adds its
        // own stream.
        if (mLoadingDialog?.isShowing == false) {
            mLoadingDialog?.show()
        }
        mDisposable?.add(Flowable.just(examResult)
                .observeOn(Schedulers.io())
                .map {
                    // Tag every answer with its question type and its position within its section
                    return@map arrayListOf<ExamAnswerInfo>().apply {
                        // Answers are tagged in place, so the same objects held by mExamResult and
                        // the adapter also get the new examType and answerPosition.
                        val blankList = it.blankList
                        val schooseList = it.schooseList
                        val mchooseList = it.mchooseList
                        val judgeList = it.judgeList
                        if (!blankList.isNullOrEmpty()) {
                            blankList[0].run {
                                // Only the first answer of each section gets titleSize, e.g. a
                                // section of 3 answers gives "1/3" on its first item.
                                titleSize = "1/${blankList.size}"
                            }
                            // blankList answers are coded "4"; positions restart at 0 in every
                            // section.
                            blankList.forEachIndexed { index, examAnswerInfo ->
                                examAnswerInfo.examType = "4"
                                examAnswerInfo.answerPosition = index
                            }
                            this.addAll(blankList)
                        }
                        if (!schooseList.isNullOrEmpty()) {
                            schooseList[0].run {
                                titleSize = "1/${schooseList.size}"
                            }
                            // schooseList answers are coded "1".
                            schooseList.forEachIndexed { index, examAnswerInfo ->
                                examAnswerInfo.examType = "1"
                                examAnswerInfo.answerPosition = index
                            }
                            this.addAll(schooseList)
                        }
                        if (!mchooseList.isNullOrEmpty()) {
                            mchooseList[0].run {
                                titleSize = "1/${mchooseList.size}"
                            }
                            // mchooseList answers are coded "2".
                            mchooseList.forEachIndexed { index, examAnswerInfo ->
                                examAnswerInfo.examType = "2"
                                examAnswerInfo.answerPosition = index
                            }
                            this.addAll(mchooseList)
                        }
                        if (!judgeList.isNullOrEmpty()) {
                            judgeList[0].run {
                                titleSize = "1/${judgeList.size}"
                            }
                            // judgeList answers are coded "3" and are appended last, matching the
                            // section order initExamData uses for the grid.
                            judgeList.forEachIndexed { index, examAnswerInfo ->
                                examAnswerInfo.examType = "3"
                                examAnswerInfo.answerPosition = index
                            }
                            this.addAll(judgeList)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The loading dialog is hidden on both success and error, so it does not stay
                    // up after the stream ends.
                    hideLoadingDialog()
                    PaperAnalysisActivity.startThisActivity(context, it)
                }, Consumer {
                    hideLoadingDialog()
                    it?.printStackTrace()
                }))
    }

    private fun hideLoadingDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Clearing first drops a pending result, so the analysis screen is not opened after the dialog
     * has closed.
     */
    override fun dismiss() {
        mDisposable?.clear()
        super.dismiss()
    }

    /**
     * Must be called after onCreate, because it reads tv_auto_submit_info without a null check.
     * Null data hides the confirm button and the notice, shows the low-score icon, and leaves the
     * counts and grid untouched.
     */
    fun initExamData(data: ExamResult?, title: String?, submitTime: String? = null) {
        this.mExamResult = data
        this.mTitle = title
        this.mSubmitTime = submitTime
        // Hidden up front; renderAutoSubmitInfo shows it again only when the result calls for it.
        findViewById<TextView>(R.id.tv_auto_submit_info).visibility = View.GONE
        // Confirm is visible only when isAnswer is exactly "0"; any other value, or null data,
        // hides it.
        if (data?.isAnswer == "0") {
            if (findViewById<TextView>(R.id.tv_exam_confirm)?.visibility == View.GONE) {
                findViewById<TextView>(R.id.tv_exam_confirm)?.visibility = View.VISIBLE
            }
        } else {
            if (findViewById<TextView>(R.id.tv_exam_confirm)?.visibility == View.VISIBLE) {
                findViewById<TextView>(R.id.tv_exam_confirm)?.visibility = View.GONE
            }
        }
        val resultType = data?.resultType
        if (null != findViewById<ImageView>(R.id.iv_exam_result_status)) {
            // resultType 0 and 1 each pick their own icon; every other value, including null,
            // falls to icon_score_low.
            if (resultType == 0) {
                Glide.with(context).load(R.mipmap.icon_very_good).into(findViewById<ImageView>(R.id.iv_exam_result_status))
            } else if (resultType == 1) {
                Glide.with(context).load(R.mipmap.icon_score_normal).into(findViewById<ImageView>(R.id.iv_exam_result_status))
            } else {
                Glide.with(context).load(R.mipmap.icon_score_low).into(findViewById<ImageView>(R.id.iv_exam_result_status))
            }
        }
        data?.let { exam ->
            findViewById<TextView>(R.id.tv_exam_result_right)?.text = createSp(exam.trueNum, "题")
            findViewById<TextView>(R.id.tv_exam_result_score)?.text = createSp(exam.score, "分")
            findViewById<TextView>(R.id.tv_exam_result_total)?.text = createSp(exam.total, "题")
            // Uses the same section order as dealWithData, so a grid index matches the position in
            // the list given to the analysis screen.
            val list = arrayListOf<ExamAnswerInfo>()
            exam.blankList?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
            }
            exam.schooseList?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
            }
            exam.mchooseList?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
            }
            exam.judgeList?.let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                }
            }
            mAdapter?.refreshData(list)
            renderAutoSubmitInfo(exam)
        }
    }

    private fun renderAutoSubmitInfo(examResult: ExamResult) {
        // The notice appears if autoSubmit is true or if any reason string is present, so a reason
        // alone is enough.
        val shouldShow = examResult.autoSubmit == true || !examResult.autoSubmitReason.isNullOrEmpty()
        if (!shouldShow) {
            findViewById<TextView>(R.id.tv_auto_submit_info).visibility = View.GONE
            return
        }

        val isCapture = examResult.autoSubmitReason == "SCREEN_CAPTURE"
        val isSwitch = examResult.autoSubmitReason == "SCREEN_SWITCH"
        // SCREEN_CAPTURE and SCREEN_SWITCH get their own title, reason and detail; any other
        // reason gets the generic texts.
        val title = when {
            isCapture -> "检测到截屏行为"
            isSwitch -> "检测到切屏行为"
            else -> "检测到异常行为"
        }
        val reason = when {
            isCapture -> "截屏"
            isSwitch -> "切屏"
            else -> "系统检测"
        }
        val detail = when {
            isCapture -> "系统检测到截屏操作,本次考试已结束并自动交卷。"
            isSwitch -> "你已离开当前考试页面,本次考试已结束并自动交卷。"
            else -> "系统检测到异常操作,本次考试已结束并自动交卷。"
        }

        // Unanswered questions are the total minus those with either kind of answer filled in
        val answeredCount = listOf(examResult.blankList, examResult.schooseList, examResult.mchooseList, examResult.judgeList)
            .filterNotNull()
            .flatten()
            .count { hasAnswer(it.getmMyAnswer()) || hasAnswer(it.thenAnswer) }
        // For example, total 10 with 7 answered gives 3. If more answers are counted than total,
        // coerceAtLeast keeps the result at 0.
        val unanswered = (examResult.total - answeredCount).coerceAtLeast(0)
        val submitTime = mSubmitTime ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        findViewById<TextView>(R.id.tv_auto_submit_info).text =
            "$title\n$detail\n交卷原因：$reason\n交卷时间：$submitTime\n未作答题数：$unanswered"
        findViewById<TextView>(R.id.tv_auto_submit_info).visibility = View.VISIBLE
    }

    /**
     * Treats null, blank text, or the literal text "(null)" as no answer.
     */
    private fun hasAnswer(answer: String?): Boolean {
        return !answer.isNullOrBlank() && answer != "(null)"
    }

    /**
     * The span covers only the last character, the one-character unit suffix; e.g. createSp(85,
     * "分") gives "85分" with 分 drawn at 12dp.
     */
    private fun createSp(num: Int, sub: String): CharSequence {
        val sb = SpannableString("$num$sub")
        sb.setSpan(AbsoluteSizeSpan(12, true), sb.length - 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }
}
