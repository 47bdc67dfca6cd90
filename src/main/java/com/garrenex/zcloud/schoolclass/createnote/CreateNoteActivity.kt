/*
 * Lets a user create, view, edit or remove a class notice. startThisActivity passes a class id, an
 * isChange flag and a role. With isChange "1" the screen asks CreateNotePresenter for the existing
 * notice and fills itself in getClassNoticeSuccess; with any other value it opens an empty editor.
 * The commit button's label doubles as the mode: "编辑" means read-only view, and any other label
 * means the next tap publishes. Publishing and removing both go through publishClassNotice,
 * differing only in status, and publishSuccess closes the screen.
 */
package com.garrenex.zcloud.schoolclass.createnote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.view.SwitchView
import com.zy.mentor.dialog.AsMasterApplyDialog

import java.text.SimpleDateFormat

class CreateNoteActivity : MvpActvity<CreateNotePresenter>(), CreateNoteContract.View, View.OnClickListener {

    /**
     * Kept for the delete callback, which reads the text from this reference instead of looking
     * the view up again.
     */
    private var edtReportContent: EditText? = null
    private var mRole: String? = null//角色
    private var mClassId: String? = null
    private var noteInfo: ClassNoteInfo? = null
    /**
     * Parses the server's publishTime; mTargetFormat then re-shows it to the minute, dropping
     * seconds.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * Only "1" is treated as an existing notice to load and edit; any other value, including null
     * from a missing extra, takes the new-notice path in onCreate.
     */
    private var mIsChange: String? = "0"
    /**
     * 通知状态
     * 0：正常，1：删除
     */
    private var status: String = "0"
    /**
     * 是否在群顶部展示，0：否，1：是
     */
    private var operType: String? = "0"
    /**
     * Both dialogs are created on first use and reused, with listeners and texts set again each
     * time they open.
     */
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mHintDialog: AsMasterApplyDialog? = null

