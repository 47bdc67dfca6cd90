/*
 * Builds one dialog that shows one of three messages about a user in an ability check: not yet
 * learned, already checked once, or insufficient permission. onCreate sizes the window and wires
 * the confirm button to dismiss. setUserInfo or setNoPass then fills the text and rebinds the
 * buttons. Both must run after onCreate, because their plain findViewById calls on the buttons
 * need the layout. Highlighted parts of each message are spans whose offsets count the fixed text
 * around them, and a caller-set UnLearnCallback receives notifyHim from the notify button and, in
 * one case, from confirm.
 */
package com.garrenex.zcloud.abilitycheck.contact

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.util.DisplayUtil

/**
 * 通知TA学习/查看详情/权限不足
 */
class AbilityUnLearnDialog(context: Context): BaseDialog(context, R.style.dialog) {

    /**
     * Kept so the notify click handler, bound later, reads the status and user fields at click
     * time.
     */
    private var mAbilityUser: AbilityUsers?=null
    private var mId: String?=null
    private var mCallback: UnLearnCallback?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ability_unlearn)

        val layoutParams = window?.attributes
        // Width scales from a 375-wide design where the dialog is 270 wide, using integer math: a
        // 1080 px screen gives 1080*270/375 = 777 px.
        layoutParams?.width = DisplayUtil.getDisplayWidth(context) * 270 / 375
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        findViewById<TextView>(R.id.tv_unlearn_confirm).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setUserInfo(item: AbilityUsers, mId: String?){
        mAbilityUser = item
        this.mId = mId
        // Only status "0" gets the not-learned text; every other status gets the already-checked
        // text, including statuses the click handler below does nothing for.
        if(item.abilityStauts.equals("0")){
            findViewById<TextView>(R.id.tv_unlearn_notify)?.text = "通知TA学习"
            var uName = item.abilityUserName ?: ""
            var uEmp = item.empNum ?: ""
            var userInfo = uName + "(" + uEmp + ")"
            var courseName = "「" + (item.courseTitle ?: "") + "」"
            var sstring = userInfo + " 尚未完成" + courseName + "的学习，无法进行检核"
            val sb = SpannableString(sstring)
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 0, userInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(StyleSpan(Typeface.BOLD), 0, userInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The course span starts after userInfo plus the 5 characters of " 尚未完成" (a space and
            // four characters), so it covers the course title with its 「」 brackets; e.g. userInfo
            // "AB(01)" is 6 long, and course "「C」" gives a bold range of 11 to 14.
            sb.setSpan(StyleSpan(Typeface.BOLD), userInfo.length+5, userInfo.length+courseName.length+5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_unlearn_content)?.text = sb
        }else{
            findViewById<TextView>(R.id.tv_unlearn_notify)?.text = "查看详情"
            var uName = item.abilityUserName ?: ""
            var uEmp = item.empNum ?: ""
            var userInfo = uName + " (" + uEmp + ")"
            var sstring = "你已对" + userInfo + "完成首次检核，无需进行第二次检核 "
            val sb = SpannableString(sstring)
            // Offset 3 skips "你已对"; this branch puts a space before the parenthesis, so userInfo
            // here is one character longer than in the other messages.
            sb.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 3, userInfo.length+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(StyleSpan(Typeface.BOLD), 3, userInfo.length+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_unlearn_content)?.text = sb
        }
        findViewById<TextView>(R.id.tv_unlearn_notify).setOnClickListener {
            dismiss()
            // Status "0" hands off to the listener, status "2" opens the first-check screen for
            // this user with mId, and any other status only dismisses.
            if(mAbilityUser?.abilityStauts.equals("0")){
                mCallback?.notifyHim()
            }else if(mAbilityUser?.abilityStauts.equals("2")){
                AbilityFirstCheckActivity.startThisActivity(context, mId, mAbilityUser?.abilityUserId, mAbilityUser?.abilityUserName, mAbilityUser?.empNum, true, null, 1, "1")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Shows the insufficient-permission message for the given user.
     * */
    fun setNoPass(userName: String?, userEmp: String?, isClose: Boolean){
        findViewById<TextView>(R.id.tv_unlearn_notify)?.text = "确认"
        findViewById<View>(R.id.ll_line)?.visibility=View.GONE
        // The notify button and its divider are hidden, leaving confirm as the only button, so the
        // "确认" text set above is never seen.
        findViewById<TextView>(R.id.tv_unlearn_notify)?.visibility=View.GONE
        var uName = userName ?: ""
        var uEmp = userEmp ?: ""
        var userInfo = uName + "(" + uEmp + ")"
        var sstring = "权限不足，你无法对\n" + userInfo + " 进行检核"
        val sb = SpannableString(sstring)
        // "权限不足，你无法对" is 9 characters long, so index 9 is the line break, and the span runs from
        // it to the end of userInfo at userInfo.length+10.
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 9, userInfo.length+10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(StyleSpan(Typeface.BOLD), 9, userInfo.length+10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_unlearn_content)?.text = sb
        if(isClose)setCanceledOnTouchOutside(false) else setCanceledOnTouchOutside(true)
        setCancelable(false)
        // Replaces the plain dismiss listener from onCreate; when isClose is true it also calls
        // notifyHim, the same callback the notify button uses.
        findViewById<TextView>(R.id.tv_unlearn_confirm).setOnClickListener {
            dismiss()
            if(isClose)mCallback?.notifyHim()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface UnLearnCallback{
        fun notifyHim()
    }

    /**
     * With no listener set, notify and confirm clicks only dismiss.
     */
    fun setUnLearnListener(listener: UnLearnCallback){
        mCallback = listener
    }
}
