/*
 * Shows a swipeable full-screen pager over a list of image strings passed in the intent, with a
 * "current/total" counter above it. startThisActivity puts the list, the start index and a flag
 * into the intent. initView reads them back, sets the adapter on the pager, registers
 * pagerCallback and then jumps to the start page. After that, the callback keeps mPosition and the
 * counter text in step with each swipe.
 */
package com.garrenex.zcloud.growthability.photo

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.garrenex.core.adapter.ShowPhotosImageAdapter
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityGrAbilityPhotoBinding
import com.yh.base.BaseViewModel
import com.yh.zclound.baseui.activity.BaseUIActivity

class GrAbilityPhotoActivity : BaseUIActivity<BaseViewModel, ActivityGrAbilityPhotoBinding>() {
    private var isEdit = false
    private var mPosition = 0
    private var mTotalImages = 0
    private var mImageAdapter: ShowPhotosImageAdapter? = null

    // 选择的数据
    private var mImages: MutableList<String>? = null

    /**
     * 沉浸式状态栏
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        immBar = StatusBarUtil.getImmersionBar(this) {
            it.titleBar(mViewBinding.relTop)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
        }
        immBar.init()
    }

    override fun initView() {
        super.initView()
        mImages = intent.getStringArrayListExtra("images")
        mPosition = intent.getIntExtra("position", 0)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // With no "images" extra the list is null and the total is 0, so the counter then reads
        // "1/0".
        mTotalImages = mImages?.size ?: 0
        mViewBinding.tvComPosition.text = "${mPosition + 1}/$mTotalImages"
        mImageAdapter = ShowPhotosImageAdapter(this, mImages, false)
        mViewBinding.vpComImgs.adapter = mImageAdapter

        // The callback is registered before setCurrentItem so that the jump below also passes
        // through onPageSelected and the counter.
        mViewBinding.vpComImgs.registerOnPageChangeCallback(pagerCallback)
        // Index 0 is already the pager's first page, so only 1 to total-1 need a jump. An index
        // outside that range, such as 5 with 3 images, leaves the pager on its first page.
        if (mPosition > 0 && mPosition < mTotalImages) {
            mViewBinding.vpComImgs.setCurrentItem(mPosition, false)
        }
    }

    private val pagerCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // The position is zero-based, so selecting index 2 of 5 images shows "3/5".
            override fun onPageSelected(position: Int) {
                mPosition = position
                mViewBinding.tvComPosition.text =
                    "${position + 1}/$mTotalImages"
            }
        }

    override fun loadData(isFirst: Boolean) {

    }


    override fun initListener() {
        mViewBinding.ivComClose.setOnClickListener {
            finish()
        }
        mViewBinding.tvComDelete.setOnClickListener {

        }
    }

    override fun lifecycleObserver() {

    }

    companion object{
        fun startThisActivity(context: Context, images: List<String>?,  isEdit:Boolean = false,position:Int = 0) {
            val intent = Intent(context, GrAbilityPhotoActivity::class.java)
            if (images != null){
                // The list is copied into an ArrayList as the intent extra requires. A null list
                // writes no extra at all, and the viewer then reads a total of 0.
                intent.putStringArrayListExtra("images",ArrayList(images))
            }
            intent.putExtra("position",position)
            intent.putExtra("isEdit",isEdit)
            context.startActivity(intent)
        }
    }
}
