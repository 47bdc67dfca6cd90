/*
 * Shows one teaching task and lets the user edit its description and images unless the task's
 * status is 1, which makes the screen read-only. onCreate reads the intent extras and picks the
 * mode in initData, then initView wires the image grid and buttons and fills them from the task
 * item. On save, submitTask checks the input and asks the presenter to upload the images. The
 * upload callback passes the resulting attachments to doSubmit, and submitSuccess posts an event
 * and closes the screen. mImages is the one image list shared by the adapter, the delete handler
 * and the picker result.
 */
package com.zy.mentor.master.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.zy.mentor.R
import com.zy.mentor.adapter.TaskImageAdapter
import com.zy.mentor.bean.TaskAttachment
import com.zy.mentor.bean.TeachingTaskItem
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.men_activity_task_handle.*

/**
 * 任务处理页面（详情+处理合并）
 */
class TaskHandleActivity : MvpActvity<TaskHandlePresenter>(), TaskHandleContract.View {

    private var mRelationId: String? = null
    private var mTaskNo: Int = 0
    private var mTaskItem: TeachingTaskItem? = null
    // Set from the task status in initData and again by setReadOnlyMode or setEditMode; it gates
    // image adding, deleting and grid visibility.
    private var mIsReadOnly: Boolean = false
    private var mDiscipleName: String? = null
    private var mDiscipleEmp: String? = null

    // 图片相关
    private var mImageAdapter: TaskImageAdapter? = null
    // Holds local paths and remote URLs together; entries equal to "-1" are left out of both the
    // 9-image count and the upload.
    private val mImages = mutableListOf<String>()

    companion object {
        const val REQUEST_CODE_SELECT_IMAGE = 1001

        // The explicit relationId and taskNo are read before the item's own values, so the caller
        // can override them.
        fun startThisActivity(
            context: Context,
            taskItem: TeachingTaskItem?,
            relationId: String,
            taskNo: Int,
            discipleName: String? = null,
            discipleEmp: String? = null
        ) {
            val intent = Intent(context, TaskHandleActivity::class.java)
            intent.putExtra("taskItem", taskItem)
            intent.putExtra("relationId", relationId)
            intent.putExtra("taskNo", taskNo)
            intent.putExtra("discipleName", discipleName)
            intent.putExtra("discipleEmp", discipleEmp)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): TaskHandlePresenter {
        return TaskHandlePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_task_handle)
        // initData must run after setContentView, because the mode setters touch views, and before
        // initView, because the adapter is built with mIsReadOnly.
        initData()
        initView()
    }

    private fun initData() {
        mTaskItem = intent.getSerializableExtra("taskItem") as? TeachingTaskItem
        // Falls back to the item's relationId when no extra was passed.
        mRelationId = intent.getStringExtra("relationId") ?: mTaskItem?.relationId
        // With no extra and no item this gives 0, which submitTask later rejects as an invalid
        // task number.
        mTaskNo = intent.getIntExtra("taskNo", mTaskItem?.taskNo ?: 0)
        mDiscipleName = intent.getStringExtra("discipleName")
        mDiscipleEmp = intent.getStringExtra("discipleEmp")
        mIsReadOnly = mTaskItem?.status == 1

        if (mIsReadOnly) {
            setReadOnlyMode()
        } else {
            setEditMode()
        }
    }

    private fun initView() {
        val title = if (mIsReadOnly) "任务查看" else "任务处理"
        tbv_task_handle.setLeftIv(R.mipmap.tree_ic_back_black)
        tbv_task_handle.setTitleName(title)

        // 初始化图片列表
        rv_images.layoutManager = GridLayoutManager(this, 4)
        // GridLayoutManager(this, 4) above lays the images out four per row.
        mImageAdapter = TaskImageAdapter(this, mIsReadOnly)
        rv_images.adapter = mImageAdapter

        // 点击添加图片
        ll_add_image.setOnClickListener {
            if (!mIsReadOnly) {
                selectImages()
            }
        }

        // 关闭按钮
        tv_close.setOnClickListener {
            finish()
        }

        // 保存按钮
        tv_save.setOnClickListener {
            submitTask()
        }

        // 显示任务信息
        showTaskInfo(mTaskItem)
    }

