/*
 * Shows a small prompt about one user's ability check: that the user has not finished a course,
 * has already been checked once, or that the viewer lacks permission to check them. After the
 * dialog is shown, setUserInfo or setNoPass fills the text and rewires the buttons. Taps either
 * just dismiss, ask the host through UnLearnCallback to notify the user, or open the first-check
 * screen.
 */
package com.garrenex.zcloud.growthability.grcontact

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.util.DisplayUtil
import kotlinx.android.synthetic.main.dialog_ability_unlearn.*

class GrAbilityUnLearnDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    // Called by the action button for status "0", and by the confirm button in setNoPass when
    // isClose is true; until setUnLearnListener sets it, those taps only dismiss.
    private var mCallback: UnLearnCallback? = null

    // User from the last setUserInfo call; the click listener reads it at tap time.
    private var mAbilityUser: GrAbilityUsers? = null

    // Id passed on to AbilityFirstCheckActivity as its second argument.
    private var mId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ability_unlearn)

        if (window != null) {
            val params = window!!.attributes
            // Width is 270/375 of the display width, e.g. 1080 px gives 1080*270/375 = 777 after
            // integer division; assigning attributes back afterwards makes the window apply it.
            window!!.attributes.width = DisplayUtil.getDisplayWidth(context) * 270 / 375
            window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = params
        }

        // The default confirm only dismisses; setNoPass replaces this listener.
        tv_unlearn_confirm.setOnClickListener {
            dismiss()
        }
    }

    // Needs the layout views, so call it after the dialog is shown; status "0" gets the
    // not-yet-learned message, and every other status gets the already-checked one.
    fun setUserInfo(item: GrAbilityUsers, mId: String?) {
        mAbilityUser = item
        this.mId = mId

        if (item.abilityStauts == "0") {
            tv_unlearn_notify?.text = "通知TA学习"
            val userName = (item.abilityUserName ?: "") + "(" + (item.empNum ?: "") + ")"
            val course = "「" + (item.courseTitle ?: "") + "」"
            val text = SpannableString("$userName 尚未完成${course}的学习，无法进行检核")
            // Red and bold cover the name with its employee number, e.g. "Li(12)" gives range
            // 0..6.
            text.setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                0, userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The course starts after the name plus " 尚未完成", which is five characters; with a
            // 6-character name and course "「ABC」" the bold range is 11..16.
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                userName.length + 5, userName.length + course.length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_unlearn_content?.text = text
        } else {
            tv_unlearn_notify?.text = "查看详情"
            val userName = (item.abilityUserName ?: "") + " (" + (item.empNum
                ?: "") + ")"
            val text = SpannableString("你已对${userName}完成首次检核，无需进行第二次检核 ")
            // Offset 3 skips "你已对", so the red bold range covers exactly the name with its spaced
            // employee number.
            text.setSpan(
                ForegroundColorSpan(Color.parseColor("#E60026")),
                3, userName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                3, userName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_unlearn_content?.text = text
        }

        // Dismisses first, then acts on the stored status: "0" asks the host to notify, and "2"
        // opens the first-check screen with mId and the user's id, name and number; any other
        // status only closes.
        tv_unlearn_notify.setOnClickListener {
            dismiss()

            if (mAbilityUser?.abilityStauts == "0") {
                // 通知他学习
                mCallback?.notifyHim()
            } else if (mAbilityUser?.abilityStauts == "2") {
                AbilityFirstCheckActivity.startThisActivity(
                    context,
                    this.mId,
                    mAbilityUser?.abilityUserId,
                    mAbilityUser?.abilityUserName,
                    mAbilityUser?.empNum,
                    true,
                    null,
                    1,
                    "1"
                )
            }
        }
    }

    // Turns the dialog into a permission notice: the action button and divider are hidden, so only
    // the confirm button remains.
    fun setNoPass(userName: String?, userEmp: String?, isClose: Boolean) {
        tv_unlearn_notify?.text = "确认"
        ll_line?.visibility = View.GONE
        tv_unlearn_notify?.visibility = View.GONE
        val userName = (userName ?: "") + "(" + (userEmp ?: "") + ")"
        val text = SpannableString("权限不足，你无法对\n" + userName + " 进行检核")
        // The prefix "权限不足，你无法对" is 9 characters and the newline is at index 9, so 9..length+10
        // colours the newline plus the whole name; e.g. "Li(12)" gives 9..16.
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            9, userName.length + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            9, userName.length + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_unlearn_content?.text = text
        if (isClose) {
            setCanceledOnTouchOutside(false)
        } else {
            setCanceledOnTouchOutside(true)
        }
        // Whatever isClose is, the dialog is then made not cancelable.
        setCancelable(false)
        // 确定
        tv_unlearn_confirm.setOnClickListener {
            // Confirm closes and, only when isClose is true, fires the callback.
            dismiss()
            if (isClose) {
                mCallback?.notifyHim()
            }
        }
    }

    fun setUnLearnListener(listener: UnLearnCallback) {
        mCallback = listener
    }

    interface UnLearnCallback {
        // 通知他学习
        fun notifyHim()
    }
}
