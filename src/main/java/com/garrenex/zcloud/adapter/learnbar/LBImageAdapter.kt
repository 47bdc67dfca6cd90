/*
 * A ViewPager adapter that shows each image URL on its own page as a watermarked image. The
 * watermark text is built once from the current user when the adapter is created. refreshImages
 * swaps in a new list together with the lesson id and completion time. Every page passes those
 * values, and the latest completeExam flag, to the photo viewer when tapped. A long press posts an
 * event that asks for the note-writing dialog.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.info.UserContext
import com.garrenex.core.widget.WaterMarkImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.lessondetail.showphotos.LessonShowPhotosActivity

/**
 * 学习吧图片适配器
 */
class LBImageAdapter(private val context: Context): PagerAdapter() {
    /**
     * getImages returns this same mutable list, not a copy, and it is also the list passed to the
     * photo viewer.
     */
    private val mImages: MutableList<String> = ArrayList()

    private var mLessonId:String?=null//课程ID
    private var mWaterMark:StringBuilder?=null//姓名和工牌号
    private var mCompleteExam:Boolean?=null//是否完成考试
    private var completeTime:Int?=null// 预计完成时间

    /**
     * The watermark is the user name followed by empNum. If empNum is empty, the last 8 characters
     * of userId are used instead, so "1234567890" adds "34567890". If userId is shorter than 8
     * characters, only the name is used. With no user, the watermark stays null.
     */
    init {
        //初始化水印
        val user = UserContext.user
        if (user != null){
            mWaterMark = StringBuilder()

            mWaterMark!!.append(user.userName ?: "")

            if(user.empNum.isNullOrEmpty()){
                if(!user.userId.isNullOrEmpty() && user.userId.length >=8 ){
                    mWaterMark?.append(user.userId.substring(user.userId.length-8))
                }
            }else{
                mWaterMark?.append(user.empNum)
            }
        }
    }

    /**
     * If images is null, the old list is kept, but lessonId and completeTime are still overwritten
     * (to null when left out), and the pager is always notified.
     */
    fun refreshImages(images: List<String>?,lessonId:String?=null,completeTime:Int?=null) {
        mLessonId = lessonId
        this.completeTime = completeTime
        images?.let {
            mImages.clear()
            mImages.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * 获取幻灯片的图片
     */
    fun getImages() = mImages

    /**
     * instantiateItem returns the page view itself as its key, so a simple comparison finds the
     * matching page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = mImages.size

    /**
     * 实例化
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //图片为空时交给父类处理
        if (mImages.isEmpty()){
            return super.instantiateItem(container,position);
        }
        val url = mImages[position]
        val imageView = WaterMarkImageView(context)
        imageView.scaleType = ImageView.ScaleType.MATRIX

        //设置水印
        imageView.setWaterMark(mWaterMark)

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        Glide.with(context.applicationContext)
            .load(url)
            .placeholder(R.drawable.common_place_holder_img)
            .error(R.drawable.common_place_holder_img)
            .into(imageView)
        //点击事件
        imageView.setOnClickListener {
            // mCompleteExam and mImages are read when the tap happens, so later changes made with
            // completeExam or refreshImages are passed on.
            LessonShowPhotosActivity.startThisActivity(context, mImages, position, true, false, mLessonId,mCompleteExam,true,true,completeTime)
        }

        //长按事件
        imageView.setOnLongClickListener {
            //弹出添加笔记的界面
            LiveEventBus.get().with("show_write_note_dialog", Any::class.java).post(Any())
            // Returning true consumes the long press, so the tap handler does not also open the
            // viewer.
            return@setOnLongClickListener true
        }

        container.addView(imageView, params)
        return imageView
    }

    /**
     * 释放中间层的view
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // straight away.
        container.removeView(obj as View)
    }

    //是否完考试
    public fun completeExam(complete: Boolean){
        mCompleteExam = complete
    }
}
