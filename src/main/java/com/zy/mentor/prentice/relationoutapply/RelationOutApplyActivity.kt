/*
 * Form screen for applying either to end a master relationship (type "1") or to graduate early
 * (type "2"); the type, master id and relation id arrive as intent extras. onCreate sets up the
 * fields and relabels the texts for type "2", then asks the presenter for the master's brief.
 * initData stores that brief and fills the profile card. Submitting is ignored until a brief is
 * stored, and then opens a confirmation dialog whose callback passes the trimmed reason to the
 * presenter.
 */
package com.zy.mentor.prentice.relationoutapply

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.dialog.MenRelationApplyDialog

import kotlinx.android.synthetic.main.men_activity_relation_out_apply.*

class RelationOutApplyActivity : MvpActvity<RelationOutApplyPresenter>(),
    RelationOutApplyContract.View {

    override fun createPresenter(): RelationOutApplyPresenter = RelationOutApplyPresenter()
    // Set by initData, even to null, and used as the gate that enables submitting.
    private var mMasterInfo: MasterInfo? = null
    // Created once and reused for later taps.
    private var mMessageDialog: MenRelationApplyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_relation_out_apply)

        ImageLoaderUtil.loadImage(this,R.drawable.men_ic_grant_bg1,iv_bg1)
        ImageLoaderUtil.loadImage(this,R.drawable.men_ic_grant_bg2,iv_bg2)
        ImageLoaderUtil.loadImage(this,R.drawable.men_ic_grant_bg3,iv_bg3)
        //设置过滤
        tv_reason.filters = arrayOf(EmojiFilter(),InputFilter.LengthFilter(100))
        //红色备注
        val spanString = SpannableString("*需师傅同意后才可解除关系")
        val span = ForegroundColorSpan(Color.RED)
        // The span covers index 0 to 1 only, so just the leading asterisk is red.
        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_apply_note.text = spanString

        val masterId = intent.getStringExtra("masterId")
        val type = intent.getStringExtra("type")
        val relationId = intent.getStringExtra("relationId")
        // With no type, neither the brief request nor the click listener is set up, so the button
        // does nothing.
        if (type == null) return

        //出师提示修改
        when(type){
            "1" -> { }
            "2" -> {
                tbv_relation_apply.setTitleName("出师申请")
                gbv_relation_out_commit.setText("提交出师申请")
                tv_reason_title.text = "请填写提前出师原因"
                val spanString2 = SpannableString("*需师傅同意后才可提前进入考核期")
                val span2 = ForegroundColorSpan(Color.RED)
                spanString2.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_apply_note.text = spanString2
            }
        }
        presenter?.getMasterBrief(masterId)

        gbv_relation_out_commit.setOnClickListener {
            // A tap before the brief has loaded, or after a null brief, is ignored.
            if (mMasterInfo == null) return@setOnClickListener
            // type is non-null here because onCreate returned earlier when it was null.
            showHintDialog(relationId,masterId,type!!)
        }
    }
    private fun showHintDialog(relationId: String?,masterId: String?,type: String){
        if (mMessageDialog == null) {
            mMessageDialog = MenRelationApplyDialog(this)
        }
        // The callback is replaced on every tap, so it always uses the current ids and type.
        mMessageDialog?.setRelationApplyListener(object : MenRelationApplyDialog.MenRelationApplyCallback() {
            override fun applyCallback() {
                val reason = tv_reason.text.toString().trim()
                presenter?.applyRelationOut(reason,relationId,masterId,type)
            }
        })
        if (!mMessageDialog!!.isShowing) {
            mMessageDialog?.show()
        }
        when (type) {
            "1" -> {
                //关系解除
                val name = mMasterInfo?.masterUserName ?: ""
                // The prefix before the name is 5 characters long, which is why the colored span
                // below starts at 5.
                val str = "确定解除与${name}的师徒关系?"
                val spanHintString = SpannableString(str)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#E60026"))
                val length = mMasterInfo?.masterUserName?.length ?:0
                // With a 3-character name the span covers indexes 5 to 8, which is exactly the
                // name; an empty name gives an empty span at 5.
                spanHintString.setSpan(foregroundColorSpan, 5, length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mMessageDialog?.setMessageNote(spanHintString)
            }
        }
        // Type "2" gets a fixed confirmation text with no name in it.
        if (type == "2") {
            //出师申请
            mMessageDialog?.setMessageNote("确定申请提前出师?")
        }
    }

    override fun initData(data: MasterInfo?) {
        mMasterInfo = data
        // A null brief leaves the card as it was while still clearing mMasterInfo, which blocks
        // submitting.
        if (data == null) return

        tv_name_ms_list.text = data.masterUserName
        tv_ms_dept.text = data.masterEmpNum
        tv_ms_list_content.text = data.masterPostsName
        ImageLoaderUtil.loadLittleAvatar(this,data.masterHead,civ_ms_list)

        // A missing score shows the "none" text instead of a number with the points suffix.
        if (data.compareScore != null) {
            tv_ms_list_score.text = String.format("%s分", data.compareScore.toString())
        } else {
            tv_ms_list_score.text = "无"
        }
        // Missing counts show as 0 people.
        tv_ms_prentices.text = String.format("%s人", data.discipleCount ?: "0")
        tv_ms_success.text = String.format("%s人", data.successCount ?: "0")
        tv_ms_now.text = String.format("%s人", data.studyCount ?: "0")

    }

    override fun applySuccess(type: String) {
        // Only the reason field is cleared after a successful apply; the screen stays open.
        tv_reason.setText(null)

    }

    companion object {

        /**
         * The extra keys must match the ones onCreate reads; type "1" or "2" chooses the form
         * variant.
         */
        fun startThisActivity(context: Context ,masterId: String?,type: String?,relationId: String?) {
            val intent = Intent(context, RelationOutApplyActivity::class.java)
            intent.putExtra("masterId",masterId)
            intent.putExtra("type",type)
            intent.putExtra("relationId",relationId)
            context.startActivity(intent)
        }
    }
}
