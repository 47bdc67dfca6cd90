/*
 * Lets a teacher publish a new class homework task or edit an existing one, with a title, a
 * description, a deadline and the people it is assigned to. onCreate fills the form from the
 * passed WorkTaskDetail and then looks for a local draft row keyed by user, class and task id, or
 * "-1" for a new task, offering to restore it. The deadline comes from a date picker, and the
 * assignees come from SelectPersonActivity through request code 1002. Publishing passes the form,
 * plus a list of added and removed assignees when editing, to the presenter. Leaving the screen
 * can save or delete the draft, and publishSuccess deletes it.
 */
package com.garrenex.zcloud.schoolclass.cratework

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.LeWorkEditBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.LeWorkEditBeanDao
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import com.garrenex.zcloud.schoolclass.selectperson.SelectPersonActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_sch_create_work.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @Description:    发布作业页面
 */
class SchCreateWorkActivity : MvpActvity<SchCreateWorkPresenter>(), SchCreateWorkContract.View, View.OnClickListener {

    /**
     * Read once when the activity is constructed; its userId scopes every draft query and save.
     */
    private val mUserInfo = UserContext.getUser()

    /**
     * "1" means the task goes to everyone and the label shows "所有人"; any other value means the
     * people listed in assignUserIds.
     */
    private var assignType = "1"
    /**
     * Comma-joined user ids, built in the same order as the "、"-joined names in assignUserNames.
     */
    private var assignUserIds = ""
    private var assignUserNames = ""

    /**
     * Deadline held as "yyyy-MM-dd"; it is sent to the presenter and stored in the draft.
     */
    private var endTime: String? = null
    private var mClassId: String? = null
    private var mChooseUsers : ArrayList<ClassMemberInfo>? = null
    private var mWorkTaskInfo: WorkTaskDetail? = null
    private var mIsChange = false
    /**
     * The draft row found by queryLastEdit, or null. Its primkey lets saveData overwrite it,
     * deleteOldData removes it, and in edit mode onBackPressed compares the form against it.
     */
    internal var mOldData: LeWorkEditBean? = null
    private var mDatePicker: TimePickerView? = null
    /**
     * One dialog is shared by the restore-draft prompt and the leave prompt; each use replaces its
     * listeners and texts.
     */
    private var mHintDialog: AsMasterApplyDialog? = null

    override fun createPresenter(): SchCreateWorkPresenter {
        return SchCreateWorkPresenter()
    }

