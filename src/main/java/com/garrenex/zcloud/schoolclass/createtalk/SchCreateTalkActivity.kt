/*
 * Lets a class member compose a new discussion topic or edit an existing one, with a title, a
 * description, up to nine images, an end date and a choice of recipients. onCreate fills the form
 * in one of two ways: from the ClassTalkInfo passed in the intent when editing, or, after a
 * prompt, from a draft row in the local greenDAO database matched by user, class and practice
 * "-2". Image picking and member selection run as child activities under request codes 1001 and
 * 1002, and their results update the adapter's list and the shared assignType, assignUserIds and
 * assignUserNames fields. The commit button sends these fields to the presenter's publishTalk or
 * updateTalk, and leaving with unsent content offers to save or drop the draft.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.LeWorkEditBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.LeWorkEditBeanDao
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import com.garrenex.zcloud.schoolclass.selectperson.SelectPersonActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class SchCreateTalkActivity : MvpActvity<SchCreateTalkPresenter>(), SchCreateTalkContract.View,
    View.OnClickListener, PublicDynamicAdapter.ImageAddCallback,
    SchCreateTalkFooterView.PublishFooterCallback {

    /**
     * Holds the header view, the image paths and the footer view. Its datas list mixes real paths
     * with a "-1" placeholder entry that this activity filters out whenever it counts or saves
     * images.
     */
    var mAdapter: PublicDynamicAdapter? = null
    /**
     * Upper bound on real images. The "-1" entry is only appended while fewer paths than this are
     * present, and the photo picker is told how many slots remain.
     */
    private val maxImageCount = 9

    /**
     * Read from the intent and used in several places: as the draft's lessonId, as the member
     * picker's classId and as a presenter argument. It is asserted non-null with !! when updating.
     */
    private var mClassId: String? = null
    private var mHeaderView: SchCreateTalkHeaderView? = null
    private var mFooterView: SchCreateTalkFooterView? = null
    /**
     * One dialog instance serves both the draft-restore prompt and the save-on-exit prompt. Each
     * use sets its own callbacks, cancelability and texts before showing it.
     */
    private var mHintDialog: AsMasterApplyDialog? = null
    private var mUserInfo: UserBaseInfo? = UserContext.getUser()
    /**
     * The draft row found by queryLastEdit. Its primkey makes saveData overwrite that row, and
     * deleteOldData removes it.
     */
    private var mOldData: LeWorkEditBean? = null
    private var mChooseUsers: ArrayList<ClassMemberInfo>? = null //选择的学员
    /**
     * Recipient state shared by onCreate, the draft restore, the member-picker result, saveData
     * and both presenter calls.
     */
    private var assignType = "1" //1-所有人 2-指定人
    /**
     * Comma-joined user ids, kept in the same order as assignUserNames, whose names are joined
     * with "、". The update path splits this value on "," to work out which assignees changed.
     */
    private var assignUserIds: String? = null
    private var assignUserNames: String? = null
    /**
     * Built on first use and then reused, so its start date stays at the moment it was first
     * opened.
     */
    private var mDatePicker: TimePickerView? = null //时间选择器
    /**
     * Kept as "yyyy-MM-dd", both when picked in the date dialog and when cut down from a stored
     * value in onCreate.
     */
    private var endTime: String? = null

    /**修改需要的字段***start*/
    private var mTalkId: String? = null
    /**
     * Non-null only in edit mode. Its presence does three things: commit calls updateTalk, the
     * draft lookup is skipped, and the recipient choice is locked when the type is "1".
     */
    private var mAnswerInfo: ClassTalkInfo? = null //答疑详情
    /**修改需要的字段***end*/
    companion object {
        /**
         * 跳转入口
         * classId 班级id
         * answerInfo 答疑详情 非修改传入null
         */
        fun startThisActivity(context: Context, classId: String?, answerInfo: ClassTalkInfo?) {
            // The extra keys must match the ones read in onCreate. A null answerInfo opens the
            // screen in create mode.
            val intent = Intent(context, SchCreateTalkActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("answerInfo", answerInfo)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SchCreateTalkPresenter {
        return SchCreateTalkPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_create_talk)
        mClassId = intent.getStringExtra("classId")
        mAnswerInfo = intent.getParcelableExtra("answerInfo")

        findViewById<ImageView>(R.id.iv_sch_back).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rtv_sch_commit).setOnClickListener(this)
        //布局管理器
        findViewById<RecyclerView>(R.id.rv_sch_create_talk).layoutManager = GridLayoutManager(this, 3)
        //Adapter
        mAdapter = PublicDynamicAdapter(this)
        // Header and footer are added to the adapter, so they scroll inside the same three-column
        // grid as the images.
        mHeaderView = SchCreateTalkHeaderView(this)

        mFooterView = SchCreateTalkFooterView(this)
        mFooterView!!.setDyFooterListener(this)
        mAdapter!!.addHeaderView(mHeaderView)
        mAdapter!!.addFooterView(mFooterView)
        mAdapter!!.setImageAddListener(this)
        findViewById<RecyclerView>(R.id.rv_sch_create_talk).adapter = mAdapter
        val imagesData = mutableListOf<String>()
        // Starts with only the placeholder. Edit data or the draft prompt's callbacks later
        // replace this list.
        imagesData.add("-1")
        mAdapter!!.refreshData(imagesData)
        //判断是否修改,修改需要填充数据
        if(mAnswerInfo != null) {
            mHeaderView!!.setOldData(mAnswerInfo!!.title, mAnswerInfo!!.note)
            mTalkId = mAnswerInfo!!.talkId
            endTime = mAnswerInfo!!.endTime //时间
            // If parsing fails, endTime keeps the raw stored string assigned just above, and the
            // date TextView is left unchanged.
            try {
                if(!mAnswerInfo!!.endTime.isNullOrEmpty()) {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    // A value with a time of day is parsed with the full pattern and then
                    // reformatted with the date-only pattern, so the time part is dropped.
                    val parse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mAnswerInfo!!.endTime)
                    endTime = format.format(parse)
                    findViewById<TextView>(R.id.tv_create_work_date).text = endTime
                }
            }catch (e:Exception) {}
            mFooterView!!.setEndTime(endTime)
            assignType = mAnswerInfo!!.assignType//选人
            assignUserIds = ""
            assignUserNames = ""
            assignType = "${mAnswerInfo!!.assignType}"
            if(mAnswerInfo!!.assignType == "1") {
                assignUserNames = "所有人"
                //修改不能改为指定人
            }else{
                val assignUsers = mAnswerInfo!!.taskAssignUsers //选择的人
                if(!assignUsers.isNullOrEmpty()) {
                    // Builds names joined by "、" and ids joined by ",", with no separator after
                    // the last user. For example, users A (id 5) and B (id 7) give "A、B" and
                    // "5,7".
                    assignUsers.forEachIndexed { index, user ->
                        assignUserNames += user.userName
                        assignUserIds += user.userId
                        if(index != assignUsers.size - 1) {
                            assignUserNames += "、"
                            assignUserIds += ","
                        }
                    }
                }
            }
            mFooterView!!.setChooseUsers(assignUserNames, assignType)

            val textUrl = mAnswerInfo!!.images //图片
            // The stored value is either a single path or a comma-separated list. Three paths give
            // three entries plus the placeholder; nine or more leave no placeholder, so no further
            // images can be added.
            textUrl?.let {
                val images = mutableListOf<String>()
                if(it.contains(",")) {
                    val split = it.split(",")
                    images.addAll(split)
                } else {
                    images.add(it)
                }
                if(images.size < maxImageCount) {
                    images.add("-1")
                }
                mAdapter!!.refreshData(images)
            }
        } else {
            //查询上次编辑草稿
            queryLastEdit()
        }
    }

    /**查询上次数据**/
    private fun queryLastEdit() {
        try {
            // unique() returns at most one draft. Any exception is swallowed, which leaves
            // mOldData null, so the empty-list branch runs.
            mOldData = DBManager.getInstacne().daoSession.queryBuilder(LeWorkEditBean::class.java)
                .where(LeWorkEditBeanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(LeWorkEditBeanDao.Properties.LessonId.eq(mClassId))
                .where(LeWorkEditBeanDao.Properties.Practice.eq("-2"))
                .unique()

        }catch (e:Exception) {}
        if(mOldData != null) {
            if(mHintDialog == null) {
                mHintDialog = AsMasterApplyDialog(this)
            }
            mHintDialog?.let { dialog ->
                dialog.setCancelable(false)
                val imagesData = mutableListOf<String>()
                dialog.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback{
                    override fun applyCallback() {
                        mHeaderView?.setOldData(mOldData!!.lessonText, mOldData!!.desc)
                        endTime = mOldData!!.endTime //时间
                        assignUserNames = mOldData!!.userNames //选择的人数据
                        assignType = mOldData!!.assignType ?: "1" //选人类型
                        assignUserIds = mOldData!!.userIds
                        mFooterView!!.setEndTime(endTime)
                        mFooterView!!.setChooseUsers(assignUserNames, assignType)
                        val textUrl = mOldData!!.textUrl //图片
                        if(!textUrl.isNullOrEmpty()) {
                            val images = textUrl.split(",")
                            // Only draft images whose local file still exists are restored;
                            // missing files drop out without notice.
                            images.forEach { path ->
                                val file = File(path)
                                if(file.exists()){
                                    imagesData.add(path)
                                }
                            }
                        }
                        imagesData.add("-1")
                        mAdapter!!.refreshData(imagesData)
                    }
                })
                dialog.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback{
                    override fun cancelCallback() {
                        imagesData.add("-1")
                        mAdapter!!.refreshData(imagesData)
                    }
                })
                if(!dialog.isShowing)dialog.show()
                dialog.setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
                dialog.setRightBtnText("前往编辑")
                dialog.setLeftBtnText("留在本页面")
            }
        }else {
            mAdapter!!.refreshData(mutableListOf("-1"))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_sch_back -> onBackPressed()
            R.id.rtv_sch_commit -> { //提交数据
                if(mAnswerInfo != null) {
                    val assignUsers = arrayListOf<ClassTaskUser>() //选择的人员
                    // For chosen-member topics, the update carries only the differences from the
                    // original assignees. Newly chosen ids get status "0", original assignees no
                    // longer chosen get status "1", and unchanged users are left out. For example,
                    // original 5,7 and now 7,9 send 9 with "0" and 5 with "1". For any other type
                    // the list stays empty.
                    if(assignType == "2") { //指定人
                        val originUsers = mAnswerInfo?.taskAssignUsers //原始数据
                        val userIds = assignUserIds?.split(",") //新选择的id
                        userIds?.forEach {
                            val isExist = originUsers?.any { user -> it == user.userId } ?: false
                            if(!isExist && it.isNotEmpty()) { //原始数据中不存在
                                val assignUser = ClassTaskUser()
                                assignUser.userId = it
                                assignUser.status = "0"
                                assignUsers.add(assignUser)
                            }
                        }
                        if(userIds != null) originUsers?.forEach { user ->
                            val isExist = userIds.any { user.userId == it }
                            if(!isExist) {
                                val assignUser = ClassTaskUser()
                                assignUser.userId = user.userId
                                assignUser.status = "1"
                                assignUsers.add(assignUser)
                            }
                        }
                    }
                    // mTalkId, the task id and mClassId are asserted non-null here, so edit data
                    // lacking any of them throws. The adapter list, placeholder included, is
                    // passed as it is to either presenter call.
                    presenter?.updateTalk(mTalkId!!, mAnswerInfo?.taskId!!, mHeaderView?.talkTitle,
                        mHeaderView?.talkDesc, mAdapter?.datas, endTime, assignType, assignUsers,
                        this, mClassId!!)

                } else {
                    presenter?.publishTalk(mClassId, mHeaderView?.talkTitle, mHeaderView?.talkDesc,
                        mAdapter?.datas, endTime, assignType, assignUserIds, this)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Content counts as present if the title or description is non-empty or any
        // non-placeholder image exists. Without content, back exits with no prompt and the draft
        // table is left unchanged.
        val hasData = !mHeaderView?.talkTitle.isNullOrEmpty()||!mHeaderView?.talkDesc.isNullOrEmpty() || (mAdapter?.datas?.any {
            it != "-1"
        } ?: false)
        if(!hasData) {
            super.onBackPressed()
            return
        }
        if(mHintDialog == null) {
            mHintDialog = AsMasterApplyDialog(this)
        }
        mHintDialog?.let { dialog ->
            dialog.setCancelable(true)
            dialog.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback{
                override fun applyCallback() {
                    // Both choices close the page. "Keep" writes the draft; "discard" deletes the
                    // draft loaded earlier, if there is one.
                    saveData()
                    finish()
                }
            })
            dialog.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback{
                override fun cancelCallback() {
                    deleteOldData()
                    finish()
                }
            })
            if(!dialog.isShowing)dialog.show()
            dialog.setMessageNote("将此次编辑保留?")
            dialog.setRightBtnText("保留")
            dialog.setLeftBtnText("不保留")
        }
    }

    /**保存数据**/
    private fun saveData() {
        // Builds a full row on every save. Reusing mOldData's primkey lets insertOrReplace
        // overwrite the loaded draft; a null key adds a new row.
        val lastData = LeWorkEditBean()
        lastData.primkey = mOldData?.primkey
        lastData.userId = mUserInfo?.userId
        lastData.lessonId = mClassId
        lastData.practice = "-2"
        lastData.lessonText = mHeaderView?.talkTitle //主题
        lastData.desc = mHeaderView?.talkDesc //描述
        lastData.endTime = endTime
        lastData.userNames = assignUserNames //选择的人数据
        lastData.assignType = assignType //选人类型
        lastData.userIds = assignUserIds
        // Each path is appended followed by a comma, and the last comma is then cut off. For
        // example, paths a and b give "a,b," and then "a,b". With no images, textUrl stays unset.
        val urls = StringBuilder()
        //遍历添加图片路径
        mAdapter?.datas?.filter { it != "-1" }?.forEach { path ->
            urls.append(path).append(",")
        }
        //去除最后一个,号
        if(urls.length > 1) {
            lastData.textUrl = urls.substring(0, urls.length - 1)
        }
        //插入数据库
        DBManager.getInstacne().daoSession.insertOrReplace(lastData)
    }

    /**删除草稿箱的数据**/
    private fun deleteOldData() {
        // Removes only the row loaded in queryLastEdit, and does nothing when no draft was found.
        mOldData?.let {
            DBManager.getInstacne().daoSession.leWorkEditBeanDao.delete(it)
        }
    }

    /**
     * On success, listeners on two LiveEventBus channels are notified and SchTaskCreateActivity is
     * closed from the activity stack. The draft is also deleted so it is not offered again.
     */
    override fun publishSuccess() {
        //刷新答疑列表
        LiveEventBus.get().with("sch_task_refresh").post(Any())
        //聊天刷新数据
        LiveEventBus.get().with("sch_chat_bottom").post(Any())
        //结束SchTaskCreateActivity
        StackActivitys.getInstance().finishActivity(SchTaskCreateActivity::class.java)
        deleteOldData()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves all state untouched.
        if(resultCode != Activity.RESULT_OK)return
        when(requestCode) {
            1001->{
                // Newly picked photos come first, then the existing non-placeholder paths, then
                // the placeholder if fewer than nine remain. For example, 2 picked and 3 existing
                // give 5 paths plus "-1".
                val images = data!!.getSerializableExtra("photos") as ArrayList<String>
                mAdapter?.datas?.forEach {
                    if ("-1" != it) {
                        images.add(it)
                    }
                }
                if(images.size< maxImageCount){
                    images.add("-1")
                }
                mAdapter?.refreshData(images)
            }
            1002->{
                mChooseUsers = data?.getParcelableArrayListExtra("chooseUsers")
                assignType = "${data?.getStringExtra("assignType")}"//选择的选人类型
                // An empty selection clears ids and names to empty strings rather than null, so
                // chooseUsers then sends no chooseUserIds extra.
                if(mChooseUsers.isNullOrEmpty()) {
                    assignUserIds = ""
                    assignUserNames = ""
                }else {
                    val userNames = StringBuilder()
                    val userIds = StringBuilder()
                    mChooseUsers!!.forEachIndexed { index, entity ->
                        userNames.append(entity.userName)
                        userIds.append(entity.userId)
                        if(index != mChooseUsers!!.size - 1) {
                            userNames.append("、")
                            userIds.append(",")
                        }
                    }
                    assignUserNames = userNames.toString()
                    assignUserIds = userIds.toString()
                }
                mFooterView!!.setChooseUsers(assignUserNames, assignType)
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper checks the result; the lambda opens the photo picker once the permissions are
        // granted.
        PermissionHelper.onRequestCameraStoragePermissionResult(
            this, requestCode, permissions, grantResults, { addImagePhotos() }
        )
    }

    override fun addImage() {
        // When the permissions are already held, the picker opens at once. Otherwise it opens
        // later from onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    private fun addImagePhotos() {
        // Counts real images only. For example, 4 paths plus the placeholder give 4, so the picker
        // limit becomes 5.
        val imageCount = mAdapter?.datas?.count { it != "-1" } ?: 0
        if(imageCount >= maxImageCount) {
            ToastUtil.showCustomToast("最多只能上传${maxImageCount}张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", maxImageCount - imageCount)
        this.startActivityForResult(intent, 1001)
    }

    /**选择学员**/
    override fun chooseUsers() {
        //编辑情况所有人不能修改
        if(mAnswerInfo != null && assignType == "1")return
        // Current ids are sent as chooseUserIds only when non-empty. The selection comes back in
        // onActivityResult under 1002.
        val intent = Intent(this, SelectPersonActivity::class.java)
        if(!assignUserIds.isNullOrEmpty()) {
            intent.putExtra("chooseUserIds", assignUserIds)
        }
        intent.putExtra("classId", mClassId)
        this.startActivityForResult(intent, 1002)
    }

    /**选择截止日期**/
    override fun chooseEndTime() {
        showDateDialog()
    }

    //时间选择器
    private fun showDateDialog() {
        if(mDatePicker == null) {
            //默认系统时间
            val selectedDate = Calendar.getInstance()
            // The listener formats the picked date as "yyyy-MM-dd" into endTime and shows it in
            // the footer. Any formatting error is ignored, and the old value is kept.
            mDatePicker = TimePickerBuilder(this,
                OnTimeSelectListener { date, v -> try {
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    endTime = format.format(date)
                    mFooterView!!.setEndTime(endTime)
                } catch (e: Exception) {} })
                .setDate(selectedDate)
                .setStartDate(selectedDate)
                .setType(booleanArrayOf(true, true,true,false,false,false))
                .setLabel("年","月","日","时","分","秒")
                .build()
        }
        // Guards against showing the same picker twice.
        if(!mDatePicker!!.isShowing) {
            mDatePicker!!.show()
        }
    }
}
