/*
 * Screen for writing and publishing a post. onCreate reads the intent extras to choose between a
 * new post with images and a forward of a course or news item. It then builds a three-column image
 * grid whose adapter also holds the header view (text input) and the footer view (circle, mentions
 * and other options). Picking images, contacts and a circle each runs as a sub-activity under
 * request codes 1001, 1002 and 1003. onActivityResult applies their results to the adapter data,
 * mChooseUsers and mCircleId. The adapter list uses "-1" as an add-image slot, kept last while
 * fewer than nine images are chosen.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.SoftInputUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.circlelist.ChoiceCircleActivity
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.postbar.publish.PostBarPublishActivity
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity

import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_publish_dynamic.*

import java.util.ArrayList

/**
 * 发布新动态
 */
class PublishDynamicActivity: MvpActvity<PublishDynamicPresenter>(), PublishDynamicContract.View, PublicDynamicFooterView.PublishFooterCallback, PublicDynamicAdapter.ImageAddCallback, PublicDynamicHeaderView.DynamicHeaderCallback, View.OnClickListener {

    /**
     * Caps the images per post; the picker is given this cap minus the images already chosen.
     */
    private val maxImageCount = 9

    private var mCircleId: String?=null
    /**
     * Also receives the course id when a course is shared; a non-empty value puts the screen in
     * forward mode.
     */
    private var mNewsId:String?=null//动态id
    /**
     * Stays null unless a courseId extra was given, and is passed to the presenter as it is.
     */
    private var mIsCourseShare:Boolean?=null//是否是分享课程
    private var mAdapter: PublicDynamicAdapter?=null
    /**
     * Defaults to false when the intent has no "isNews" extra.
     */
    private var mIsNews:Boolean?=null//是否是资讯模块
    private var mHeaderView:PublicDynamicHeaderView?=null
    private var mFooterView:PublicDynamicFooterView?=null
    /**
     * Null until the contact picker returns; goToAite sends it back to the picker as the
     * preselection.
     */
    private var mChooseUsers:ArrayList<AbilityUsers>?=null
    private var mPermissionUtil: PermissionUtil?=null
    /**
     * A value of "XBDyna" switches the footer view and the post-bar redirect into their XB
     * variants.
     */
    private var page: String?=null
    private var studyCode: String?=null

    override fun createPresenter(): PublishDynamicPresenter {
        return PublishDynamicPresenter()
    }

