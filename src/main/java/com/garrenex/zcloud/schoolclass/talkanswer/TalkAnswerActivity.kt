/*
 * Screen where a user writes and publishes an answer to a class talk topic. onCreate reads the
 * class, task and talk ids from the launching intent and asks TalkAnswerPresenter to load the
 * topic, which comes back through initAnserInfo. It also looks in the local database for an
 * unpublished draft, keyed by user id, class id and talk id. One hintDialog instance serves both
 * the draft-restore prompt and the leave prompt, and its listeners and texts are reset on each
 * use. Leaving with text offers to save or discard the draft, and a successful publish, reported
 * through subSuccess, deletes the loaded draft and closes this screen.
 */
package com.garrenex.zcloud.schoolclass.talkanswer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.LeWorkEditBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.LeWorkEditBeanDao
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.schoolclass.talkdetail.SchTalkDetailActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_sch_talk_answer_sub.*

class TalkAnswerActivity: MvpActvity<TalkAnswerPresenter>(), TalkAnswerContract.View, View.OnClickListener {
    // The user is read once, when the activity is constructed, and its userId is one of the three
    // draft keys used by both the query and the save.
    private var userInfo = UserContext.getUser()
    // Created lazily and reused by queryLastEdit and onBackPressed, so the callbacks set by
    // whichever of them ran last are the ones in effect.
    private var hintDialog: AsMasterApplyDialog? = null//输入返回弹窗
    // Parses the topic's endTime; targetFormat below turns it into a year-month-day label and
    // drops the time of day.
    private val regionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val targetFormat = SimpleDateFormat("yyyy年MM月dd日")
    // talkId and classId are kept as fields because queryLastEdit, saveData and the submit click
    // need them after onCreate; taskId is only captured by the submit click.
    private var talkId: String? = null
    private var classId: String? = null

    companion object {
        fun startThisActivity(
            context: Context,
            taskId: String?,
            talkId: String?,
            classId: String?
        ) {
            // The extra keys must match the ones read in onCreate. A null id is still passed on,
            // and the presenter answers it with a toast instead of a request.
            val targetIntent = Intent(context, TalkAnswerActivity::class.java)
            targetIntent.putExtra("classId", classId)
            targetIntent.putExtra("taskId", taskId)
            targetIntent.putExtra("talkId", talkId)
            context.startActivity(targetIntent)
        }
    }

