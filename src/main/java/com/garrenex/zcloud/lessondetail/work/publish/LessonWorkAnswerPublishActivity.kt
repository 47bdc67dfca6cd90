/*
 * Screen where a user writes a text answer to a lesson or class assignment, attaches up to three
 * images and submits it through the presenter. The two companion starters pick the mode: lesson
 * mode fills the header from intent extras, while class mode fetches the work and fills it in
 * initWorkInfo. A draft row in the local greenDAO table is keyed by user id, lessonId and either
 * practice or classId. onCreate offers to restore that draft, back press offers to save or discard
 * it, and publishSuccess deletes it. In the adapter's image list, "-1" marks the add-image cell,
 * and every count and save skips it.
 */
package com.garrenex.zcloud.lessondetail.work.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.LeWorkEditBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.LeWorkEditBeanDao
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

import java.io.File

class LessonWorkAnswerPublishActivity : MvpActvity<LessonWorkAnswerPublishPresenter>(), LessonWorkAnswerPublishContract.View, View.OnClickListener,
    PublicDynamicAdapter.ImageAddCallback {

    /**
     * Holds the image paths plus the "-1" add cell, with the answer header and a blank footer
     * around them.
     */
    internal var mAdapter: PublicDynamicAdapter? = null
    private var headerView: LwAnswerPublishHeader? = null

    private var practice: String? = null//作业id
    private var lessonId: String? = null//课程id
    private var classId: String? = null//班级id
    /**
     * True only when started through the three-argument starter.
     */
    private var mIsClassWork = false//是否答课堂作业

    private var mHintDialog: AsMasterApplyDialog? = null
    /**
     * Read once when the activity is built; its userId is part of every draft key.
     */
    private var mUserInfo: UserBaseInfo? = UserContext.getUser()
    /**
     * The draft row found at startup; deleteOldData removes only this row.
     */
    private var mOldData: LeWorkEditBean? = null
    /**
     * addImagePhotos passes what is left of this cap to the picker as "limit".
     */
    private val maxImageCount = 3//最多上传三张图片

    override fun createPresenter(): LessonWorkAnswerPublishPresenter {
        return LessonWorkAnswerPublishPresenter()
    }

    companion object {

        /**
         * Lesson mode: every displayed text comes in as an extra, so nothing is fetched.
         */
        fun startThisActivity(context: Context?, practice : String?, lessonId: String?, title: String?, courseTitle: String?, content:String?) {
            context?.let {
                val mIntent = Intent(it, LessonWorkAnswerPublishActivity::class.java)
                mIntent.putExtra("practice", practice)
                mIntent.putExtra("lessonId", lessonId)
                mIntent.putExtra("title", title)
                mIntent.putExtra("courseTitle", courseTitle)
                mIntent.putExtra("content", content)
                it.startActivity(mIntent)
            }
        }

        /**
         * Class mode: the work id travels under the "lessonId" key and no practice is set, so the
         * presenter must fetch the work info.
         */
        fun startThisActivity(context: Context?, workId: String?, classId: String?) {
            context?.let {
                val mIntent = Intent(it, LessonWorkAnswerPublishActivity::class.java)
                mIntent.putExtra("lessonId", workId)
                mIntent.putExtra("classId", classId)
                mIntent.putExtra("isClassWork", true)
                it.startActivity(mIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_work_answer_publish)

        mIsClassWork = intent.getBooleanExtra("isClassWork", false)
        practice = intent.getStringExtra("practice")
        val title = intent.getStringExtra("title")//标题
        val courseTitle = intent.getStringExtra("courseTitle")//科目
        val content = intent.getStringExtra("content")//内容
        lessonId = intent.getStringExtra("lessonId")
        classId = intent.getStringExtra("classId")

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rgtv_answer_publish).setOnClickListener(this)
        val mLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_answer_publish).layoutManager = mLayoutManager
        mAdapter = PublicDynamicAdapter(this)
        headerView = LwAnswerPublishHeader(this)
        // The header holds the answer text field that publish, save and the back check all read.
        mAdapter?.addHeaderView(headerView)
        mAdapter?.addFooterView(View.inflate(this, R.layout.widget_layout_work_bottom_empty, null))
        mAdapter?.setImageAddListener(this)
        findViewById<RecyclerView>(R.id.rv_answer_publish).adapter = mAdapter

        findViewById<ProgressLayout>(R.id.pl_answer_publish).showContent()

        // Lesson mode names the draft prompt after courseTitle, while class mode falls back to the
        // generic word in queryLastEdit.
        if(!mIsClassWork){
            headerView?.initAnswerInfo(title, content)
            queryLastEdit(courseTitle)
        }else{
            queryLastEdit(null)
            presenter?.queryWorkInfoById(lessonId)
        }
    }

    /**
     * A null result shows an error page whose button posts to "sch_task_refresh" and closes.
     * Otherwise practice becomes the task id, which class-mode drafts ignore because they are
     * keyed by classId.
     */
    override fun initWorkInfo(data: WorkTaskDetail?) {
        if(data == null){
            showErrorStatus(findViewById<ProgressLayout>(R.id.pl_answer_publish), R.mipmap.icon_empty_bee, "该作业不存在", "返回", View.OnClickListener { _ ->
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                this.finish()
            })
            return
        }

        practice = data.taskId
        headerView?.initAnswerInfo(data.title, data.note)
    }


    /**
     * 查询历史编辑内容
     */
    private fun queryLastEdit(title:String?){
        try {
            // greenDAO's unique() throws when more than one row matches; the swallowed exception
            // leaves mOldData null, so that case acts like having no draft.
            val result = DBManager.getInstacne().daoSession.queryBuilder(LeWorkEditBean::class.java)
                .where(LeWorkEditBeanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(LeWorkEditBeanDao.Properties.LessonId.eq(lessonId))
            // Class mode stores classId in the practice column, matching saveData.
            if(mIsClassWork)
                mOldData = result.where(LeWorkEditBeanDao.Properties.Practice.eq(classId)).unique()
            else
                mOldData = result.where(LeWorkEditBeanDao.Properties.Practice.eq(practice)).unique()
        }catch (e: Exception){

        }

        // With a draft, the image list stays empty until the user answers the dialog; without one,
        // only the add cell is shown.
        if(mOldData != null){
            //本地有编辑内容
            if(mHintDialog == null)
                mHintDialog = AsMasterApplyDialog(this)
            if(mHintDialog != null){
                mHintDialog?.setCancelable(false)

                // Both callbacks add to this one list, but only one of them runs per prompt.
                val images = arrayListOf<String>()
                mHintDialog?.setAsMasterApplyListener(object :
                    AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        headerView?.setOldData(mOldData!!.lessonText)

                        // textUrl is comma-joined as saveData writes it, and paths whose files are
                        // gone are dropped, e.g. "a.jpg,b.jpg" with b.jpg deleted gives [a.jpg,
                        // "-1"].
                        if(!mOldData!!.textUrl.isNullOrEmpty()){
                            val imageArray = mOldData!!.textUrl.split(",")
                            for (url in imageArray) {
                                if (File(url).exists())
                                    images.add(url)
                            }
                        }

                        images.add("-1")
                        mAdapter?.refreshData(images)
                    }

                })
                mHintDialog?.setAsMasterCancelListener(object :
                    AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        images.add("-1")
                        mAdapter?.refreshData(images)
                    }
                })
                if (!mHintDialog!!.isShowing)
                    mHintDialog!!.show()
                mHintDialog?.setMessageNote("上次保留的\"" + (title ?: "内容") + "\"尚未发布，是否继续前往编辑?")
                mHintDialog?.setRightBtnText("前往编辑")
                mHintDialog?.setLeftBtnText("留在本页面")
            }

        }else{
            mAdapter?.refreshData(mutableListOf("-1"))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The adapter list goes to the presenter as is, including the "-1" marker.
            R.id.rgtv_answer_publish -> presenter?.publishLessonAnswer(classId, practice, lessonId, headerView?.getAnswerText(), mAdapter?.getDatas(), this)
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onBackPressed() {
        // An edit exists if the text is non-empty or any entry is a real path rather than "-1".
        var hasEdit = !headerView?.getAnswerText().isNullOrEmpty()
        if(!hasEdit){
            mAdapter?.getDatas()?.let {
                for (path in it) {
                    if (path != "-1") {
                        hasEdit = true
                    }
                }
            }
        }

        // The startup dialog instance is reused with new listeners and is now cancelable. "保留"
        // saves the draft and closes; "不保留" deletes the restored row and closes.
        if(hasEdit){
            //有编辑内容
            if(mHintDialog == null)
                mHintDialog = AsMasterApplyDialog(this)
            if(mHintDialog != null){
                mHintDialog?.setCancelable(true)

                mHintDialog?.setAsMasterApplyListener(object :
                    AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        saveData()
                        this@LessonWorkAnswerPublishActivity.finish()
                    }
                })
                mHintDialog?.setAsMasterCancelListener(object :
                    AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        deleteOldData()
                        this@LessonWorkAnswerPublishActivity.finish()
                    }
                })
                if (!mHintDialog!!.isShowing)
                    mHintDialog!!.show()
                mHintDialog?.setMessageNote("将此次编辑保留?")
                mHintDialog?.setRightBtnText("保留")
                mHintDialog?.setLeftBtnText("不保留")
            }

        }else{
            super.onBackPressed()
        }
    }

    //是否答课堂作业
    override fun isClassWork(): Boolean {
        // Lets the presenter tell the two start modes apart.
        return mIsClassWork
    }

    /**
     * 保留编辑状态
     */
    private fun saveData(){
        // The new row carries the same three key columns that queryLastEdit filters on.
        val bean = LeWorkEditBean()
        bean.userId = mUserInfo?.userId
        bean.lessonId = lessonId

        if(mIsClassWork)
            bean.practice = classId
        else
            bean.practice = practice

        bean.lessonText = headerView?.getAnswerText()

        // Paths are joined with a trailing comma and then trimmed, e.g. [a, b, "-1"] becomes
        // "a,b," and then "a,b". With no images the builder stays empty and textUrl is left unset.
        val imageBuilder = StringBuilder("")
        mAdapter?.getDatas()?.let {
            for (url in it) {
                if (url != "-1") {
                    imageBuilder.append(url).append(",")
                }
            }
        }
        if(imageBuilder.length > 1)
            bean.textUrl = imageBuilder.substring(0, imageBuilder.length-1)

        // Replaces a row only if the bean's key matches one; the key fields set here decide that.
        DBManager.getInstacne().daoSession.insertOrReplace(bean)
    }

    /**
     * 删除本地保留的编辑内容
     */
    private fun deleteOldData(){
        if(mOldData != null){
            DBManager.getInstacne().daoSession.leWorkEditBeanDao.delete(mOldData)
        }
    }

    override fun publishSuccess() {
        // The published answer no longer needs its restored draft.
        deleteOldData()
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode != Activity.RESULT_OK) return
        // 1001 is the request code used by addImagePhotos for the photo picker.
        if(requestCode == 1001){

            // Newly picked photos come first and existing real paths follow. The add cell is
            // re-added only while fewer than three remain, e.g. one old plus two new gives three
            // entries and no "-1".
            val photos = data?.getSerializableExtra("photos") as ArrayList<String>
            mAdapter?.getDatas()?.let { oldData ->
                for (old in oldData) {
                    if ("-1" != old) {
                        photos.add(old)
                    }
                }
            }
            if (photos.size < maxImageCount) {
                photos.add("-1")
            }
            mAdapter?.refreshData(photos)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands addImagePhotos to the helper as the action for this permission result.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    override fun addImage() {
        // Opens the picker straight away when the helper returns true.
        if (PermissionHelper.requestCameraStoragePermissions(this))
            addImagePhotos()
    }

    private fun addImagePhotos(){
        // Counts real images only. At three a toast stops the flow; otherwise the picker is
        // limited to the rest, e.g. one image gives limit 2.
        var imageCount = 0
        mAdapter?.getDatas()?.let {
            for (path in it) {
                if (path != "-1") {
                    imageCount++
                }
            }
        }
        if (imageCount >= maxImageCount) {
            ToastUtil.showToast("最多只能上传${maxImageCount}张图片")
            return
        }

        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", maxImageCount - imageCount)
        startActivityForResult(intent, 1001)
    }

}
