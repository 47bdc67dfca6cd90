/*
 * Shows one master's profile and lets the user either apply to become that master's apprentice or
 * start dissolving an existing relationship. onCreate reads the intent extras, wires the action
 * button and asks the presenter for the profile. initData fills the views and stores the profile,
 * and the button needs that profile before it acts. Presenter results come back through success,
 * outRelationSuccess and failure, which show dialogs or toasts and post the pren_ask_suc event.
 */
package com.zy.mentor.master.brief

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.prentice.relationoutapply.RelationOutApplyActivity
import kotlinx.android.synthetic.main.men_activity_master_brief.*

/**
 * describe： 师傅简介
 */
class MasterBriefActivity : MvpActvity<MasterBriefPresenter>(), MasterBriefContract.View {

    // Set from the isOutApply extra; it switches the button text, its click path and the failure
    // dialog title between apprenticing and dissolving.
    private var mIsOutApply = false
    // Null until initData receives a profile; the click handler does nothing while it is null.
    private var mMasterInfo: MasterInfo? = null

    // Each dialog is built on first need and reused afterwards, so its listener and settings are
    // applied only once.
    private var mSucDialog: SingleMessageDialog? = null
    private var mTipsDialog: SingleMessageDialog? = null
    private var mToMasterDilaog: CommonMsgDialog? = null


    override fun createPresenter(): MasterBriefPresenter {
        return MasterBriefPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_brief)

        // Extras may be null: masterId is null-checked by the presenter, while relationId is only
        // forwarded to RelationOutApplyActivity.
        val masterId = intent.getStringExtra("masterId")
        val relationId = intent.getStringExtra("relationId")
        val tag = intent.getStringExtra("tag")
        mIsOutApply = intent.getBooleanExtra("isOutApply", false)

        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg1, iv_bg1)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg2, iv_bg2)
        ImageLoaderUtil.loadImage(this, R.drawable.men_ic_grant_bg3, iv_bg3)

        Glide.with(this).load(R.mipmap.img_def_head).into(civ_ms_list)

        // Any tag extra hides the action button, whatever isOutApply says.
        if (tag != null){
            tv_as_master.visibility = View.GONE
        }

        if (mIsOutApply){
            tv_as_master.text = "解除关系"
        }

        tv_as_master.setOnClickListener {
            if (mMasterInfo == null){
                return@setOnClickListener
            }

            if (mIsOutApply){
                // Dissolving is handled on a separate screen, which gets masterId, type "1" and
                // relationId; no dialog is shown here.
                RelationOutApplyActivity.startThisActivity(this,masterId,"1",relationId)
                return@setOnClickListener
            }

            if (mToMasterDilaog == null){
                mToMasterDilaog = CommonMsgDialog(this)
                mToMasterDilaog?.setMsgListener(object : CommonMsgDialog.MsgDialogCallback{
                    override fun onPositiveClick() {
                        // masterId!! is only reached once initData has stored a profile, and that
                        // needs queryMasterInfo to have run with a non-null masterId. Status "0"
                        // is passed to the presenter unchanged.
                        presenter?.asMaster(masterId!!,"0")
                    }
                })
            }

            if (mIsOutApply){
                mToMasterDilaog?.setMsgContent("确认解除关系?")
            }else{
                mToMasterDilaog?.setMsgContent("确认拜${mMasterInfo?.masterUserName ?: ""}为师")
            }

            mToMasterDilaog?.setConfirmText("确认")
            mToMasterDilaog?.showDialog()
        }

        // The request is sent after the listener is set; taps made before the answer arrives are
        // ignored by the null guard.
        presenter?.queryMasterInfo(masterId)
    }

    override fun initData(masterInfo: MasterInfo?) {
        mMasterInfo = masterInfo

        // A null profile leaves the views at their defaults and keeps the button inactive.
        if (mMasterInfo == null){
            return
        }

        Glide.with(this).load(masterInfo?.masterHead)
            .placeholder(R.mipmap.img_def_head)
            .error(R.mipmap.img_def_head)
            .into(civ_ms_list)

        tv_name_ms_list.text = masterInfo?.masterUserName
        tv_ms_list_content.text = masterInfo?.masterPostsName
        tv_ms_dept.text = masterInfo?.masterEmpNum

        // Null counts fall back to 0, so a null discipleCount shows the label followed by 0.
        tv_ms_prentices.text = formatSp("累计收徒:${masterInfo?.discipleCount ?:0}人")
        tv_ms_now.text = formatSp("目前在学习:${masterInfo?.studyCount ?:0}人")
        tv_ms_success.text = formatSp("出师成功:${masterInfo?.successCount ?:0}人")
        tv_ms_failure.text = formatSp("出师失败:${masterInfo?.faileCount ?:0}人")
        tv_ms_brief.text = UnicodeUtil.unicodeToString(mMasterInfo?.masterSign)

        // A missing score shows a fixed text instead of a number; otherwise the value is shown
        // with the 分 suffix.
        if (masterInfo?.compareScore == null) {
            tv_ms_score.text = "无"
        }else{
            tv_ms_score.text = "${masterInfo?.compareScore}分"
        }
    }

    override fun success() {
        // Other listeners are told through pren_ask_suc before the dialog opens. The dialog can't
        // be cancelled, and its button closes this screen.
        LiveEventBus.get().with("pren_ask_suc").post(Any())
        if (mSucDialog == null){
            mSucDialog = SingleMessageDialog(this)
            mSucDialog?.setCancelable(false)
            mSucDialog?.setSingMsgListener{
                finish()
            }
        }

        mSucDialog?.setSingleTitle("提示")
        mSucDialog?.setSingleContent("拜师申请成功")
        mSucDialog?.setSingleBtn("确定")
        mSucDialog?.showDialog()
    }

    override fun outRelationSuccess() {
        // Unlike success, this only toasts and leaves the screen open.
        ToastUtil.showCustomToast("申请成功，等待师傅审核")
        LiveEventBus.get().with("pren_ask_suc").post(Any())
    }

    override fun failure(errorMsg: String?) {
        // One dialog serves both flows: its title follows mIsOutApply and its content is the
        // server message.
        if (mTipsDialog == null){
            mTipsDialog = SingleMessageDialog(this)
        }

        if (mIsOutApply){
            mTipsDialog?.setSingleTitle("申请失败")
        }else{
            mTipsDialog?.setSingleTitle("拜师失败")
        }
        mTipsDialog?.setSingleContent(errorMsg)
        mTipsDialog?.setSingleBtn("我知道了")
        mTipsDialog?.showDialog()
    }

    // Bolds from index 5 to the end. For "累计收徒:3人" (length 7), the prefix plus colon fills indices
    // 0–4, so "3人" is bold. Callers must pass text of at least five characters.
    private fun formatSp(text : String): CharSequence {
        val spText = SpannableString(text)
        spText.setSpan(StyleSpan(Typeface.BOLD),5,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spText
    }
}