    companion object {
        /**
         * Every argument travels as a string extra that onCreate reads back; a null argument
         * leaves the matching field null.
         */
        fun startThisActivity(context: Context, classId: String?, isChange: String?, role: String?) {
            val intent = Intent(context, CreateNoteActivity::class.java).apply {
                putExtra("classId", classId)
                putExtra("isChange", isChange)
                putExtra("role", role)
            }
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): CreateNotePresenter {
        return CreateNotePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_note)
        mClassId = intent.getStringExtra("classId")
        mRole = intent.getStringExtra("role")
        mIsChange = intent.getStringExtra("isChange")
        edtReportContent = findViewById(R.id.edt_report_content)
        // The fetch is asynchronous, so for an existing notice the editor stays disabled until
        // getClassNoticeSuccess fills it and the user taps 编辑; a new notice gets an enabled
        // editor, hidden publisher details and a 发布 button.
        if (mIsChange == "1") {
            presenter?.apply {
                getClassNotice(mClassId)
            }
            edtReportContent?.isEnabled = false
        } else {
            edtReportContent?.isEnabled = true
            findViewById<Group>(R.id.gp_detail_person).visibility = View.GONE
            findViewById<TextView>(R.id.tv_commit).text = "发布"
        }
        // Caps content at 500 characters; assigning filters replaces any filters set in the
        // layout.
        findViewById<EditText>(R.id.edt_report_content).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        findViewById<ImageView>(R.id.iv_sch_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_commit).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_delete_report).setOnClickListener(this)
        // These handlers record operType and set the switch's visual state, but the value sent on
        // publish is read again from isOpened in onClick.
        findViewById<SwitchView>(R.id.sv_is_top_chat).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                operType = "1"
                findViewById<SwitchView>(R.id.sv_is_top_chat).toggleSwitch(true)
                noteInfo?.apply {
                    if (operType != "1") {
                        findViewById<TextView>(R.id.tv_commit).text = "保存"
                        findViewById<EditText>(R.id.edt_report_content).isEnabled = true
                    }
                }
            }

            override fun toggleToOff(view: SwitchView) {
                operType = "0"
                findViewById<SwitchView>(R.id.sv_is_top_chat).toggleSwitch(false)
                noteInfo?.apply {
                    if (operType != "0") {
                        findViewById<TextView>(R.id.tv_commit).text = "保存"
                        findViewById<EditText>(R.id.edt_report_content).isEnabled = true
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sch_back -> onBackPressed()
            R.id.tv_commit -> {
                // 编辑 turns the read-only view into an editor; any other label publishes.
                if (findViewById<TextView>(R.id.tv_commit).text == "编辑") {
                    findViewById<TextView>(R.id.tv_commit).text = "保存"
                    findViewById<EditText>(R.id.edt_report_content).isEnabled = true
                    // The cursor goes to the trimmed length before the keyboard opens, so it lands
                    // at the end when the text has no surrounding whitespace.
                    val text = findViewById<EditText>(R.id.edt_report_content).text.toString().trim()
                    if (text.isNotEmpty()) {
                        findViewById<EditText>(R.id.edt_report_content).setSelection(text.length)
                    }
                    SoftInputUtil.showInput(this@CreateNoteActivity, findViewById<EditText>(R.id.edt_report_content))
                } else {
                    // A normal publish always uses status "0", so the presenter rejects empty
                    // content, and trimming makes whitespace-only text count as empty; no image
                    // URL is ever sent.
                    status = "0"
                    val reportContent = findViewById<EditText>(R.id.edt_report_content).text.toString().trim()
                    operType = if (findViewById<SwitchView>(R.id.sv_is_top_chat).isOpened) "1" else "0"
                    presenter?.apply {
                        publishClassNotice(mClassId, mIsChange!!, reportContent, null, operType, status)
                    }
                }
            }
            R.id.tv_delete_report -> deleteNote()
        }
    }

    override fun onBackPressed() {
        // For an existing notice, the untrimmed text is compared with the loaded content and
        // operType with the loaded value, so restoring the original text counts as unchanged; for
        // a new notice, any non-empty text counts as a change.
        val isContentChanged = if (mIsChange == "1") {
            val noteChanged = findViewById<EditText>(R.id.edt_report_content).text.toString() != noteInfo?.content
            val operChanged = noteInfo?.run { this@CreateNoteActivity.operType != this.operType } ?: false
            noteChanged || operChanged
        } else {
            !TextUtils.isEmpty(findViewById<EditText>(R.id.edt_report_content).text.toString())
        }
        // Only roles "2" and "3" are asked to confirm; other roles, and unchanged content, leave
        // through the default back behaviour.
        if (isContentChanged && (mRole == "2" || mRole == "3")) {
            if (mHintDialog == null) {
                mHintDialog = AsMasterApplyDialog(this@CreateNoteActivity)
            }
            mHintDialog?.apply {
                setCancelable(true)
                // One callback only closes the dialog so the user stays here; the other finishes
                // the activity without calling super.onBackPressed, dropping the edits.
                setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        mHintDialog?.dismiss()
                    }
                })
                setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        finish()
                    }
                })
                // The message and button labels are set after show(), on the dialog already on
                // screen.
                if (!isShowing) {
                    show()
                }
                setMessageNote("退出后本次调整的内容将不会保留，请确认")
                setRightBtnText("取消")
                setLeftBtnText("确认退出")
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Removal is sent as a publish with status "1", which the presenter lets through even with
     * empty content; the confirm callback sends it and closes the dialog, while the other callback
     * only closes it.
     */
    private fun deleteNote() {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this@CreateNoteActivity)
        }
        mDeleteDialog?.apply {
            setCancelable(true)
            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {

                override fun applyCallback() {
                    this@apply.dismiss()
                }
            })
            setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback{
                override fun cancelCallback() {
                    status = "1"
                    // Sends the untrimmed editor text along with the current operType.
                    val msg = edtReportContent?.text.toString()
                    presenter?.apply {
                        publishClassNotice(mClassId, mIsChange!!, msg, null, operType, status)
                    }
                    dismiss()
                }
            })
            if (!isShowing) {
                show()
            }
            setMessageNote("移除后无法找回历史公告记录，请确认是否移除公告")
            setRightBtnText("取消")
            setLeftBtnText("确认移除")
        }
    }

    /**
     * A null response is ignored. The loaded notice is kept in noteInfo and its operType copied
     * into the field, so onBackPressed starts with nothing changed.
     */
    override fun getClassNoticeSuccess(data: ClassNoteInfo?) {
        data?.apply {
            noteInfo = this
            this@CreateNoteActivity.operType = this.operType
            //头像
            ImageLoaderUtil.loadLittleAvatar(this@CreateNoteActivity, data.headUrl, findViewById(R.id.civ_report_avatar))
            //昵称
            findViewById<NameWithFlagView>(R.id.nwfv_report_nick).setNameValue(userName)
            //时间
            val dateFormat = mTargetFormat.format(mRegionFormat.parse(this.publishTime))
            // publishTime must follow mRegionFormat's pattern to be parsed before it is shown in
            // mTargetFormat's year-month-day form.
            findViewById<TextView>(R.id.tv_report_time).text = dateFormat
            // Roles "2" and "3" get the editable layout, starting read-only with the 编辑 button;
            // other roles see the text in a plain TextView, with the commit button and the top and
            // bottom bars hidden.
            if (mRole == "2" || mRole == "3") {//可编辑
                findViewById<EditText>(R.id.edt_report_content).setText(content)
                findViewById<EditText>(R.id.edt_report_content).isEnabled = false
                findViewById<EditText>(R.id.edt_report_content).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_report_content).visibility = View.GONE
                findViewById<TextView>(R.id.tv_commit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_commit).text = "编辑"
                findViewById<Group>(R.id.gp_detail_person).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_top_report).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                // The switch is on unless operType is exactly "0", so a null operType shows as on.
                findViewById<SwitchView>(R.id.sv_is_top_chat).setOpened(data.operType?.run { this != "0" } ?: true)
            } else {
                findViewById<TextView>(R.id.tv_report_content).text = content
                findViewById<EditText>(R.id.edt_report_content).visibility = View.GONE
                findViewById<TextView>(R.id.tv_report_content).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_commit).visibility = View.GONE
                findViewById<Group>(R.id.gp_detail_person).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_top_report).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
        }
    }

    /**
     * The screen closes after any successful publish, save or removal alike; status is not
     * consulted.
     */
    override fun publishSuccess(status: String?) {
        finish()
    }
}