    override fun createPresenter(): TalkAnswerPresenter {
        return TalkAnswerPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_talk_answer_sub)
        classId = intent.getStringExtra("classId")
        val taskId = intent.getStringExtra("taskId")
        talkId = intent.getStringExtra("talkId")
        // The load starts before the views get their listeners, and its result arrives later
        // through initAnserInfo.
        presenter?.getAnswerInfo(talkId)
        //限制内容文本框500字一下
        edt_walk_answer_content.filters =
            arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(500))
        // Touching the field raises the keyboard. Returning false leaves the touch unconsumed, so
        // the EditText still handles it, for example to place the cursor.
        edt_walk_answer_content.setOnTouchListener { v, event ->
            showSoftInput()
            return@setOnTouchListener false
        }
        // Both listeners return false, so key presses and editor actions keep their default
        // handling.
        edt_walk_answer_content.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener false
        }
        edt_walk_answer_content.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener false
        }
        //限制内容文本框1000字一下
        edt_walk_answer_content.filters =
            arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(1000))
        // The back arrow goes through onBackPressed, so it gets the same save-draft prompt as the
        // system back key.
        iv_talk_answer_back.setOnClickListener {
            onBackPressed()
        }
        rtv_talk_list.setOnClickListener {
            // Trimming turns whitespace-only input into an empty string, which the presenter's
            // content check rejects.
            presenter?.subTalkAnswer(classId, taskId, talkId, edt_walk_answer_content.text?.toString()?.trim())
        }
        showSoftInput()
        //作业编辑情况
        queryLastEdit()
    }

    // A null topic leaves every view as it is.
    override fun initAnserInfo(data: ClassTalkInfo?) {
        data?.let { talkInfo->
            etv_pb_answer_title?.setText(talkInfo.title)
            // An empty note hides the description view instead of showing blank text.
            if (talkInfo.note.isNullOrEmpty()) {
                tv_pb_answer_desc.visibility = View.GONE
            } else {
                tv_pb_answer_desc?.setText(talkInfo.note)
            }
            // images is a comma-separated list, so "a.jpg,b.jpg" gives the image list two URLs.
            if (!talkInfo.images.isNullOrEmpty()) {
                val imgUrls = talkInfo.images?.split(",")
                dil_pb_answer_imgs?.setUrlList(imgUrls)
            }
            if(talkInfo.endTime.isNullOrEmpty()) {
                tv_end_time.visibility = View.GONE
            } else{
                // endTime has to match regionFormat's pattern, and only its date part is shown
                // after the label prefix.
                val date = regionFormat.parse(talkInfo.endTime)
                val targetStr = targetFormat.format(date)
                tv_end_time?.text = "截止时间："+targetStr
                tv_end_time.visibility = View.VISIBLE
            }

        }

    }

    //作业最后编辑情况
    var oldData: LeWorkEditBean? = null
    // Loads the draft for this user, class id and talk id. unique() gives null when there is no
    // match, and the catch swallows any query error, which leaves oldData unchanged. A found draft
    // opens a non-cancelable dialog whose right button copies the saved text into the field and
    // whose left button does nothing. In both cases the draft row stays in the database.
    private fun queryLastEdit() {
        try {
            oldData = DBManager.getInstacne().daoSession
                    .queryBuilder(LeWorkEditBean::class.java)
                    .where(LeWorkEditBeanDao.Properties.UserId.eq(userInfo?.userId))
                    .where(LeWorkEditBeanDao.Properties.LessonId.eq(classId))
                    .where(LeWorkEditBeanDao.Properties.Practice.eq(talkId))
                    .unique()
        } catch (e: Exception) {
        }
        if (oldData== null) {
            return
        } else {//有数据弹框提示
            if (hintDialog == null) hintDialog = AsMasterApplyDialog(this)
            hintDialog?.let {
                it.setCancelable(false)
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        //中间字 前往编辑
                        edt_walk_answer_content?.setText(oldData!!.getLessonText())

                    }
                })
                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                       //左边 留在本页面

                    }
                })
                // The dialog is shown first, and its message and button labels are filled in
                // afterwards.
                if (!it.isShowing) it.show()
                it.setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
                it.setRightBtnText("前往编辑")
                it.setLeftBtnText("留在本页面")

            }
        }
    }

    override fun onClick(v: View?) {

    }

    // Empty or whitespace-only text exits at once. Otherwise a cancelable dialog asks whether to
    // keep the edit. "Keep" stores the current text through saveData, "discard" deletes the draft
    // loaded at startup, and both then finish the activity.
    override fun onBackPressed() {
        if(edt_walk_answer_content.text?.trim().isNullOrEmpty()) {
            super.onBackPressed()
        } else {//显示提示框
            if (hintDialog == null) {
                hintDialog = AsMasterApplyDialog(this)
            }
            hintDialog?.let {
                it.setCancelable(true)
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        //中间字 保留
                        saveData()
                        finish()
                    }
                })
                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        //左边 不保留
                        deleteOldData()
                        finish()
                    }
                })
                if (!it.isShowing) it.show()
                it.setMessageNote("将此次编辑保留?")
                it.setRightBtnText("保留")
                it.setLeftBtnText("不保留")
            }
        }
    }

    // Builds a new row with the same three keys that queryLastEdit filters on, plus the trimmed
    // text, and writes it with greenDAO's insertOrReplace.
    private fun saveData() {
        val newEdit = LeWorkEditBean()
        newEdit.setUserId(userInfo?.userId)
        newEdit.setLessonId(classId)
        newEdit.setPractice(talkId)
        newEdit.setLessonText(edt_walk_answer_content.text?.toString()?.trim())
        DBManager.getInstacne().daoSession.insertOrReplace(newEdit)
    }

    // Only the row found by queryLastEdit is removed. If no draft existed at startup, nothing is
    // deleted.
    private fun deleteOldData(){
        oldData?.let {
            DBManager.getInstacne().daoSession.getLeWorkEditBeanDao().delete(it)
        }
    }

    /**
     * 弹出键盘
     */
    private fun showSoftInput() {
        // Focus is requested first so the input method has the focused field to attach to.
        edt_walk_answer_content.requestFocus()
        // 显示输入法
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            edt_walk_answer_content,
            0
        )
    }

    /**
     * 收起键盘
     */
    private fun hideSoftInput() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token to close the keyboard, then clears focus so the field
        // stops holding input.
        imm.hideSoftInputFromWindow(edt_walk_answer_content?.getWindowToken(), 0)
        edt_walk_answer_content.clearFocus()
    }

    // The keyboard is hidden before the base class tears the activity down.
    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }

    // Called by the presenter after a successful publish. It drops the stored draft, finishes any
    // SchTalkDetailActivity tracked by StackActivitys and then closes this screen.
    override fun subSuccess() {
        //发布成功
        deleteOldData()
        //关闭所有关联页面
        StackActivitys.getInstance().finishActivity(SchTalkDetailActivity::class.java)
        finish()
    }
}
