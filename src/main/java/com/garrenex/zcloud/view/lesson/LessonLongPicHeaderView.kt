package com.garrenex.zcloud.view.lesson

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.databinding.HeaderLessonLongPicBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.io.File

/**
 * 长图课时的页头：标题栏（返回、写笔记、收起）、整张长图和课时各页的标签
 */
class LessonLongPicHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = HeaderLessonLongPicBinding.inflate(LayoutInflater.from(context), this, true)
    private val mIndicatorAdapter = LessonIndicatorAdapter()
    private var mTabSelectCallback: ((Int) -> Unit)? = null
    private var mTitleClickCallback: OnTitleClickCallback? = null

    init {
        mIndicatorAdapter.setTextPadding(UIUtil.dip2px(context, 20.0))
        mIndicatorAdapter.setIndicatorListener { index -> mTabSelectCallback?.invoke(index) }
        mBinding.ivTitleLeft.setOnClickListener { mTitleClickCallback?.onClickBack() }
        mBinding.ivTitleRight.setOnClickListener { mTitleClickCallback?.onClickWriteNote() }
        mBinding.ivTitleRightSecond.setOnClickListener { mTitleClickCallback?.onClickCollapsed() }
    }

    fun setTitleTabIndicators(titles: List<String>) {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        mIndicatorAdapter.addData(titles)
        navigator.adapter = mIndicatorAdapter
        mBinding.midLessonHeader.navigator = navigator
    }

    fun setOnTabSelectCallback(callback: (Int) -> Unit) {
        mTabSelectCallback = callback
    }

    fun setOnTitleClickCallback(callback: OnTitleClickCallback) {
        mTitleClickCallback = callback
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mBinding.midLessonHeader.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        mBinding.midLessonHeader.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        mBinding.midLessonHeader.onPageScrollStateChanged(state)
    }

    /**
     * 标题和长图：长图先下载成文件，再由分块显示的图片控件解码
     */
    fun setHeaderLongPicData(lessonInfo: LessonInfo?) {
        lessonInfo ?: return
        mBinding.tvTitleTitle.text = lessonInfo.title
        mBinding.ivLongPic.setZoomEnabled(false)
        val path = lessonInfo.lessonPath ?: return
        Glide.with(context.applicationContext).downloadOnly().load(path)
            .into(object : CustomViewTarget<SubsamplingScaleImageView, File>(mBinding.ivLongPic) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    view.setImage(ImageSource.uri(Uri.fromFile(resource)))
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {}

                override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {}
            })
    }

    interface OnTitleClickCallback {
        fun onClickBack()

        fun onClickCollapsed()

        fun onClickWriteNote()
    }
}
