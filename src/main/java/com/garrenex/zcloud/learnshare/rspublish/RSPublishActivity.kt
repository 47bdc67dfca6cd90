/*
 * Runs the screen for writing a reading-share post: a book name and experience text in a header, a
 * grid of picked images, and a star rating in a footer. When the screen opens, it looks up this
 * user's saved draft (type 1) in the local greenDAO database and offers to restore it. On back
 * press with any input, it offers to keep the draft (insertOrReplace) or drop it (delete).
 * Publishing goes to RSPublishPresenter, and publishSuccess then removes the draft and closes.
 * Grid data is a list of image paths in which the string "-1" marks the add-image slot, and new
 * images come from PhotoSelectorActivity under request code 1001.
 */
package com.garrenex.zcloud.learnshare.rspublish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.ReadSharePublishBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.ReadSharePublishBeanDao
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_rs_publish.*

import java.io.File

class RSPublishActivity : MvpActvity<RSPublishPresenter>(), RSPublishContract.View, View.OnClickListener, PublicDynamicAdapter.ImageAddCallback {

    /**
     * Caps the image count, both for the limit passed to the picker and for deciding whether the
     * add slot is appended again.
     */
    private val maxImageCount = 9
    /**
     * Read once when the activity is constructed; its userId keys the draft lookup and the saved
     * bean, and it may be null.
     */
    private var mUserInfo: UserBaseInfo? = UserContext.getUser()

    /**
     * Set only by the footer's rating callback and sent to publishDynamic; it stays 0 until that
     * callback fires.
     */
    private var mStartNum: Float = 0f
    private var mHintDialog: AsMasterApplyDialog? = null
    private var mHeaderView: RSPublishHeaderView? = null
    private var mFooterView: RSPublishFooterView? = null
    /**
     * The draft row found at open, if any; deleteOldData removes this row on discard or after a
     * successful publish.
     */
    private var mOldData: ReadSharePublishBean? = null

    var mAdapter: PublicDynamicAdapter? = null

    override fun createPresenter(): RSPublishPresenter {
        return RSPublishPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rs_publish)
        iv_ls_back.setOnClickListener(this)
        rtv_ls_public.setOnClickListener(this)