    private fun selectImages() {
        // For example, with 3 real images held, the picker is opened with a limit of 6.
        val remaining = 9 - mImages.count { it != "-1" }
        if (remaining <= 0) {
            ToastUtil.showToast("最多只能选择9张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", remaining)
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE)
    }

    private fun submitTask() {
        val taskDesc = et_content.text.toString().trim()
        if (TextUtils.isEmpty(taskDesc)) {
            ToastUtil.showToast("请填写内容描述")
            return
        }
        if (mRelationId.isNullOrEmpty()) {
            ToastUtil.showToast("师徒关系ID不能为空")
            return
        }
        if (mTaskNo == 0) {
            ToastUtil.showToast("任务序号无效")
            return
        }
        // 检查图片列表（"-1" 为占位项）
        val selectedImages = mImages.filter { it != "-1" }
        if (selectedImages.isEmpty()) {
            ToastUtil.showToast("请选择图片")
            return
        }
        // 先上传所有图片，然后提交
        if (selectedImages.isNotEmpty()) {
            presenter?.uploadImages(this, selectedImages) { attachments ->
                doSubmit(taskDesc, attachments)
            }
        } else {
            doSubmit(taskDesc, null)
        }
    }

    private fun doSubmit(taskDesc: String, attachments: List<TaskAttachment>?) {
        // submitTask has already rejected a null or empty id, so this return is only a guard for
        // the smart cast.
        val relationId = mRelationId ?: return

        presenter?.submitTask(
            relationId,
            mTaskNo,
            taskDesc,
            attachments
        )
    }

    override fun showTaskInfo(taskItem: TeachingTaskItem?) {
        taskItem ?: return

        // 显示内容
        et_content.setText(taskItem.taskDesc ?: "")

        // 显示图片
        mImages.clear()
        // Earlier entries are discarded, and attachments without a fileUrl are dropped.
        taskItem.attachments?.let { attachments ->
            mImages.addAll(attachments.mapNotNull { it.fileUrl })
        }
        updateImageDisplay()
    }

    private fun updateImageDisplay() {
        mImageAdapter?.refreshData(mImages)
        // The grid is hidden only for an empty read-only task; in edit mode it stays visible even
        // when empty.
        rv_images.visibility = if (mImages.isEmpty() && mIsReadOnly) View.GONE else View.VISIBLE

        // 设置删除监听
        mImageAdapter?.setOnDeleteClickListener { position ->
            if (!mIsReadOnly && position < mImages.size) {
                mImages.removeAt(position)
                updateImageDisplay()
            }
        }
    }

    override fun setReadOnlyMode() {
        mIsReadOnly = true
        et_content.isEnabled = false
        et_content.setTextColor(Color.parseColor("#666666"))
        ll_add_image.visibility = View.GONE
        tv_save.visibility = View.GONE
    }

    override fun setEditMode() {
        mIsReadOnly = false
        et_content.isEnabled = true
        // 过滤emoji表情
        et_content.filters = arrayOf(EmojiFilter())
        ll_add_image.visibility = View.VISIBLE
        tv_save.visibility = View.VISIBLE
    }

    override fun submitSuccess() {
        // Other screens can observe this key to learn that a task was handled; the payload carries
        // no data.
        LiveEventBus.get().with("teaching_task_handle_success", Any::class.java).post(Any())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked paths already in the list are skipped, so picking the same photo twice adds it
        // once.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMAGE) {
            (data?.getSerializableExtra("photos") as? ArrayList<String>)?.let { photos ->
                photos.forEach { path ->
                    if (!mImages.contains(path)) {
                        mImages.add(path)
                    }
                }
                updateImageDisplay()
            }
        }
    }
}
