/*
 * Shows one incoming apprenticeship application and lets the user accept or refuse it. The
 * application arrives as a Prentice in the "data" intent extra and fills the header views once in
 * onCreate. The accept and refuse buttons call presenter.grant with "1" or "2". After the request
 * succeeds, the presenter calls grantSuccess with that same status. grantSuccess then changes
 * mPrentice.status and posts the object on the "master_answer_prentice" LiveEventBus channel, so
 * other screens get the updated record.
 */
package com.zy.mentor.prentice.brief

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.bean.Prentice
import com.zy.mentor.dialog.PrenticeOpenDialog
import com.zy.mentor.util.MasterDialogUtil
import kotlinx.android.synthetic.main.men_activity_prentice_brief.*
import java.text.SimpleDateFormat

/**
 * 收徒简报页面
 */
class PrenticeBriefActivity : MvpActvity<PrenticeBriefPresenter>(), PrenticeBriefContract.View {

    /**
     * Set only from the intent and changed only in grantSuccess; it may be null, so every read
     * uses a safe call.
     */
    private var mPrentice: Prentice? = null

    private var mDialogUtil: MasterDialogUtil? = null

    override fun createPresenter(): PrenticeBriefPresenter = PrenticeBriefPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {

        setStatBarDark(false)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.men_activity_prentice_brief)

        // If the extra is missing, views get null text and the buttons send a null ID, which the
        // presenter rejects with a toast and no request.
        mPrentice = intent.getParcelableExtra("data")
        Glide.with(this).load(mPrentice?.disHeadUrl)
                .placeholder(R.mipmap.img_def_head)
                .error(R.mipmap.img_def_head)
                .into(civ_ms_list)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)

        tv_name_ms_list.text = mPrentice?.disUserName
        tv_ms_dept.text = mPrentice?.disEmpNum
        tv_ms_list_content.text = mPrentice?.disPostsName
        // Only the department falls back to the fixed text; the name, number and post stay empty
        // when null.
        tv_pren_brief_dept.text = mPrentice?.disAllDeptName ?: "暂无信息"
        tv_pren_brief_time.text = formatTime(mPrentice?.createTime)

        // Only the pending code "0" shows the accept/refuse group; any other status, or a null
        // mPrentice, hides it and clears the note.
        if (mPrentice?.status == "0") {
            goup_prentice_brief.visibility = View.VISIBLE
        } else {
            goup_prentice_brief.visibility = View.GONE
            tv_pren_note.text = null
        }

        gbv_grant.setOnClickListener {
            presenter?.grant(mPrentice?.discipleId, "1")
        }

        gbv_refuse.setOnClickListener {
            presenter?.grant(mPrentice?.discipleId, "2")
        }

    }

    /**
     * status is the value this activity passed to grant, echoed back unchanged by the presenter.
     */
    override fun grantSuccess(status: String) {

        goup_prentice_brief.visibility = View.GONE

        if ("1" == status) {
            // Set before posting so listeners see the contract's "-1" (apprenticeship succeeded)
            // rather than the "1" that was sent.
            mPrentice?.status = "-1"
            // Created on first use and reused on later calls.
            if (null == mDialogUtil) {
                mDialogUtil = MasterDialogUtil(this)
            }
            // The screen stays open until the dialog's callback finishes it; the refuse path
            // finishes at once instead.
            mDialogUtil?.showOpenMasterDialog(false, object : PrenticeOpenDialog.OpenMasterCallback {
                override fun openMaster() {
                    finish()
                }
            })
            LiveEventBus.get().with("master_answer_prentice").post(mPrentice)
        } else {
            mPrentice?.status = "2"
            LiveEventBus.get().with("master_answer_prentice").post(mPrentice)
            ToastUtil.showToast("已拒绝该徒弟的拜师申请")
            finish()
        }

    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" value into its "yyyy-MM-dd" part and puts the fixed label in
     * front of it. The label is 5 characters long, so the bold span runs from index 5 to the end
     * and covers only the date.
     */
    private fun formatTime(dept: String?): CharSequence {
        val string = "申请时间:"
        val time = DateUtil.formatDate(dept, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), SimpleDateFormat("yyyy-MM-dd"))
        val spanString = SpannableString(string.plus(time))
        val styleSpan = StyleSpan(Typeface.BOLD)
        spanString.setSpan(styleSpan, 5, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }
}
