/*
 * Shows each ScoreTask as a row with an image, a title, a subtitle, round progress and a score
 * line, plus a "go" button. The button's label and background come from status and integralType.
 * When the button is tapped, the same integralType decides where to go: type 1 starts
 * ScoreSignActivity directly, and the other listed types call the ScoreTaskCallback registered
 * through setScoreTaskListener. ViewHolder keeps no view fields, so every bind looks its views up
 * with findViewById.
 */
package com.garrenex.zcloud.adapter.score

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundProgressView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.score.ScoreTask
import com.garrenex.zcloud.score.obtain.sign.ScoreSignActivity

/**
 * 我要加分适配器
 */
class ScoreTaskAdapter(val context: Context) : CommonRvAdapter<ScoreTask, ScoreTaskAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreTask) {
        //加载图片
        ImageLoaderUtil.loadImage(context, data.imageUrl, holder.itemView.findViewById<ImageView>(R.id.iv_score_task))
        //设置标题
        holder.itemView.findViewById<TextView>(R.id.tv_score_task_title).text = data.rule
        //设置副标题
        holder.itemView.findViewById<TextView>(R.id.tv_score_task_subtitle).text = data.ruleDes
        //设置进度条
        val have = data.getedIntegral
        val all = data.ceilingIntegral
        // Progress and the text below share both values: getedIntegral 3 with ceilingIntegral 10
        // draws 3 of 10 and reads "已获取3分/每日上限10分".
        holder.itemView.findViewById<RoundProgressView>(R.id.rpv_progress).setProgress(have, all)
        //设置积分分数
        holder.itemView.findViewById<TextView>(R.id.tv_score_desc).text = "已获取${have}分/每日上限${all}分"
        //根据完成度设置按钮
        val stuts = data.status
        // Only status 1 gets the grey "已完成" button; any other value gets the theme background and
        // a type-based label.
        if (stuts == 1) {
            //完成
            holder.itemView.findViewById<TextView>(R.id.tv_score_go).setBackgroundResource(R.drawable.men_selector_gray_btn)
            holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "已完成"
        } else {
            //未完成
            holder.itemView.findViewById<TextView>(R.id.tv_score_go).setBackgroundResource(R.drawable.men_selector_theme_btn)
            // Types 1–5, 8–12, 15 and 16 get a label; for any other type this block leaves the
            // button text unchanged.
            when (data.integralType) {
                1 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去签到"
                2 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去看看"
                3 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去学习"
                4 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去购买"
                5 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去发布"
                8 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去关注"
                9 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去打卡"
                10 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去点赞"
                11 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去发布"
                12 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去分享"
                15 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去完成"
                16 -> holder.itemView.findViewById<TextView>(R.id.tv_score_go).text = "去评价"
            }
        }
        //去做任务
        holder.itemView.findViewById<TextView>(R.id.tv_score_go).setOnClickListener {
            goToTask(data.integralType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_score_task, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds no fields; bindHolder finds each view by id itself.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 根据积分类型跳转到对应任务
     */
    private fun goToTask(type: Int?) {
        /**
         * Only type 1 is handled here without the callback; types 2–5 and 8–16 in the list go
         * through mCallback, and a null or unlisted type does nothing.
         */
        when (type) {
            1 -> {
                //跳转签到
                val intent = Intent(context, ScoreSignActivity::class.java)
                context.startActivity(intent)
            }
            2 -> {
                //查看一条资讯
                mCallback?.goLookNews()
            }
            3 -> {
                //完成一门课程
                mCallback?.learnDayAfterDay()
            }
            4 -> {
                //购买一门课程
                mCallback?.lessonBuy()
            }
            5 -> {
                //发布一条动态
                mCallback?.publishDynamic()
            }
            8 -> {
                //关注一位讲师
                mCallback?.goCareLectruer()
            }
            9 -> {
                //进入校园打卡
                mCallback?.goPunch()
            }
            10 -> {
                //去点赞一位讲师的动态
                mCallback?.goGoodDynamic()
            }
            11 -> {
                //去发布动态
                mCallback?.goPublicDynamic()
            }
            12 -> {
                //分享一个课程
                mCallback?.goShareLecturerAndCourse()
            }
            // Types 15 and 16 call the same method as type 12.
            15 -> {
                //去完成
                mCallback?.goShareLecturerAndCourse()
            }
            16 -> {
                //去评价
                mCallback?.goShareLecturerAndCourse()
            }
        }
    }

    //回调
    private var mCallback: ScoreTaskCallback? = null

    fun setScoreTaskListener(listener: ScoreTaskCallback) {
        mCallback = listener
    }

    /**
     * Each method is reached from one integralType in goToTask (2 goLookNews, 3 learnDayAfterDay,
     * 4 lessonBuy, 5 publishDynamic, 8 goCareLectruer, 9 goPunch, 10 goGoodDynamic, 11
     * goPublicDynamic), while goShareLecturerAndCourse serves 12, 15 and 16.
     */
    interface ScoreTaskCallback {
        //去完成一门课程
        fun learnDayAfterDay()
        //去购买一门课程
        fun lessonBuy()
        //去查看一条资讯
        fun goLookNews()
        //去发布一条动态
        fun publishDynamic()
        //去关注一位讲师
        fun goCareLectruer()
        //去进入校园打卡
        fun goPunch()
        //去发布动态
        fun goPublicDynamic()
        //去点赞一位讲师的动态
        fun goGoodDynamic()
        //去分享一个课程
        fun goShareLecturerAndCourse()
    }
}
