/*
 * Shows a sliding panel inside commentView that holds either one comment's reply thread or a
 * course detail sheet, and slides it away again. buildComment and buildDetails each inflate a
 * layout and pass it to addView, which sizes the panel to screen height minus an offset, swaps in
 * the new layout and slides it up; cancel slides it down and hides it. buildDetails keeps the
 * CourseDetails and the subscription label so refreshSubscriptionStatus can update them later.
 * Taps are debounced through the shared lastClickTime, which every listener here both reads and
 * sets.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.CourseAuthor
import com.garrenex.zcloud.bean.study.CourseDetails
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.fragment.study.ReplyFragment
import com.garrenex.zcloud.view.Views

import de.hdodenhof.circleimageview.CircleImageView

import gorden.rxbus2.RxBus

/**
 * 评论列表以及课程详情管理工具
 */
class CommentListHelper(var context: Context, var commentView: ViewGroup, var topOffset: Int = 0, var supportFragmentManager: FragmentManager) {
    /**
     * A new animation is built on each show or hide; these fields only hold the latest one.
     */
    var taIn: TranslateAnimation? = null
    var taOut: TranslateAnimation? = null
    /**
     * Screen height in pixels, read once at construction; every panel height is derived from it.
     */
    var sh: Int = Views.screenHeight(context)
    var inflater: LayoutInflater = LayoutInflater.from(context)
    var courseDetails: CourseDetails? = null
    /**
     * Set only by buildDetails; until then refreshSubscriptionStatus changes no label.
     */
    var subscriptionTV: TextView? = null//订阅状态

    init {
        // 拦截点击，避免穿透到下层视图
        commentView.setOnClickListener {
            // A tap counts only if more than 500 ms have passed since the last recorded one; this
            // listener just stamps the time, so a tap on the backdrop also blocks the other
            // listeners here for 500 ms.
            if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                lastClickTime = System.currentTimeMillis()
            }
        }