    companion object{
        /**
         * With a null bundle, the activity starts with no extras and opens as a plain new post.
         */
        fun startThisActivity(context: Context, bundle: Bundle?){
            val intent = Intent(context, PublishDynamicActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_dynamic)
        page = intent.getStringExtra("page")
        studyCode = intent.getStringExtra("studyCode")
        mCircleId = intent.getStringExtra("circleId")
        val circleName = intent.getStringExtra("circleName")
        val courseId = intent.getStringExtra("courseId")//分享课程
        val courseTitle = intent.getStringExtra("courseTitle")//分享课程标题
        val courseCover = intent.getStringExtra("courseCover")//分享课程封面
        mNewsId = intent.getStringExtra("newsId")
        mIsNews = intent.getBooleanExtra("isNews", false)
        val newsTitle = intent.getStringExtra("newsTitle")//分享咨讯标题
        val newsCover = intent.getStringExtra("newsCover")//分享咨讯封面
        var tempTitle:String?=null
        var tempCover:String?=null
        // A course wins over news: if both courseId and newsId are set, mNewsId is overwritten
        // with the course id and the course title and cover are shown.
        if(!courseId.isNullOrEmpty()){//分享课程动态
            mNewsId = courseId
            tempTitle = courseTitle
            tempCover = courseCover
            mIsCourseShare = true
        }else{//分享资讯动态
            tempTitle = newsTitle
            tempCover = newsCover
        }

        mrv_dy_public.fitsSystemWindows = true
        iv_dy_public.setOnClickListener(this)
        pcv_change.setOnClickListener(this)
        rtv_dy_public.setOnClickListener(this)
        iv_dy_public_img.setOnClickListener(this)
        iv_dy_public_emoji.setOnClickListener(this)
        // Emoji picks go to the header view, which owns the text field.
        eb_dy_public.setItemClickListener { code-> mHeaderView?.emojiItemClick(code) }

        rv_dy_public.layoutManager = GridLayoutManager(this, 3)
        mAdapter =
            PublicDynamicAdapter(this)
        rv_dy_public.adapter = mAdapter

        mHeaderView = PublicDynamicHeaderView(this)
        mFooterView = PublicDynamicFooterView(this)
        mHeaderView?.setDynamicListener(this)
        mFooterView?.setDyFooterListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
        mAdapter?.setImageAddListener(this)

        mFooterView?.setCircleName(circleName)

        // A new post starts with only the add-image slot; a forward shows the shared item's info
        // and hides image and anonymity controls.
        if(mNewsId.isNullOrEmpty()){//非转发
            mAdapter?.refreshData(mutableListOf("-1"))
        }else{//转发
            mHeaderView?.setNewsInfo(tempTitle, tempCover)
            mFooterView?.initNewsView()
            iv_dy_public_img.visibility = View.INVISIBLE//转发不显示发送图片
            pcv_change.visibility = View.INVISIBLE //转发不显示匿名
            tv_dy_public_title.text = "转发"
        }
        // String?.equals returns false for a null page, so a missing extra skips this branch.
        if (page.equals("XBDyna")) {
            mFooterView?.initXBView()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_dy_public -> {
                finish()
            }
            R.id.rtv_dy_public -> {//发布动态
                // Sends every collected value to the presenter, null ones included; the image list
                // is passed as the adapter holds it, which may still contain the "-1" slot.
                presenter?.publishDynamic(this, mCircleId, mHeaderView?.getPublishContent(), mNewsId, mIsNews, mIsCourseShare, mFooterView?.getAnonymousl(), mAdapter?.getDatas(), mChooseUsers,studyCode,mFooterView?.getSync())
            }
            R.id.iv_dy_public_img -> {//选择图片
                if(mNewsId.isNullOrEmpty()){
                    addImage()
                }else{
                    ToastUtil.showCustomToast("暂不支持发布图片")
                }
            }
            R.id.iv_dy_public_emoji -> {//表情包
                // Hides the soft keyboard before showing the emoji panel so the two are not open
                // at once.
                if(eb_dy_public.visibility == View.GONE){
                    SoftInputUtil.hideInput(this)
                    eb_dy_public.visibility = View.VISIBLE
                }else{
                    eb_dy_public.visibility = View.GONE
                }
            }
            // Opens the post-bar publisher, forwarding page and studyCode only for XBDyna, then
            // closes this screen.
            R.id.rl_again_student->{
                if (page.equals("XBDyna")) {
                    val isBundle = Bundle()
                    isBundle.putString("page", page)
                    isBundle.putString("studyCode", studyCode)
                    startActivity(PostBarPublishActivity::class.java, isBundle)
                } else {
                    startActivity(PostBarPublishActivity::class.java)
                }
                finish()
            }
        }

    }

    override fun onBackPressed() {
        // Back first closes an open emoji panel and leaves the screen only on a second press.
        if(eb_dy_public.visibility == View.VISIBLE){
            eb_dy_public.visibility = View.GONE
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Called by the header view when its text field is touched.
     */
    override fun hideEmojiBode() {
        if(eb_dy_public.visibility == View.VISIBLE){
            eb_dy_public.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed sub-activities leave all state unchanged.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode){
            1001 -> {//选择图片回调
                // New picks come first, then the earlier images without the "-1" slot; with 3
                // earlier images and 2 new ones, the list becomes 5 images plus "-1", or 6
                // entries.
                val selectImages = data?.getSerializableExtra("photos") as ArrayList<String>
                mAdapter?.getDatas()?.forEach{
                    if("-1" != it){
                        selectImages.add(it)
                    }
                }
                // At nine images no add slot is appended, so the grid offers no further picking.
                if(selectImages.size < maxImageCount){
                    selectImages.add("-1")
                }
                mAdapter?.refreshData(selectImages)
            }
            1002 -> {//选人
                // Replaces the earlier choice completely rather than merging with it.
                mChooseUsers = data?.getParcelableArrayListExtra("data")
                mFooterView?.setChooseUsers(mChooseUsers)
            }
            1003 -> {//选圈子
                // A null circle clears mCircleId and the circle name shown in the footer.
                val circle = data?.getSerializableExtra("circle") as Circle?
                mCircleId = circle?.circleId
                mFooterView?.setCircleName(circle?.circleName)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the permission outcome to PermissionHelper, with addImagePhotos as the follow-up
        // action.
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    override fun addImage() {
        // When the request returns true, the picker opens at once; otherwise picking continues
        // only through onRequestPermissionsResult.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    private fun addImagePhotos(){
        var selectImageCount = 0
        // Counts real images only; with 4 chosen, the picker's limit becomes 9 − 4 = 5.
        mAdapter?.getDatas()?.forEach{ if(it != "-1") selectImageCount++ }
        if(selectImageCount >= maxImageCount){
            ToastUtil.showCustomToast("最多只能上传${maxImageCount}张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", maxImageCount - selectImageCount)//回传结果的限制条数
        startActivityForResult(intent, 1001)
    }

    override fun publishSuccess() {
        // PUBLISH_DYNAMIC_SUCCESS is the event code broadcast on RxBus after a successful publish.
        RxBus.get().send(Constants.PUBLISH_DYNAMIC_SUCCESS)
        finish()
    }

    override fun chooseCircle() {
        startActivityForResult(Intent(this, ChoiceCircleActivity::class.java), 1003)
    }

    override fun goToAite() {
        val intent = Intent(this, PublishContactActivity::class.java)
        // Passes the earlier selection so the contact picker opens with it preselected.
        if(!mChooseUsers.isNullOrEmpty()){
            intent.putExtra("data", mChooseUsers)
        }
        startActivityForResult(intent, 1002)
    }

    override fun onDestroy() {
        // Undoes the fitsSystemWindows flag set in onCreate, then drops the adapter reference
        // before the base teardown runs.
        mrv_dy_public?.fitsSystemWindows = false
        mAdapter?.let { mAdapter = null }
        super.onDestroy()
    }
}
