/*
 * Binds the growth-progress card for a MultiType list. onBindViewHolder resets a recycled card to
 * a default cover, blank level badges and a fixed title and description. setGrowthImageInfo maps
 * postId onto one of five cover images and places two level badges for that image with
 * setGrowthNum and setTextBias. Both helpers share setTextViewBackground, where 0 clears a badge
 * and any other value shows it. A tap anywhere on the card calls the listener held in mCallback,
 * which the inner ViewHolder reads.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeGrowth
import me.drakeet.multitype.ItemViewBinder

/**
 * 首页成长通关类型适配器
 */
class StudyHomeGrowthBinder(val context: Context) : ItemViewBinder<StudyHomeGrowth, StudyHomeGrowthBinder.ViewHolder>() {
    /**
     * Read by the inner ViewHolder when a tap happens, not when the holder is built, so a listener
     * set after holders exist still receives taps.
     */
    private var mCallback: StudyHomeGrowthCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.item_rv_study_home_growth, parent, false)
        return ViewHolder(view)
    }

    /**
     * 显示默认数据：默认封面、无等级背景、固定标题与描述
     */
    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeGrowth) {
        //重置ViewHolder复用时的界面
        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth_def, holder.itemView.findViewById(R.id.iv_study_home_growth_cover))
        // Same reset as setTextViewBackground(0, ...) on both badges: no background and no text.
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv1).setBackground(null)
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv2).setBackground(null)
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv1).text = null
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv2).text = null
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_growth_lv).text = "成长通关"
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_growth_note).text = "成长就是通过一个又一个的关卡"
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv_name).text = null
        holder.itemView.findViewById<TextView>(R.id.tv_study_home_lv_sum).text = null
    }

    /**
     * 设置通关图片
     */
    private fun setGrowthImageInfo(item: StudyHomeGrowth, itemView: View) {
        val postId = item.postId
        // When there is no postId, the card shows the default cover and both badges are cleared.
        if (postId.isNullOrEmpty()) {
            ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth_def, itemView.findViewById(R.id.iv_study_home_growth_cover))
            setTextViewBackground(0, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
        } else {
            try {
                // A non-numeric postId makes toInt throw, which the catch below turns into the
                // default cover.
                var position = postId.toInt()
                // Cuts positive ids down to the remainder by 6. For example, 8 gives top 1 and
                // becomes 2, and 13 gives top 2 and becomes 1. Multiples of 6 become 0, and
                // negative ids keep their value. Both then fall to the empty else branch, which
                // leaves the views as they were.
                val top = position/ 6
                if(top > 0){
                    position = position- 6*top
                }
                // Cases 1 to 5 each choose one cover and two bias pairs, horizontal and then
                // vertical, that place the lower and higher level badges on that cover's artwork.
                when (position) {
                    1 -> {
                        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth1, itemView.findViewById(R.id.iv_study_home_growth_cover))
                        setGrowthNum(item.seq, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv1), 0.3006F, 0.890625F)
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv2), 0.4626F, 0.2205F)
                    }
                    2 -> {
                        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth2, itemView.findViewById(R.id.iv_study_home_growth_cover))
                        setGrowthNum(item.seq, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv1), 0.6192F, 0.9411F)
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv2), 0.7758F, 0.294F)
                    }
                    3 -> {
                        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth3, itemView.findViewById(R.id.iv_study_home_growth_cover))
                        setGrowthNum(item.seq, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv1), 0.2669F, 0.9044F)
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv2), 0.5195F, 0.2647F)
                    }
                    4 -> {
                        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth4, itemView.findViewById(R.id.iv_study_home_growth_cover))
                        setGrowthNum(item.seq, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv1), 0.40569F, 0.9485F)
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv2), 0.44483F, 0.22794F)
                    }
                    5 -> {
                        ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth5, itemView.findViewById(R.id.iv_study_home_growth_cover))
                        setGrowthNum(item.seq, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv1), 0.4412F, 0.8897F)
                        setTextBias(itemView.findViewById(R.id.tv_study_home_lv2), 0.733F, 0.1212F)
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                // Any exception thrown inside the try, not only a parse failure, falls back to the
                // default cover and blank badges.
                ImageLoaderUtil.loadImage(context, R.drawable.icon_home_grwoth_def, itemView.findViewById(R.id.iv_study_home_growth_cover))
                setTextViewBackground(0, itemView.findViewById(R.id.tv_study_home_lv1), itemView.findViewById(R.id.tv_study_home_lv2))
            }
        }
    }

    /**
     * 设置等级数字的背景，resId为0时清除背景和文字
     */
    private fun setTextViewBackground(resId: Int, vararg textView: TextView) {
        // Each TextView passed in gets the same treatment.
        for (view in textView) {
            if (0 == resId) {
                view.setBackground(null)
                view.text = null
            } else {
                // Any non-zero resId applies this one fixed drawable, so resId acts only as an
                // on/off switch.
                view.setBackground(context.resources.getDrawable(R.drawable.icon_home_growth_lv_bg))
            }
        }
    }

    /**
     * 成长等级数字设置
     */
    private fun setGrowthNum(seq: Int, first: TextView, second: TextView) {
        // With seq 1 or less, only the first badge is shown, with seq itself, for example "1".
        // Otherwise both are shown, with the previous and current level: seq 4 gives "3" and "4".
        if (seq <= 1) {
            setTextViewBackground(1, first)
            setTextViewBackground(0, second)
            first.setText(seq.toString())
        } else {
            setTextViewBackground(1, first, second)
            first.setText((seq - 1).toString())
            second.setText(seq.toString())
        }
    }

    // 重置TextView的水平和垂直偏移量
    private fun setTextBias(textView: TextView, horizontalBias: Float, verticalBias: Float) {
        // The cast requires the TextView's direct parent to be a ConstraintLayout; any other
        // LayoutParams type throws ClassCastException.
        val params = textView.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = horizontalBias
        params.verticalBias = verticalBias
        // Assigning the params back requests a new layout, so the changed biases take effect.
        textView.layoutParams = params
    }

    fun setStudyHomeListener(listener: StudyHomeGrowthCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The whole card is the tap target. The callback runs before the analytics click
            // tracking.
            itemView.setOnClickListener {v->
                mCallback?.studyHomeCallback()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * The callback gets no arguments, so the receiver learns only that the card was tapped, not
     * which item.
     */
    interface StudyHomeGrowthCallback{
        fun studyHomeCallback()
    }
}