        // The first height uses the constructor's topOffset; addView later resizes the panel from
        // its own argument.
        val layoutParams = commentView.layoutParams
        layoutParams.height = sh - topOffset
        commentView.layoutParams = layoutParams
    }

    /**
     * The topOffset parameter shadows the property and sets only this panel's height.
     */
    fun buildComment(lessonId: String, lComment: LessonComment, topOffset: Int) {
        val view = inflater.inflate(R.layout.layout_comment_detail, commentView, false)
        addView(view, topOffset)

        //取消点击事件
        view.findViewById<View>(com.zy.ontt.R.id.cancel).setOnClickListener {
            if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                cancel()
                lastClickTime = System.currentTimeMillis()
            }
        }

        // commit() is asynchronous, so a new ReplyFragment for this comment and lesson takes over
        // the replyFragment container once the fragment manager runs pending transactions.
        val transaction = supportFragmentManager.beginTransaction()
        val replyF = ReplyFragment.getInstance(lComment, lessonId)
        transaction.replace(R.id.replyFragment, replyF)
        transaction.commit()
    }

    /**
     * Stores courseDetail first, since the subscription click handler and
     * refreshSubscriptionStatus read courseDetails later.
     */
    fun buildDetails(courseDetail: CourseDetails, topOffset: Int) {
        this.courseDetails = courseDetail
        val view = inflater.inflate(R.layout.layout_course_datail, commentView, false)
        commentView.removeAllViews()
        addView(view, topOffset)

        //取消点击事件
        view.findViewById<View>(com.zy.ontt.R.id.cancel).setOnClickListener {
            if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                cancel()
                lastClickTime = System.currentTimeMillis()
            }
        }

        val labelTV = view.findViewById<TextView>(R.id.labelTV)//标题
        val collectTV = view.findViewById<TextView>(R.id.collectTV)////收藏状态
        collectTV.visibility=View.GONE
        val introductionTV = view.findViewById<TextView>(R.id.introductionTV)//人物简介
        introductionTV.visibility=View.GONE
        val watchPersonsTV = view.findViewById<TextView>(R.id.watchPersonsTV)//观看人数
        val scoreTV = view.findViewById<TextView>(R.id.scoreTV)//评分
        val authorNameTV = view.findViewById<TextView>(R.id.authorNameTV)//讲师姓名
        subscriptionTV = view.findViewById<TextView>(R.id.subscriptionTV)//订阅状态
        val authorAvatarIV = view.findViewById<CircleImageView>(R.id.authorAvatarIV)//讲师头像
        val authorSignTV = view.findViewById<TextView>(R.id.authorSignTV)//讲师签名
        val subscriptionPersonsTV = view.findViewById<TextView>(R.id.subscriptionPersonsTV)//订阅人数
        val courseNumTV = view.findViewById<TextView>(R.id.courseNumTV)//讲师的课程数
        val dividing_line = view.findViewById<View>(R.id.dividing_line)
        val summaryText = view.findViewById<TextView>(R.id.summaryText)//课程概要

        //标题
        labelTV.text = courseDetails!!.title

        //观看人数->人正在学习
        val watched = courseDetails!!.tr ?: "0"
        watchPersonsTV.text = context.getString(R.string.person_watched, watched)

        //评分
        if (courseDetails!!.comperScore == null) {
            scoreTV.visibility = View.INVISIBLE
        } else {
            scoreTV.visibility = View.VISIBLE
        }
        scoreTV.text = context.getString(R.string.comper_score, courseDetails!!.comperScore)

        //讲师姓名
        authorNameTV.text = courseDetails!!.lecturerName

        //订阅状态
        if( courseDetails!!.followStatus == "0" ) {
            subscriptionTV!!.text = context.getString(R.string.attentioned)
            subscriptionTV!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            subscriptionTV!!.text = context.getString(R.string.attention)
            subscriptionTV!!.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0)
        }
        // The tap does not change the label; it posts the course author on RxBus under code 11,
        // and the label changes only when refreshSubscriptionStatus is called.
        subscriptionTV!!.setOnClickListener {
            if ((System.currentTimeMillis() - lastClickTime) > 500L) {
                RxBus.get().send(11, courseDetails!!.courseAuthor)
                lastClickTime = System.currentTimeMillis()
            }
        }

        //讲师头像
        Glide.with(context).load(courseDetails!!.lecturerHead)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.ic_launcher_round)
            .error(R.mipmap.ic_launcher_round)
            .into(authorAvatarIV)

        //讲师描述->讲师签名
        authorSignTV.text = courseDetails!!.note

        //订阅人数
        subscriptionPersonsTV.text = context.getString(R.string.person_subscribe, courseDetails!!.followCount)

        //课程数
        courseNumTV.text = context.getString(R.string.content_count, courseDetails!!.itemCount)
        dividing_line.visibility = View.VISIBLE

        //概要
        summaryText.text = courseDetail.synopsis
    }

    /**
     * Slides the panel down by its current height over 300 ms and sets it GONE.
     */
    fun cancel() {

        taOut = TranslateAnimation(0f, 0f, 0f, commentView.height.toFloat())
        taOut?.duration = 300
        commentView.startAnimation(taOut)
        commentView.visibility = View.GONE
    }


    /**
     * Copies the author's followStatus into the stored details so later reads match the label,
     * then applies the same "0" rule as buildDetails; before buildDetails both targets are null
     * and nothing changes.
     */
    fun refreshSubscriptionStatus( author : CourseAuthor ) {
        courseDetails?.followStatus = author.followStatus
        //订阅状态
        if( author.followStatus == "0" ) {
            subscriptionTV?.text = context.getString(R.string.attentioned)
            subscriptionTV?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            subscriptionTV?.text = context.getString(R.string.attention)
            subscriptionTV?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0)
        }
    }

    private fun addView(view: View, topOffset: Int) {

        // Example: screen height 1920 and topOffset 400 give a 1520 px panel that starts 1520 px
        // below its place and slides up to 0 over 300 ms.
        val height = sh - topOffset
        var layoutParams = commentView.layoutParams
        layoutParams.height = height
        commentView.layoutParams = layoutParams

        // Earlier content is dropped, so only one comment thread or detail sheet is shown at a
        // time.
        commentView.removeAllViews()
        commentView.addView(view)

        taIn = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        taIn?.duration = 300
        commentView.startAnimation(taIn)
        commentView.visibility = View.VISIBLE
    }
}
