/*
 * Provides the header above the answer list. The init block inflates the layout, sets the sort
 * labels, and registers this view as listener for the invite and answer buttons and for the sort
 * selector. Those events and delete clicks are passed to the AnswerCallback set with
 * setAnswerListener. One initHeaderInfo overload fills the header from a PostBar and the other
 * from a ClassTalkInfo. For the class-talk case, initClassInfo hides the author and answer
 * buttons. checkEmptyStatus switches the empty-state group according to whether the list has
 * items.
 */
package com.garrenex.zcloud.postbar.answerlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat

import com.green.hand.library.widget.EmojiTextview
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.postbar.postlist.PostBar
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.PostBarUtil
import com.garrenex.zcloud.view.DynamicImageLayout
import com.garrenex.zcloud.view.DynamicTypeParentView
import com.garrenex.zcloud.view.postbar.PostBarAnswerBtnsView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PostBarAnswerHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), PostBarAnswerBtnsView.PostBarAnswerCallback,
    DynamicTypeParentView.TypeChooseCallback {
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mDate = Date()
    /**
     * Nothing in this class updates it, so dates are compared against the time the view was
     * created.
     */
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()
    private var mCallback: AnswerCallback? = null //受邀回答，我来回答


    init {
        LayoutInflater.from(context).inflate(R.layout.widget_postbar_answer_header, this)
        // This view receives onInvated and onToAnswer from the buttons and forwards them to
        // mCallback.
        findViewById<PostBarAnswerBtnsView>(R.id.pbv_answer_view).setPostBarAnswerListener(this)
        //隐藏学科信息标题
        findViewById<TextView>(R.id.tv_study_name)?.visibility = GONE
        //最热，最新，最早
        findViewById<DynamicTypeParentView>(R.id.dtv_pd_typs).setTypeNames("最热", "最新", "最早")
        // Selections arrive in chooseThisType(index, typeName), and only the index is passed on.
        findViewById<DynamicTypeParentView>(R.id.dtv_pd_typs).setTypeChooseListener(this)
    }


    /**
     * Required by TypeChooseCallback; a type name arriving here is ignored.
     */
    override fun setThisTypeName(type: String?) {

    }

    /**
     * Hides the separator, answer buttons, avatar and name. It only ever turns delete on, for role
     * "2" or "3". The click listener for delete is attached by initHeaderInfo(ClassTalkInfo,
     * role).
     */
    fun initClassInfo(role: String?) {
        findViewById<View>(R.id.v_answer_view_line1)?.visibility = View.GONE
        findViewById<PostBarAnswerBtnsView>(R.id.pbv_answer_view)?.visibility = View.GONE
        findViewById<CircleImageView>(R.id.civ_pb_same_avatar)?.visibility = View.GONE
        findViewById<NameWithFlagView>(R.id.nwfv_pb_same)?.visibility = View.GONE
        if (role == "2" || role == "3") {
            findViewById<TextView>(R.id.tv_pb_delete)?.visibility = View.VISIBLE
        }
    }

    fun initHeaderInfo(data: PostBar?, page: String?) {
        // A null PostBar leaves every view unchanged.
        data ?: return
        //标题
        findViewById<EmojiTextview>(R.id.etv_pb_answer_htitle)?.text = data.askTitle
        //描述
        if(data.askContent.isNullOrEmpty()){
            // The description is only hidden here. The else branch sets the text without changing
            // visibility.
            findViewById<EmojiTextview>(R.id.tv_pb_answer_desc).visibility = View.GONE
        }else{
            findViewById<EmojiTextview>(R.id.tv_pb_answer_desc)?.text = data.askContent
        }
        // Coming from "XBDyna" hides the subject name whatever studyName holds.
        if (page == "XBDyna") { //校本资源进入 隐藏学科信息
            findViewById<TextView>(R.id.tv_study_name).visibility = GONE
        } else {
            if (data.studyName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_study_name).visibility = GONE
            } else {
                findViewById<TextView>(R.id.tv_study_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_study_name).text = data.studyName
            }
        }

        //图片组
        var imgsUrl: List<String>? = null
        data.linkAddr?.let {
            // The empty check matters because splitting "" would yield one empty URL. For example,
            // "a,b" gives two URLs.
            if (it.isNotEmpty()) {
                imgsUrl = it.split(",")
                findViewById<DynamicImageLayout>(R.id.dil_pb_answer_imgs)
                    ?.setUrlList(imgsUrl)
            }
        }

        //头像
        ImageLoaderUtil.loadLittleAvatar(context, data.pushHeadUrl,
                findViewById(R.id.civ_pb_same_avatar))
        //名字
        findViewById<NameWithFlagView>(R.id.nwfv_pb_same).setNameValue(data.pushUserName)
        // For anonymous posts setNameFlag is not called at all, so the name view keeps whatever
        // flags it already had.
        if (data.isAnonymous != "1") { //匿名 vip  和 讲师不需要显示
            findViewById<NameWithFlagView>(R.id.nwfv_pb_same).setNameFlag(data.isVip, data.isLecturer)
        }
        //蜜蜂
        findViewById<TextView>(R.id.tv_scan_sum)
            .text = PostBarUtil.formatTr(data.tr)
        //回答
        findViewById<TextView>(R.id.tv_answer_sum)
            .text = PostBarUtil.formatAnswerCount(data.answerCount)
        // Delete is only ever made visible here, never hidden. Its click passes askId to
        // deleteQuestion.
        if (data.canDel == "1") { //可以删除 显示
            findViewById<TextView>(R.id.tv_pb_delete).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pb_delete).setOnClickListener {
                mCallback?.deleteQuestion(data.askId)
            }
        }

        //时间
        val diffTime = data.diffTime
        // 24 * 3600 is 86400, one day in seconds. For example, a diffTime of 90000 shows the
        // formatted publishtime, while 3600 is passed to formatSecond.
        val showTime = if (diffTime > 24 * 3600L) {
            DynamicDateUtil.formatMsgData(data.publishtime,
                mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else {
            FormatTimeUtil.formatSecond(diffTime)
        }
        // Suffix rule: "T", "A", "B" becomes "T·A   B". If the department equals the city, only
        // "·A" is added. With only a department, "·B" is added.
        var publishStr = showTime
        if(data.ipCity != null){
            publishStr += "·${data.ipCity}"
            if(data.deptName != null && data.ipCity != data.deptName){
                publishStr += "   ${data.deptName}"
            }
        }else if(data.deptName != null){
            publishStr += "·${data.deptName}"
        }
        findViewById<TextView>(R.id.tv_pb_same_time).text = publishStr
    }

    /**
     * Class-talk overload. It does not fill the avatar or name and adds no city or department
     * suffix. The delete button depends on role and reports talkId.
     */
    fun initHeaderInfo(data: ClassTalkInfo?, role: String?) {
        data ?: return
        //标题
        findViewById<EmojiTextview>(R.id.etv_pb_answer_htitle)?.text = data.title
        //描述
        if(data.note.isNullOrEmpty()){
            findViewById<EmojiTextview>(R.id.tv_pb_answer_desc).visibility = View.GONE
        }else{
            findViewById<EmojiTextview>(R.id.tv_pb_answer_desc)?.text = data.note
        }
        //图片组
        data.images?.let {
            // Same comma split as the PostBar images, skipping an empty string.
            if (it.isNotEmpty()) {
                val imgsUrl = it.split(",")
                findViewById<DynamicImageLayout>(R.id.dil_pb_answer_imgs)
                    ?.setUrlList(imgsUrl)
            }
        }


        //蜜蜂
        findViewById<TextView>(R.id.tv_scan_sum)
            .text = PostBarUtil.formatTr(data.tr)
        //回答
        findViewById<TextView>(R.id.tv_answer_sum)
            .text = PostBarUtil.formatAnswerCount(data.talkCount)
        // Mirrors initClassInfo's role rule and also attaches the delete click.
        if (role == "2" || role == "3") { //显示删除
            findViewById<TextView>(R.id.tv_pb_delete).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pb_delete).setOnClickListener {
                mCallback?.deleteQuestion(data.talkId)
            }
        }

        //时间
        val showTime = DynamicDateUtil.formatMsgData(data.createTime,
            mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        findViewById<TextView>(R.id.tv_pb_same_time).text = showTime
    }


    override fun onInvated() {
        mCallback?.onInvate()
    }

    override fun onToAnswer() {
        mCallback?.onToAnswer()
    }


    /**
     * A non-empty list hides the empty-state group. A null or empty list shows it and sets the
     * empty image. Each branch checks the current state first, so nothing is assigned when it
     * already matches.
     */
    fun checkEmptyStatus(data: List<*>?) {
        if (!data.isNullOrEmpty()) {
            findViewById<Group>(R.id.gp_pb_list)?.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }
        } else {
            findViewById<Group>(R.id.gp_pb_list)?.apply {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
            }
            // The drawable is loaded on first use and then reused. The identity check below avoids
            // resetting the same image.
            if (mEmptyDrawable == null) {
                mEmptyDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            }
            findViewById<ImageView>(R.id.iv_pb_empty)?.apply {
                if (drawable != mEmptyDrawable) {
                    setImageDrawable(mEmptyDrawable)
                }
            }
        }
    }

    private var mEmptyDrawable: Drawable? = null

    fun setAnswerListener(listener: AnswerCallback) {
        mCallback = listener
    }


    /**
     * Implemented by the owning screen. deleteQuestion receives askId or talkId depending on which
     * initHeaderInfo filled the header.
     */
    interface AnswerCallback {
        //受邀回答
        fun onInvate()

        //我来回答
        fun onToAnswer()

        //删除
        fun deleteQuestion(askId: String?)

        fun chooseThisType(index: Int)
    }

    /**
     * Drops typeName and forwards only the index chosen among "最热", "最新" and "最早".
     */
    override fun chooseThisType(index: Int, typeName: String?) {
        mCallback?.chooseThisType(index)
    }
}
