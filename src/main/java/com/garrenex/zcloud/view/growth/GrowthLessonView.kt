/*
 * Shows one lesson of the growth path: its title, suggested study time, completion count,
 * study-status badge, an exam button and, for lesson type 4, a long image loaded from a path.
 * initStartExamBtn is the binding entry point and calls loadLongImage or removeLongImage depending
 * on the lesson type. A single MySubsamplingScaleImageView is kept in mLongImageView and re-added
 * to llLongImageParent on each load, after that container has been emptied. Tapping the exam
 * button posts 1 on the "growth_go_into" LiveEventBus channel, leaving the reaction to whatever
 * observes it.
 */
package com.garrenex.zcloud.view.growth

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.databinding.ViewGrowthLessonBinding
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.view.MySubsamplingScaleImageView

import net.lucode.hackware.magicindicator.buildins.UIUtil

import java.io.File

class GrowthLessonView: LinearLayout {

    private lateinit var mViewBinding: ViewGrowthLessonBinding

    private lateinit var mContext: Context
    /**
     * Stays null until the first long-image load creates it, then the same instance is reused for
     * every later load.
     */
    var mLongImageView: MySubsamplingScaleImageView?=null

    /**
     * The three constructors repeat the same setup: inflate the binding into this view, stack
     * children vertically and make the exam button post its event.
     */
    constructor(context: Context): super(context){
        mContext = getContext()
        mViewBinding = ViewGrowthLessonBinding.inflate(LayoutInflater.from(getContext()), this)
        orientation = LinearLayout.VERTICAL

        mViewBinding.tvGrowthPassed.setOnClickListener {
            LiveEventBus.get().with("growth_go_into").post(1)
        }
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        mContext = getContext()
        mViewBinding = ViewGrowthLessonBinding.inflate(LayoutInflater.from(getContext()), this)
        orientation = LinearLayout.VERTICAL

        mViewBinding.tvGrowthPassed.setOnClickListener {
            LiveEventBus.get().with("growth_go_into").post(1)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        mContext = getContext()
        mViewBinding = ViewGrowthLessonBinding.inflate(LayoutInflater.from(getContext()), this)
        orientation = LinearLayout.VERTICAL

        mViewBinding.tvGrowthPassed.setOnClickListener {
            LiveEventBus.get().with("growth_go_into").post(1)
        }
    }

    /**
     * removeLongImage must run first because the reused view may still be a child of
     * llLongImageParent, and adding a view that already has a parent throws IllegalStateException.
     * The file is fetched with Glide's downloadOnly on the application context, so the request is
     * not tied to the hosting screen's lifecycle, and it is handed to the subsampling view as a
     * file URI so it can be decoded in tiles.
     */
    fun loadLongImage(lessonPath:String?, context: Context){
        removeLongImage()
        if(mLongImageView == null){
            mLongImageView = MySubsamplingScaleImageView(getContext())
        }
        mLongImageView!!.setZoomEnabled(false)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // 15 dp side margins, converted to pixels for the current screen density.
        params.setMargins(UIUtil.dip2px(getContext(), 15.0), 0, UIUtil.dip2px(getContext(), 15.0), 0)
        mViewBinding.llLongImageParent.addView(mLongImageView, params)
        Glide.with(context.applicationContext).load(lessonPath)
                .downloadOnly(object : ViewTarget<SubsamplingScaleImageView, File>(mLongImageView!!) {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        mLongImageView!!.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    }
                })
    }

    /**
     * Empties the long-image container; the childCount check only skips the call when there is
     * nothing to remove.
     */
    fun removeLongImage(){
        if(mViewBinding.llLongImageParent.childCount > 0){
            mViewBinding.llLongImageParent.removeAllViews()
        }
    }

    /**
     * A null lessonInfo returns without touching any field, so the values from the previous bind
     * stay on screen.
     */
    fun initStartExamBtn(lessonInfo:LessonInfo?){
        lessonInfo?.let {
            mViewBinding.tvTitle.text = lessonInfo.title
            // Only types 3, 4 and 6 can show a suggested study time; it is hidden when
            // completeTime is null or 0, otherwise formatted by FormatTimeUtil.getHM after a fixed
            // label.
            if(lessonInfo.lessonType == 3
                || lessonInfo.lessonType == 4
                || lessonInfo.lessonType == 6){
                lessonInfo.run {
                    if(completeTime == null || completeTime == 0){
                        mViewBinding.tvCompleteTime.visibility = View.GONE
                    }else{
                        mViewBinding.tvCompleteTime.visibility = View.VISIBLE
                        mViewBinding.tvCompleteTime.text = "建议学习时长：约${FormatTimeUtil.getHM(completeTime!!)}"
                    }
                }
            }else{
                mViewBinding.tvCompleteTime.visibility = View.GONE
            }
            mViewBinding.tvPassNum.text = "${lessonInfo.lessonCompletedPerson}人已完成考核"
            // LessonStudyStatus.isCompleted picks the badge: completed lessons get the text_CCF2E1
            // fill with text_00BC69 text, all others the text_FCDBCE fill with text_F04B0C text.
            if(LessonStudyStatus.isCompleted(lessonInfo.lessonStudyStatus)){
                mViewBinding.rgvStatus.setText("已学习")
                mViewBinding.rgvStatus.setFullStatus(getContext().resources.getColor(R.color.text_CCF2E1))
                mViewBinding.rgvStatus.setTextColor(getContext().resources.getColor(R.color.text_00BC69))
            }else{
                mViewBinding.rgvStatus.setFullStatus(getContext().resources.getColor(R.color.text_FCDBCE))
                mViewBinding.rgvStatus.setTextColor(getContext().resources.getColor(R.color.text_F04B0C))
                mViewBinding.rgvStatus.setText("待学习")
            }

            // The exam button is shown only when the lesson has a paper id.
            if(lessonInfo.paperId != null){
                mViewBinding.tvGrowthPassed.visibility = View.VISIBLE
            }else{
                mViewBinding.tvGrowthPassed.visibility = View.GONE
            }

            // lesson type 4 shows its content as a long image
            if(lessonInfo.lessonType == 4){
                mViewBinding.llLongImageParent.visibility = View.VISIBLE
                loadLongImage(lessonInfo.lessonPath,mContext)
            }else{
                // Lessons of other types drop any long image left from an earlier type-4 bind
                // before the container is hidden.
                removeLongImage()
                mViewBinding.llLongImageParent.visibility = View.GONE
            }

        }
    }

}