    companion object {
        /**
         * isChange selects edit mode, which shows the warning note, keys the draft by the task id
         * and limits reassignment.
         */
        fun startThisActivity(context: Context, classId: String?, workTaskInfo: WorkTaskDetail?, isChange: Boolean) {
            val intent = Intent(context, SchCreateWorkActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("workTaskInfo", workTaskInfo)
            intent.putExtra("isChange", isChange)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the status bar style is set before the base activity
        // sets up its window.
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_create_work)
        mClassId = intent.getStringExtra("classId")
        mWorkTaskInfo = intent.getParcelableExtra("workTaskInfo")
        mIsChange = intent.getBooleanExtra("isChange", false)

        if (mWorkTaskInfo != null) {
            //标题
            if (!mWorkTaskInfo?.title.isNullOrEmpty()) {
                edt_crate_work_title.setText(mWorkTaskInfo?.title)
            }
            //内容
            if (!mWorkTaskInfo?.note.isNullOrEmpty()) {
                edt_crate_work_content.setText(mWorkTaskInfo?.note)
            }
            //截止日期
            if (!mWorkTaskInfo?.endTime.isNullOrEmpty()) {
                try {
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                    val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // The server value carries a time part, which is dropped, so the label and
                    // endTime match the picker's "yyyy-MM-dd" form. On a parse failure both stay
                    // unchanged.
                    val date = sdf2.parse(mWorkTaskInfo?.endTime)
                    endTime = sdf1.format(date)
                    tv_create_work_date.text = endTime
                } catch (e: Exception) {
                }
            }

            //执行人
            assignUserNames = ""
            assignUserIds = ""
            // Copied as text; only "1" shows "所有人", and any other value rebuilds the id and name
            // strings from taskAssignUsers.
            assignType = mWorkTaskInfo?.assignType.toString()
            if (mWorkTaskInfo?.assignType == "1") {
                tv_create_work_person.text = "所有人"
            } else {
                val taskAssignUsers = mWorkTaskInfo?.taskAssignUsers
                if (!taskAssignUsers.isNullOrEmpty()) {
                    // Users with ids 7 and 9 named A and B give the ids "7,9" and the names "A、B",
                    // with no separator after the last entry.
                    for (i in taskAssignUsers.indices) {
                        assignUserNames += taskAssignUsers[i].userName
                        assignUserIds += taskAssignUsers[i].userId
                        if (i != taskAssignUsers.size - 1) {
                            assignUserNames += "、"
                            assignUserIds += ","
                        }
                    }
                    tv_create_work_person.text = assignUserNames
                }
            }
        }

        if (mIsChange) {
            tv_create_work_note.visibility = View.VISIBLE
            v_create_work_line3.visibility = View.VISIBLE
            val spannable = SpannableString("*提醒：你正在修改已发布任务，\n" +
                    "会导致已完成学员与修改后任务内容不匹配，请慎用！")
            // Only the first character, the leading "*", is coloured red.
            spannable.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_create_work_note.text = spannable
        }
        // Emoji are filtered out and input is capped at 100 characters for the title and 500 for
        // the content.
        edt_crate_work_title.setFilters(arrayOf(EmojiFilter(), InputFilter.LengthFilter(100)))
        edt_crate_work_content.setFilters(arrayOf(EmojiFilter(), InputFilter.LengthFilter(500)))
        iv_sch_back.setOnClickListener(this)
        rtv_sch_commit.setOnClickListener(this)
        tv_create_work_date.setOnClickListener(this)
        tv_create_work_person.setOnClickListener(this)
        // New tasks share the draft key "-1" per user and class, while edits use the task id, so
        // each edited task keeps its own draft.
        if (!mIsChange) {
            queryLastEdit("-1")
        } else {
            //编辑数据只有一条
            queryLastEdit(mWorkTaskInfo?.taskId)
        }
    }

    // 查询上次编辑
    private fun queryLastEdit(taskId: String?) {
        // unique() expects at most one row for this user, class and key; saveData reuses the
        // loaded primkey so that repeated saves do not add a second row.
        mOldData = DBManager.getInstacne().daoSession.queryBuilder(LeWorkEditBean::class.java)
                .where(LeWorkEditBeanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(LeWorkEditBeanDao.Properties.LessonId.eq(mClassId))
                .where(LeWorkEditBeanDao.Properties.Practice.eq(taskId))
                .unique()
        // Nothing happens when no draft exists; otherwise the user chooses between restoring it
        // and keeping the current form.
        if (mOldData != null) {
            if (mHintDialog == null) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.apply {
                setCancelable(false)
                setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        //前往编辑
                        if (!mOldData?.lessonText.isNullOrEmpty()) {
                            // Only non-empty draft fields overwrite what onCreate already filled
                            // from the task.
                            this@SchCreateWorkActivity.edt_crate_work_title.setText(mOldData?.lessonText)
                        }

                        if (!mOldData?.desc.isNullOrEmpty()) {
                            this@SchCreateWorkActivity.edt_crate_work_content.setText(mOldData?.desc)
                        }

                        // A draft stores only ids and names, not the type. Any id means people
                        // were picked, so the type becomes "2". A draft with no id is restored
                        // as "1".
                        assignUserIds = mOldData?.userIds ?: ""
                        assignUserNames = mOldData?.userNames ?: ""
                        assignType = "1"
                        if (assignUserIds.isNotEmpty()) {
                            assignType = "2"
                        }
                        // With no ids the person label keeps the text onCreate set.
                        if (assignUserIds.isNotEmpty()) {
                            this@SchCreateWorkActivity.tv_create_work_person.text = mOldData?.userNames
                        }
                        if (!mOldData?.endTime.isNullOrEmpty()) {
                            endTime = mOldData?.endTime
                            this@SchCreateWorkActivity.tv_create_work_date.text = endTime
                        }
                    }
                })
                setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        //留在本页面
                    }

                })
                // The texts are set after show(), so they are applied to the dialog that is
                // already displayed.
                if (!isShowing) {
                    show()
                }
                setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
                setRightBtnText("前往编辑")
                setLeftBtnText("留在本页面")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_sch_back -> onBackPressed()
            R.id.tv_create_work_date -> {
                showDateDialog()
            }
            R.id.tv_create_work_person -> {
                // In edit mode a task assigned to everyone cannot be reassigned; the picker opens
                // only for new tasks or for tasks with picked people.
                if (!mIsChange || assignType != "1") {
                    chooseUsers()
                }
            }
            R.id.rtv_sch_commit -> {
                //发布
                val addTaskUsers = ArrayList<ClassTaskUser>()
                var taskId: String? = null
                var workId: String? = null
                // Task and work ids are sent only when a task was passed in; a new task leaves
                // them null.
                if(mWorkTaskInfo!=null) {
                    taskId = mWorkTaskInfo?.taskId
                    workId = mWorkTaskInfo?.workId
                    //计算编辑添加的账号id
                    if (assignType == "2") {
                        val taskUsers = mWorkTaskInfo?.taskAssignUsers
                        val splitNew = assignUserIds.split(",").toTypedArray()
                        for (s in splitNew) {
                            var isAdd = true
                            if (taskUsers != null) {
                                for (taskAssignUser in taskUsers) {
                                    if (s.equals(taskAssignUser.userId)) {
                                        isAdd = false
                                    }
                                }
                            }
                            // Splitting an empty id string yields one empty token, which this
                            // check skips.
                            if (isAdd && !s.isEmpty()) {
                                val classTaskUser = ClassTaskUser()
                                classTaskUser.userId = s
                                classTaskUser.status = "0"
                                addTaskUsers.add(classTaskUser)
                            }
                        }
                        if (taskUsers != null) {
                            for (classTaskUser in taskUsers) {
                                var isDelete = true
                                for (s in splitNew) {
                                    if (classTaskUser.userId.equals(s)) {
                                        isDelete = false
                                    }
                                }
                                if (isDelete) {
                                    val classTaskUser1 = ClassTaskUser()
                                    classTaskUser1.userId = classTaskUser.userId
                                    classTaskUser1.status = "1"
                                    addTaskUsers.add(classTaskUser1)
                                }
                            }
                        }
                    }
                }
                // The title and content are trimmed. addTaskUsers stays empty for new tasks and
                // for tasks assigned to everyone.
                presenter?.publishWork(mClassId, mIsChange, edt_crate_work_title.text?.toString()?.trim(),
                        edt_crate_work_content.text?.toString()?.trim(), endTime, assignType, assignUserIds,
                        addTaskUsers, taskId, workId)
            }
        }
        // Reports the click to the analytics helper after the action has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 选择执行人
    private fun chooseUsers() {
        val intent = Intent(this@SchCreateWorkActivity, SelectPersonActivity::class.java)
        if (assignUserIds.isNotEmpty()) {
            // The current ids are passed only when some exist, for the picker to use as its
            // starting selection.
            intent.putExtra("chooseUserIds", assignUserIds)
        }
        intent.putExtra("classId", mClassId)
        // Request code 1002 is matched in onActivityResult.
        startActivityForResult(intent, 1002)
    }

    // 判断是否需要保留，询问后再关闭页面
    override fun onBackPressed() {
        // A new task asks to save when the title or the content is not blank. An edited task asks
        // when the title, content or date label differs from the loaded draft.
        var needSave = false
        if (!mIsChange) {
            if (!isEmpty(edt_crate_work_title)) {
                needSave = true
            } else if (!isEmpty(edt_crate_work_content)) {
                needSave = true
            }
        } else {
            // Compared with textUrl, the field where saveData stores the date label text.
            val textNow = tv_create_work_date.text.toString()
            // Blank fields never count as changed. With no loaded draft, mOldData is null, so the
            // date comparison is always true and the prompt is always shown in edit mode.
            needSave = if (!isEmpty(edt_crate_work_title) && edt_crate_work_title.text.toString() != mOldData?.lessonText) {
                true
            } else if (!isEmpty(edt_crate_work_content) && edt_crate_work_content.text.toString() != mOldData?.desc) {
                true
            } else {
                textNow != mOldData?.textUrl
            }
        }
        if (needSave) {
            if (mHintDialog == null) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.apply {
                // Unlike the restore prompt, this one can be dismissed, which leaves the user on
                // the page with nothing saved or deleted.
                setCancelable(true)
                setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        // saveData keeps the loaded draft's key, so insertOrReplace replaces that
                        // row and queryLastEdit still finds one draft.
                        saveData()
                        finish()
                    }
                })
                setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        // Deletes only the draft that was loaded when the page opened, and does
                        // nothing if none was loaded.
                        deleteOldData()   //删除保留信息
                        finish()
                    }
                })
                if (!isShowing) {
                    show()
                }
                setMessageNote("将此次编辑保留?")
                setRightBtnText("保留")  //保存
                setLeftBtnText("不保留")  //删除
            }
        } else {
            // The back press goes through to the default handling only when there is nothing to
            // keep.
            super.onBackPressed()
        }
    }

    /**
     * A field holding only whitespace counts as empty.
     */
    private fun isEmpty(edt: EditText): Boolean {
        val s = edt.text?.toString()?.trim()
        return s.isNullOrEmpty()
    }

    private fun saveData() {
        //保存
        val newBean = LeWorkEditBean()
        // A null primkey, when no draft was loaded, leaves the key to the database on insert.
        newBean.primkey = mOldData?.primkey
        newBean.userId = mUserInfo?.userId
        newBean.lessonId = mClassId
        newBean.userIds = assignUserIds
        newBean.userNames = assignUserNames
        newBean.endTime = endTime
        if (mIsChange) {
            // Uses the same key scheme as queryLastEdit, so the saved draft is found on the next
            // visit.
            newBean.practice = mWorkTaskInfo?.taskId
        } else {
            newBean.practice = "-1"
        }
        newBean.lessonText = edt_crate_work_title.text?.toString()?.trim()
        newBean.desc = edt_crate_work_content.text?.toString()?.trim()
        // Stores the date label text, which may still be the layout's placeholder if no date was
        // picked.
        newBean.textUrl = tv_create_work_date.text?.toString()
        DBManager.getInstacne().daoSession.insertOrReplace(newBean)
    }

    private fun deleteOldData() {
        mOldData?.let {
            // The row is deleted through the DAO using the bean loaded by queryLastEdit.
            DBManager.getInstacne().daoSession.leWorkEditBeanDao.delete(it)
        }
    }

    private fun showDateDialog() {
        // The picker is built once and reused, so its earliest date is the moment it was first
        // opened.
        if (mDatePicker == null) {
            //获取系统时间
            val calendar = Calendar.getInstance()
            // setStartDate(calendar) makes earlier days unselectable, and the type array shows
            // only the year, month and day columns.
            mDatePicker = TimePickerBuilder(this, object : OnTimeSelectListener {
                @SuppressLint("SimpleDateFormat")
                override fun onTimeSelect(date: Date?, v: View?) {
                    try {
                        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                        val d2 = sdf1.format(date)
                        // Both the stored deadline and the label take the picked day in
                        // "yyyy-MM-dd" form.
                        endTime = d2
                        tv_create_work_date.text = endTime
                    } catch (e: Exception) {
                    }
                }
            }).setDate(calendar).setStartDate(calendar)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build()
        }
        mDatePicker?.show()
    }

    // 选择执行人 返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the type, ids and names unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1002) {
            mChooseUsers = data?.getParcelableArrayListExtra("chooseUsers")
            // The type comes from the picker's result and decides how setChooseUsers fills the
            // label.
            assignType = data?.getStringExtra("assignType").toString()
            setChooseUsers(mChooseUsers)
        }
    }

    /**
     * An empty type or an empty list for picked people shows "请选择". For type "1" only the label
     * changes, while for picked people the ids and names are rebuilt in the same joined form as in
     * onCreate.
     */
    private fun setChooseUsers(chooseUsers: ArrayList<ClassMemberInfo>?) {
        if (assignType.isEmpty()) {
            tv_create_work_person.text = "请选择"
            return
        }
        if (assignType == "1") {
            tv_create_work_person.text = "所有人"
        } else {
            if (chooseUsers.isNullOrEmpty()) {
                tv_create_work_person.text = "请选择"
            } else {
                assignUserNames = ""
                assignUserIds = ""
                for (i in chooseUsers.indices) {
                    assignUserNames += chooseUsers[i].userName
                    assignUserIds += chooseUsers[i].userId
                    if (i != chooseUsers.size -1) {
                        assignUserNames += "、"
                        assignUserIds += ","
                    }
                }
                tv_create_work_person.text = assignUserNames
            }
        }
    }

    override fun publishSuccess() {
        // The draft is removed and the SchTaskCreateActivity screen below is closed through the
        // activity stack before this one finishes.
        deleteOldData()
        StackActivitys.getInstance().finishActivity(SchTaskCreateActivity::class.java)
        finish()

    }
}