        rv_rs_container.layoutManager = GridLayoutManager(this, 3)
        mAdapter = PublicDynamicAdapter(this)
        rv_rs_container.adapter = mAdapter
        mHeaderView = RSPublishHeaderView(this)
        mFooterView = RSPublishFooterView(this)
        mFooterView?.setRecommendListener(object : RSPublishFooterView.RecommendLvCallback{
            override fun onThisStart(rating: Float) {
                mStartNum = rating
            }
        })
        mAdapter?.setImageAddListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)

        // Runs after the adapter, header and footer are attached, because both dialog paths and
        // the no-draft path call refreshData on the adapter.
        queryLastEdit()
    }

    private fun queryLastEdit() {
        // unique() yields the single row matching this user and type 1, or null when there is
        // none.
        mOldData = DBManager.getInstacne().daoSession.queryBuilder(ReadSharePublishBean::class.java).where(ReadSharePublishBeanDao.Properties.UserId.eq(mUserInfo?.userId))
                .where(ReadSharePublishBeanDao.Properties.Type.eq(1)).unique()

        if (mOldData != null) {
            // The same dialog instance is reused by onBackPressed, which replaces both listeners
            // and all texts; here it is made non-cancelable so the user must pick a button.
            if (mHintDialog == null) mHintDialog = AsMasterApplyDialog(this)
            mHintDialog?.let {
                it.setCancelable(false)
                // Shared by both callbacks, so either choice ends with "-1" as the last entry,
                // keeping the add slot after any restored images.
                val images = mutableListOf<String>()
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        mHeaderView?.setOldData(mOldData!!.var1, mOldData!!.var2)
                        mFooterView?.setEvaluate(mOldData!!.rating)
                        if (!mOldData!!.linkAddr.isNullOrEmpty()) {
                            // linkAddr holds the comma-joined paths written by saveData, and paths
                            // whose files are gone are dropped: "a.jpg,b.jpg" with b missing gives
                            // ["a.jpg", "-1"].
                            val files = mOldData!!.linkAddr.split(",")
                            files.forEach { image ->
                                val file = File(image)
                                if (file.exists()) images.add(image)
                            }
                        }
                        images.add("-1")
                        mAdapter?.refreshData(images)
                    }
                })

                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        images.add("-1")
                        mAdapter?.refreshData(images)
                    }
                })

                if (!it.isShowing)
                    it.show()
                it.setMessageNote("上次保留的内容尚未发布，是否继续前往编辑?")
                it.setRightBtnText("前往编辑")
                it.setLeftBtnText("留在本页面")
            }

        } else {
            // "-1" stands for the add-image slot
            mAdapter?.refreshData(mutableListOf("-1"))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ls_back -> onBackPressed()
            // Passes the adapter list as it stands, which still includes the "-1" slot entry when
            // one is present.
            R.id.rtv_ls_public -> presenter?.publishDynamic(this, mHeaderView?.getBookName(), mHeaderView?.getExperience(), mAdapter?.getDatas(), mStartNum)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // The dialog is needed if the header reports an edit, the rating is above 0, or the grid
        // holds any entry other than "-1": ["x.jpg", "-1"] gives true, and ["-1"] gives false.
        var needLeaveDialog = false
        val hideHeader = if (mHeaderView != null) mHeaderView!!.hasEdit() else false
        val hideFooter = if (mFooterView != null) mFooterView!!.hasEvaluate() else false
        if (hideHeader || hideFooter) {
            needLeaveDialog = true
        } else {
            if (mAdapter != null && mAdapter!!.datas != null) {
                needLeaveDialog = false
                mAdapter!!.datas.forEach {
                    if (it != "-1") {
                        needLeaveDialog = true
                    }
                }
            }
        }

        if (needLeaveDialog) {
            if (mHintDialog == null) mHintDialog = AsMasterApplyDialog(this)
            mHintDialog?.let {
                // Unlike the restore prompt, this one can be dismissed, which leaves the user on
                // the page.
                it.setCancelable(true)
                it.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                    override fun applyCallback() {
                        // Keep saves the current input as the draft and closes; the other button
                        // deletes the draft loaded at open and closes.
                        saveData()
                        finish()
                    }
                })

                it.setAsMasterCancelListener(object : AsMasterApplyDialog.AsMasterCancelCallback {
                    override fun cancelCallback() {
                        deleteOldData()
                        finish()
                    }
                })

                if (!it.isShowing)
                    it.show()
                it.setMessageNote("将此次编辑保留?")
                it.setRightBtnText("保留")
                it.setLeftBtnText("不保留")
            }

        } else {
            super.onBackPressed()
        }
    }

    private fun saveData() {
        val bean = ReadSharePublishBean()
        bean.userId = mUserInfo?.userId
        // Type 1 matches the filter in queryLastEdit, so this row is found the next time the
        // screen opens.
        bean.type = 1
        bean.var1 = mHeaderView?.getBookName()
        bean.var2 = mHeaderView?.getExperience()
        // Falls back to 0 when the footer or its rating bar is missing.
        bean.rating = mFooterView?.getEvaluate() ?: 0f
        val linkAddr = StringBuilder()
        mAdapter?.getDatas()?.forEach {
            if (it != "-1") {
                linkAddr.append(it).append(",")
            }
        }

        // Drops the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; with no images the
        // builder is empty and linkAddr is left unset.
        if (linkAddr.length > 1) bean.linkAddr = linkAddr.substring(0, linkAddr.length - 1)
        DBManager.getInstacne().daoSession.insertOrReplace(bean)
    }

    private fun deleteOldData() {
        // Only a draft loaded at open is deleted; without one this does nothing.
        if (mOldData != null) DBManager.getInstacne().daoSession.readSharePublishBeanDao.delete(mOldData)
    }

    override fun publishSuccess() {
        deleteOldData()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1001) {
            // New picks come first and the existing images are appended after them, so existing
            // ["a", "-1"] plus picked ["b", "c"] gives ["b", "c", "a"].
            val photoList = data?.getSerializableExtra("photos") as ArrayList<String>
            mAdapter?.datas?.forEach {
                if ("-1" != it) {
                    photoList.add(it)
                }
            }

            // The add slot comes back only below the cap; at 9 images the grid shows no slot.
            if (photoList.size < maxImageCount) {
                photoList.add("-1")
            }
            mAdapter?.refreshData(photoList)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the permission result to PermissionHelper with addImagePhotos as the callback to
        // run.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    override fun addImage() {
        // When the helper returns true the picker opens at once; otherwise the flow continues
        // through onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(this))
            addImagePhotos()
    }

    private fun addImagePhotos() {
        // Counts real images by skipping the "-1" slot, and the picker gets the remaining room: 4
        // images gives a limit of 5, and 9 shows the toast and opens nothing.
        var imageCount = 0
        mAdapter?.datas?.forEach {
            if (it != "-1") {
                imageCount++
            }
        }

        if (imageCount >= maxImageCount) {
            ToastUtil.showCustomToast("最多只能上传" + maxImageCount + "张图片")
            return
        }

        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", maxImageCount - imageCount)
        startActivityForResult(intent, 1001)
    }
}
