/*
 * Builds the screen for writing a post bar entry. It shows a three-column grid of picked images,
 * with a header view for the title, description and emoji input and a footer view for the post
 * type, anonymity and sync switches, and it submits everything through the presenter. The image
 * list uses "-1" as an add tile, kept at the end while fewer than maxImageCount real images are
 * present. Image picking asks for permission first and then opens PhotoSelectorActivity with
 * request 1001. Type choice opens ChoiceCircleActivity with request 1002, and its result sets
 * mGroupId. When publishing succeeds, the presenter calls publishSuccess, which broadcasts
 * "postbar_publish_suc" and closes the screen.
 */
package com.garrenex.zcloud.postbar.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.circlelist.ChoiceCircleActivity
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.circle.Circle
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_publish_dynamic.*

class PostBarPublishActivity : MvpActvity<PostBarPublishPresenter>(), PostBarPublishContract.View, View.OnClickListener, PublicDynamicAdapter.ImageAddCallback, PostBarPublishHeaderView.PublishHeaderCallback, PostBarPublishFooterView.PublishFooterCallback {

    private var mAdapter: PublicDynamicAdapter? = null
    private var mHeaderView: PostBarPublishHeaderView? = null
    private var mFooterView: PostBarPublishFooterView? = null

    /**帖子类型 */
    private var mGroupId: String? = null
    // Both come from launch extras. When page is "XBDyna", the footer switches to its XB layout
    // and both values are forwarded if the user switches to the other composer.
    private var page: String? = null
    private var studyCode: String? = null

    // This cap counts only real image paths, never the "-1" add tile.
    private val maxImageCount = 9

    override fun createPresenter(): PostBarPublishPresenter {
        return PostBarPublishPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_dynamic)
        page = intent.getStringExtra("page")
        studyCode = intent.getStringExtra("studyCode")
        tv_dy_public_title.setText("填写问题")
        rtv_dy_public.setText("提交")
        pcv_change.setText("切换动态")

        mrv_dy_public.setFitsSystemWindows(true)
        iv_dy_public.setOnClickListener(this)
        pcv_change.setOnClickListener(this)
        iv_dy_public_img.setOnClickListener(this)
        iv_dy_public_emoji.setOnClickListener(this)
        rtv_dy_public.setOnClickListener(this)
        // Emoji taps go to the header view, which holds the text fields being edited.
        eb_dy_public.setItemClickListener { emoji -> mHeaderView?.apply { emojiItemClick(emoji) } }
        rv_dy_public.layoutManager = GridLayoutManager(this, 3)
        mAdapter = PublicDynamicAdapter(this)

        mHeaderView = PostBarPublishHeaderView(this)
        mFooterView = PostBarPublishFooterView(this)
        mHeaderView?.setDynamicListener(this)
        mFooterView?.setDyFooterListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
        mAdapter?.setImageAddListener(this)
        rv_dy_public.adapter = mAdapter
        // Starting with a single "-1" makes the grid show only the add tile at first.
        mAdapter?.refreshData(mutableListOf("-1"))
        // Calling equals on a nullable String returns false when page is null, so a missing extra
        // keeps the default footer.
        if(page.equals("XBDyna")){
            mFooterView?.initXBView()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_dy_public -> finish()
            R.id.pcv_change -> {
                if(page.equals("XBDyna")){
                    val bundle = Bundle()
                    bundle.putString("page", page)
                    bundle.putString("studyCode", studyCode)
                    // Only the XB case passes page and studyCode on; the other case starts the
                    // dynamic composer with no bundle.
                    PublishDynamicActivity.startThisActivity(this,bundle)
                }else{
                    PublishDynamicActivity.startThisActivity(this, null)
                }
                // This composer closes itself so the two publish screens don't stack.
                finish()
            }
            R.id.iv_dy_public_img -> addImage()
            // The keyboard is hidden before the emoji board is shown so the two don't overlap.
            R.id.iv_dy_public_emoji -> if (eb_dy_public.visibility == View.GONE) {
                SoftInputUtil.hideInput(this)
                eb_dy_public.visibility = View.VISIBLE
            } else {
                eb_dy_public.visibility = View.GONE
            }
            // mAdapter.datas is passed as it stands and may still contain the "-1" tile. mGroupId
            // stays null until a type has been chosen.
            R.id.rtv_dy_public -> presenter?.publishPostBar(this, mGroupId, mHeaderView?.getPublishTitle(), mHeaderView?.getPublishDesc(), mAdapter?.datas, mFooterView?.getAnonymousl(), mFooterView?.getSync(),studyCode)
        }
        // The click is recorded for analytics after every branch, including finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**发布成功 */
    override fun publishSuccess() {
        LiveEventBus.get().with("postbar_publish_suc").post(Object())
        finish()
    }

    override fun addImage() {
        // The picker opens at once only when the permission is already granted. Otherwise the flow
        // resumes in onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the permission result is granted, the lambda continues with the same addImagePhotos
        // call.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, { addImagePhotos() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes, so the existing images and type
        // stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001 -> {
                // Newly picked paths come first, then the existing real paths are appended and old
                // "-1" tiles are dropped. For example, 2 existing plus 3 new gives 5 paths.
                val imageUrls = data?.getSerializableExtra("photos") as ArrayList<String>
                mAdapter?.datas?.forEach {
                    if ("-1" != it) {
                        imageUrls.add(it)
                    }
                }
                // Continuing the example, 5 is below 9, so a "-1" tile is added for 6 items. With
                // exactly 9 images no tile is added, so the add button disappears.
                if (imageUrls.size < maxImageCount) {
                    imageUrls.add("-1")
                }
                mAdapter?.refreshData(imageUrls)
                hideEmojiBode()
            }
            ///选择类型
            1002 -> {
                // The chosen circle's id becomes the group id sent with the post, and its name is
                // shown in the footer.
                val circle = data?.getSerializableExtra("circle") as Circle?
                mGroupId = circle?.circleId
                mFooterView?.setProblemName(circle?.circleName)
            }
        }
    }

    private fun addImagePhotos() {
        // Only real images are counted. For example, ["a","b","-1"] gives 2, so the picker is
        // asked for at most 7.
        val count = mAdapter?.datas?.filter { "-1" != it }?.size ?: 0
        if (count >= maxImageCount) {
            ToastUtil.showCustomToast("最多只能上传${maxImageCount}张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        // The picker's limit is set to the slots still free under maxImageCount.
        intent.putExtra("limit", maxImageCount - count)
        startActivityForResult(intent, 1001)
    }

    override fun hideEmojiBode() {
        if (eb_dy_public.visibility == View.VISIBLE) {
            eb_dy_public.visibility = View.GONE
        }
    }

    override fun choosePbType() {
        val intent = Intent(this, ChoiceCircleActivity::class.java)
        intent.putExtra("groupId", "2")
        startActivityForResult(intent, 1002)
    }


    override fun onBackPressed() {
        // Back first closes an open emoji board, and only a second press leaves the screen.
        if (eb_dy_public.visibility == View.VISIBLE) {
            eb_dy_public.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // This undoes the fitsSystemWindows setting from onCreate before teardown.
        mrv_dy_public?.setFitsSystemWindows(false)
        super.onDestroy()
    }
}
