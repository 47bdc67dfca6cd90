/*
 * Shows one assignment to a student, fills the screen from the presenter, and sends the student's
 * answer text and images back to it. onCreate reads the task and disciple ids from the intent and
 * asks the presenter for the data, which comes back through initData. initData caches it in mData,
 * fills the views and the image grid, and sets whether the screen can be edited. The submit action
 * either creates a submission or changes an existing one, chosen by mIsChang. Picked images return
 * through onActivityResult. refreshWorkDetail and commitSuccess post LiveEventBus events so that
 * other screens can refresh.
 */
package com.zy.mentor.prentice.work.commit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.ImagePickActivityAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.bean.MasterWorkInfo
import kotlinx.android.synthetic.main.men_activity_pren_commit.*
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * @package:com.zy.mentor.prentice.work.commit
 * @description: 学生端提交我的作业
 */
class PrenCommitActivity : MvpActvity<PrenCommitPresenter>(), PrenCommitContract.View {

    /**
     * Read from the intent in onCreate and used only as the arguments to getWorkData.
     */
    private var mTaskId: String? = null
    private var mDiciptId: String? = null
    private var mIsMasterIdentity = false//true为导师身份，只显示数据
    private var mAdapter: ImagePickActivityAdapter? = null
    private var mData: MasterWorkInfo? = null
    /**
     * Set once in initData when the loaded data already has answer text and never reset, so the
     * submit action sends changeContent rather than commit.
     */
    private var mIsChang = false

    override fun createPresenter(): PrenCommitPresenter = PrenCommitPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_pren_commit)

        mTaskId = intent.getStringExtra("taskId")
        mDiciptId = intent.getStringExtra("disciptId")
        mIsMasterIdentity = intent.getBooleanExtra("isMasterIdentity", false)
        presenter?.getWorkData(mTaskId, mDiciptId)

        // Recolours the submit text on every edit, using the trimmed text.
        edt_pren_detail_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                checkIsWrite(content)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData(data: MasterWorkInfo?) {
        // On null data mData stays unset, the submit button is never wired and mAdapter stays
        // null.
        if (null == data) return
        this.mData = data
        tv_pren_detail_title.text = UnicodeUtil.unicodeToString(data.taskSubject)
        tv_pren_detail_content.text = UnicodeUtil.unicodeToString(data.taskTarget)
        ImageLoaderUtil.loadImage(this, data.masterHead, civ_detail)
        tv_detail_name.text = data.masterUserName
        tv_detail_subtime.text = DateUtil.formatIMDate(data.createTime)
        tv_detail_dept.text = data.masterDept
        tv_pren_detail_date.text = "截止日期:${formatDate(data.endTime)}"
        initCommitBtn(data)
        mAdapter = ImagePickActivityAdapter(this)
        rv_pren_detail_pics.layoutManager = GridLayoutManager(this, 4)
        rv_pren_detail_pics.adapter = mAdapter
        // Same read-only condition as initCommitBtn: master identity, or any status other than
        // "1".
        if (mIsMasterIdentity || data.status != "1") {
            mAdapter?.setCanNotEdit()
        }
        //解析照片
        if (!data.linkAddr.isNullOrEmpty()) {
            // For example "a.jpg,b.jpg" becomes ["a.jpg","b.jpg"], then a "-1" add slot is
            // appended while the count is below mMaxImageCount.
            val photos = data.linkAddr?.split(",")?.toMutableList()
            //加号位置处理
            if (photos!!.size < ImagePickActivityAdapter.mMaxImageCount) {
                photos.add("-1")
            }
            mAdapter?.refreshData(photos)
        } else {
            // With no stored images the grid holds only the "-1" add slot.
            mAdapter?.refreshData(mutableListOf("-1"))
        }
        //解析作业内容
        val content = data.complete
        edt_pren_detail_content.setText(UnicodeUtil.unicodeToString(content))
        //已有作业内容时，提交走修改
        if (!TextUtils.isEmpty(content)) {
            mIsChang = true
        }
        //判断是否可以提交
        checkIsWrite(edt_pren_detail_content.text.toString().trim())
    }

    /**
     * 根据状态显示提交按钮
     */
    private fun initCommitBtn(data: MasterWorkInfo) {
        // In read-only mode the text field is locked and no submit action is set.
        if (mIsMasterIdentity || data.status != "1") {
            edt_pren_detail_content.isEnabled = false
            edt_pren_detail_content.isFocusable = false
            edt_pren_detail_content.isFocusableInTouchMode = false
        } else {
            tvb_work_commit.setRightTv("提交") {
                //处理完成内容
                val content = edt_pren_detail_content.text.toString().trim()
                // A blank or whitespace-only answer is rejected before any request is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCustomToast("请填入作业内容")
                    return@setRightTv
                }
                if (null == this.mData) {
                    ToastUtil.showCustomToast("数据错误")
                    return@setRightTv
                }
                //之前没有作业内容时提交，否则修改
                if (!mIsChang) {
                    // A new submission is keyed by taskId and taskMasterId, while a change uses
                    // only taskCompleteId.
                    presenter?.commit(
                        this, mData!!.taskId, mData!!.taskMasterId, content, mAdapter?.datas
                    )
                } else {
                    presenter?.changeContent(
                        this, mData!!.taskCompleteId, content,
                        mAdapter?.datas
                    )
                }
            }
        }
    }

    /**
     * 根据内容是否为空设置提交按钮的颜色
     */
    private fun checkIsWrite(content: String?) {
        // Null and empty are treated the same, and checkIsWrite always receives trimmed text.
        if (TextUtils.isEmpty(content)) {
            tvb_work_commit.rightTv.setTextColor(Color.parseColor("#ADADAD"))
        } else {
            tvb_work_commit.rightTv.setTextColor(Color.BLACK)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with resultCode RESULT_OK and request code 103 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            val photos = data?.getSerializableExtra("photos") as ArrayList<String>
            // The returned photos come first and the existing entries follow, minus the "-1" slot.
            // For example, returned [n1] with existing [e1,"-1"] gives [n1,e1], then "-1" again if
            // there is room.
            mAdapter?.datas?.forEach {
                if ("-1" != it) {
                    photos.add(it)
                }
            }
            //加号位置处理
            if (photos.size < ImagePickActivityAdapter.mMaxImageCount) {
                photos.add("-1")
            }
            mAdapter?.refreshData(photos)
        }
    }

    /**
     * Updates the cached mData in place and posts that same object, so list screens can refresh
     * while this screen stays open.
     */
    override fun refreshWorkDetail(complete: String, linkAddr: String?) {
        this.mData?.run {
            this.complete = complete
            this.linkAddr = linkAddr
        }
        //通知列表刷新
        LiveEventBus.get().with("live_pren_work_change").post(this.mData)
    }

    /**
     * Posts a plain signal on the event bus, then closes the screen.
     */
    override fun commitSuccess() {
        //通知记录刷新
        LiveEventBus.get().with("live_pren_work_suc").post(Any())
        finish()
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(time: String?): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            //截止日期
            val date = sdf.parse(time)
            val sdf2 = SimpleDateFormat("yyyy.MM.dd")
            return sdf2.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }
}
