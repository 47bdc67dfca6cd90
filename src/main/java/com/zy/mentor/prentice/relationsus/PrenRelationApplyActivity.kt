/*
 * Shows one prentice's relationship application and lets the user agree to it or refuse it.
 * onCreate reads a Prentice and a mark from the intent, relabels the screen when mark is "6",
 * fills the views, and wires both buttons to the presenter's dealWithRelationApply. When the
 * presenter reports success, dealApplySuccess posts two LiveEventBus events, shows a toast chosen
 * by the apply code and closes the screen.
 */
package com.zy.mentor.prentice.relationsus

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.TitleBarView
import com.zy.mentor.R
import com.zy.mentor.bean.Prentice
import com.zy.mentor.widget.GrantBtnView
import java.text.SimpleDateFormat

class PrenRelationApplyActivity : MvpActvity<PrenRelationApplyPresenter>(), PrenRelationApplyContract.View {

    override fun createPresenter(): PrenRelationApplyPresenter? {
        return PrenRelationApplyPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_pren_realtion_apply)
        val data = intent.getParcelableExtra<Prentice>("data")
        val mark = intent.getStringExtra("mark")
        // Mark "6" only swaps the title, the reason heading and the note text, while the rest of
        // the layout and the button handling stay the same.
        if (mark == "6") {
            findViewById<TitleBarView>(R.id.tbv_pren_apply).setTitleName("提前出师申请")
            findViewById<TextView>(R.id.tv_reason_title).setText("提前出师申请原因")
            findViewById<TextView>(R.id.tv_apply_note).setText("TA向你发起提前出师申请，是否同意出师？")
        }
        // Without data the views stay unfilled, yet both buttons still work. They then send a null
        // recordId, which the presenter rejects with an error toast.
        if (data !=null) initView(data)
        // "3": refuse the application
        findViewById<GrantBtnView>(R.id.gbv_refuse).setOnClickListener {
            presenter?.dealWithRelationApply("3",data?.recordId,null,null)
        }
        // "2": agree to the application
        findViewById<GrantBtnView>(R.id.gbv_agree).setOnClickListener {
            // Mark is sent as the status argument, and it and relationId go only with agree, since
            // refuse passes null for both.
            presenter?.dealWithRelationApply("2",data?.recordId,mark,data?.relationId)
        }
    }

    override fun dealApplySuccess(apply: String) {
        // Both events carry a bare Any() payload, so subscribers get only the signal and not which
        // record or decision it was.
        LiveEventBus.get().with("pren_out_pre_success").post(Any())
        LiveEventBus.get().with("master_learncard_commit_suc").post(Any())
        if (apply == "2") ToastUtil.showCustomToast("已同意徒弟申请")
        if (apply == "3") ToastUtil.showCustomToast("已拒绝徒弟申请")
       finish()
    }

    private fun initView(data: Prentice) {
        ImageLoaderUtil.loadLittleAvatar(this,data.disHeadUrl,findViewById<CircleImageView>(R.id.civ_ms_list))
        findViewById<TextView>(R.id.tv_ms_dept).setText(data.disEmpNum)
        findViewById<TextView>(R.id.tv_ms_list_content).setText(data.disPostsName)
        findViewById<TextView>(R.id.tv_name_ms_list).setText(data.disUserName)
        findViewById<TextView>(R.id.tv_pren_dept).setText(if (data.disAllDeptName==null)"暂无信息" else data.disAllDeptName)
        findViewById<TextView>(R.id.tv_learn_date).setText(formatLearnTime(data.passTime,data.endTime))
        findViewById<TextView>(R.id.tv_apply_date).setText(formageApplyTime(data.recordTime))
        findViewById<TextView>(R.id.tv_reason).setText(data.reason)
    }

    /**
     * Builds the learn-period line with both times bold and the separator gray, and a null time
     * counts as empty with length 0. For example, two 10-character times give a content length of
     * 26, bold at 5..15, gray at 15 and bold at 16..26.
     */
    private fun formatLearnTime(passTime: String?, endTime: String?): CharSequence? {
        val start = if (passTime==null)0 else passTime?.length
        val end = if (endTime==null)0 else endTime?.length
        val content = "学习时间:" + (passTime ?: "") + "至" + (endTime ?: "")
        val learnTime = SpannableString(content)
        val index = content.indexOf("至")
        // 5 is the length of the "学习时间:" prefix
        learnTime.setSpan(StyleSpan(Typeface.BOLD),5,5+start!!,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Counting back from the end keeps the second bold range on endTime without needing to
        // know where passTime stopped.
        learnTime.setSpan(StyleSpan(Typeface.BOLD),learnTime.length-end!!, learnTime.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        learnTime.setSpan(ForegroundColorSpan(Color.parseColor("#757575")),index,index+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return learnTime
    }

    /**
     * Passes the full timestamp parse pattern and the date-only output pattern to
     * DateUtil.formatDate, then bolds everything after the 5-character prefix.
     */
    private fun formageApplyTime(createTime: String?): CharSequence? {
        val resp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dist = SimpleDateFormat("yyyy-MM-dd")
        val content = "申请时间:" + DateUtil.formatDate(createTime, resp, dist)
        val spannableString = SpannableString(content)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 5, content.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
