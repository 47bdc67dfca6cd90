/*
 * A LinearLayout header for a talk's answer list. It inflates its layout into itself, then fills
 * title, note, images, assignees, counts, creation time and end time from a ClassTalkInfo. It also
 * shows an empty-state group when the answer list is empty. Its three sorting tabs report the
 * chosen index to AnswerCallback.chooseThisType, and tv_up toggles the description block. Child
 * views are reached through Kotlin synthetic properties, which resolve only after the inflate in
 * init.
 */
package com.garrenex.zcloud.schoolclass.talklist

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.PostBarUtil
import com.garrenex.zcloud.view.DynamicTypeParentView

import kotlinx.android.synthetic.main.widget_talk_list_header.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/*
*
* 话题列表头部view
* */
class SchTalkListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DynamicTypeParentView.TypeChooseCallback, View.OnClickListener {

    /**
     * Loaded on the first empty check and reused after that, so the resource is read once.
     */
    private var mEmptyDrawable: Drawable? = null
    private var mCallback: AnswerCallback? = null

    /**
     * mRegionFormat also parses endTime below; mTargetFormat keeps only the date part for display.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    private val mDate = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    init {
        // attachToRoot true makes the inflated children this layout's own, which the synthetic
        // lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.widget_talk_list_header, this, true)
        // Tab order sets the index sent through chooseThisType: 0 for "最热", 1 for "最新", 2 for
        // "最早".
        dtv_pd_typs.setTypeNames("最热", "最新", "最早")
        dtv_pd_typs.setTypeChooseListener(this)
        tv_up.setOnClickListener(this)
    }

    fun initHeaderInfo(data: ClassTalkInfo?, role: String?) {
        // A null ClassTalkInfo leaves every view as it was.
        data?.let {
            etv_pb_answer_htitle?.setText(it.title)

            if (it.note.isNullOrEmpty()) {
                tv_pb_answer_desc.isVisible = false
            } else {
                tv_pb_answer_desc.isVisible = true
                tv_pb_answer_desc.setText(it.note)
            }

            if (!it.images.isNullOrEmpty()) {
                dil_pb_answer_imgs.isVisible = true
                // images is a comma-separated string; "a.jpg,b.jpg" becomes a two-entry list.
                dil_pb_answer_imgs.setUrlList(it.images?.split(","))
            } else {
                dil_pb_answer_imgs.isVisible = false
            }

            // assignType "1" shows the fixed all-people text; any other value lists the assigned
            // users' names.
            if (it.assignType == "1") {
                tv_talk_person.isVisible = true
                tv_talk_person.text = "布置对象：所有人"
            } else {
                if (it.taskAssignUsers.isNullOrEmpty()) {
                    tv_talk_person.isVisible = false
                } else {
                    var userStr = ""
                    // Adds "、" after every name but the last; users A, B and C become "A、B、C".
                    it.taskAssignUsers?.forEachIndexed { index, item ->
                        userStr += item.userName
                        if (index != (it.taskAssignUsers?.size?.minus(1) ?: 0)) {
                            userStr += "、"
                        }
                    }
                    tv_talk_person.text = "布置对象：${userStr}"
                    tv_talk_person.isVisible = true
                }
            }

            tv_scan_sum.text = PostBarUtil.formatTr(it.tr)
            tv_answer_sum.text = PostBarUtil.formatAnswerCount(it.talkCount)
            tv_pb_same_time.text = DynamicDateUtil.formatMsgData(
                it.createTime, mRegionFormat, mOnlyHourFormat, mAllFormat,
                mDate, mTodayCalendar, mOtherCalendar
            )

            if (it.endTime.isNullOrEmpty()) {
                // isInvisible keeps the view's space in the layout, while isVisible = false
                // elsewhere removes it.
                tv_end_time.isInvisible = true
            } else {
                // endTime must match "yyyy-MM-dd HH:mm:ss" or parse throws ParseException; the
                // time of day is dropped in the shown text.
                val timeStr = mTargetFormat.format(mRegionFormat.parse(it.endTime))
                tv_end_time?.text = "截止时间：$timeStr"
                tv_end_time.isVisible = true
            }
        }
    }

    /**
     * Takes any list type because only its emptiness matters here.
     */
    fun checkEmptyStatus(data: List<*>?) {
        if (data.isNullOrEmpty()) {
            // Visibility is changed only when it differs from the wanted state.
            if (gp_pb_list?.isGone == true) {
                gp_pb_list?.isVisible = true
            }
            if (mEmptyDrawable == null) {
                mEmptyDrawable =
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            }
            // Reference comparison skips setting the same cached drawable again.
            if (iv_pb_empty?.drawable != mEmptyDrawable) {
                iv_pb_empty?.setImageDrawable(mEmptyDrawable)
            }

        } else {
            if (gp_pb_list?.isVisible == true) {
                gp_pb_list?.isVisible = false
            }
        }
    }

    /**
     * typeName is ignored; only the tab index is forwarded.
     */
    override fun chooseThisType(index: Int, typeName: String?) {
        mCallback?.chooseThisType(index)
    }

    /**
     * Required by TypeChooseCallback; no work is done here.
     */
    override fun setThisTypeName(typeName: String?) {
    }

    fun setAnswerListener(listener: AnswerCallback) {
        this.mCallback = listener
    }

    interface AnswerCallback {
        fun chooseThisType(index: Int)
        fun deleteQuestion(askId: String?)
    }

    override fun onClick(v: View?) {
        // The button text names the next action: "展开" while the block is hidden, "收起" while it is
        // shown.
        when (v?.id) {
            R.id.tv_up ->{
                if(cl_desc.isVisible){
                    cl_desc.isVisible = false
                    tv_up.text = "展开"
                }else{
                    cl_desc.isVisible = true
                    tv_up.text = "收起"
                }
            }
        }
        // Runs for every click, after any toggle above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
