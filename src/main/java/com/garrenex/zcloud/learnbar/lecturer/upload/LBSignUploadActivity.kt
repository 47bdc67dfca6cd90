/*
 * Lets a user pick up to 5 photos for a course and upload them as sign-in images, with a course
 * header above a 3-column photo grid. The grid's list holds photo paths and always ends with a
 * "-1" entry that stands for the add button. Tapping that cell calls addImage, which checks
 * permissions and then opens the picker with the remaining quota. The picked paths come back
 * through onActivityResult and are merged into the list. Confirm passes the list and the course's
 * offineId to the presenter, which calls uploadSuccess once both requests succeed.
 */
package com.garrenex.zcloud.learnbar.lecturer.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

class LBSignUploadActivity : MvpActvity<LBSignUploadPresenter>(), LBSignUploadContract.View,
    PublicDynamicAdapter.ImageAddCallback {

    companion object {
        /**
         * The course goes in as the "data" extra, and onCreate reads it back with
         * getParcelableExtra. A null course leaves the header blank, and the presenter then
         * refuses the upload.
         */
        fun startThisActivity(context: Context, data: LBOfflineCourse?) {
            val intent = Intent(context, LBSignUploadActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private var mAdapter: PublicDynamicAdapter? = null

    override fun createPresenter(): LBSignUploadPresenter {
        return LBSignUploadPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_sign_upload)
        val data = intent.getParcelableExtra<LBOfflineCourse>("data")

        val header = LBSignUploadHeaderView(this)
        header.setCourseInfo(data)
        findViewById<RecyclerView>(R.id.rv_lb_upload).layoutManager = GridLayoutManager(this, 3)
        mAdapter = PublicDynamicAdapter(this)
        // The header is added before the adapter is attached, so it occupies the first grid
        // position.
        mAdapter!!.addHeaderView(header)
        mAdapter!!.setImageAddListener(this)
        findViewById<RecyclerView>(R.id.rv_lb_upload).adapter = mAdapter
        // The list starts with only the "-1" placeholder, so the grid first shows just the add
        // cell.
        mAdapter!!.refreshData(mutableListOf("-1"))

        findViewById<RoundBgTextView>(R.id.rtv_lb_confirm).setOnClickListener {
            // The list still contains "-1" here; the presenter removes it before uploading.
            getPresenter()?.uploadImages(mAdapter?.getDatas(), data?.offineId, this)
        }

        findViewById<ImageView>(R.id.iv_lb_back).setOnClickListener { finish() }
    }

    /**
     * Posts "learbar_offline_uploaded" for listeners outside this screen, then closes it. The
     * presenter has already posted its own event.
     */
    override fun uploadSuccess() {
        //发送上传完成事件
        LiveEventBus.get()
            .with("learbar_offline_uploaded")
            .post("1")
        finish()
    }

    override fun addImage() {
        // When the permissions are already held, the picker opens at once. Otherwise
        // onRequestPermissionsResult opens it after the user grants them.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the current list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1001) {
            //合并新选图片与已有图片，末尾保留添加按钮
            val photos = data?.getSerializableExtra("photos") as ArrayList<String>
            mAdapter?.getDatas()?.forEach {
                if ("-1" != it) {
                    photos.add(it)
                }
            }

            photos.add("-1")
            mAdapter?.refreshData(photos)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(
            this,
            requestCode,
            permissions,
            grantResults,
            {
                addImagePhotos()
            })
    }

    private fun addImagePhotos() {
        // Counts only real photos, skipping the "-1" add entry.
        var count = 0;
        mAdapter?.getDatas()?.forEach {
            if (it != "-1") {
                count += 1
            }
        }
        if (count >= 5) {
            ToastUtil.showCustomToast("最多只能上传5张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // With 2 photos already chosen, the limit is 5 - 2 = 3.
        intent.putExtra("limit", 5 - count)
        // 1001 is the request code that onActivityResult checks for.
        this.startActivityForResult(intent, 1001)
    }
}
