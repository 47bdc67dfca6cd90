/*
 * Binds each AbilityUsers item of a RecyclerView list to an avatar, a department, a name line with
 * an id suffix and search highlight, and a status button. A row tap then goes to one of three
 * check activities or to a SearchCallback. The constructor tag sets the mode: 0 shows a fixed
 * details label and opens details screens, and any other value shows a status-driven button and
 * branches on abilityStauts. Two setters hold state that is read at bind time: setIsDs chooses the
 * expert path and setSearchText sets the highlight, so both must be set before rows are bound, or
 * the rows must be bound again after.
 */
package com.garrenex.zcloud.abilitycheck.brief

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.AbilityStatusHelper
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import kotlinx.android.synthetic.main.item_rv_ability_record.view.*

class AbilityRecordAdapter(
    val context: Context,
    val mId: String?,
    val tag: Int
) : CommonHeaderRvAdapter<AbilityUsers, AbilityRecordAdapter.ViewHolder>(context) {

    // Receives the taps that open no screen, each with the tapped row's data; nothing happens if
    // no listener was set.
    interface SearchCallback {
        fun noPermission(item: AbilityUsers)
        fun unFinishLearn(item: AbilityUsers)
        fun abilitiedNote(item: AbilityUsers)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Set through setSearchListener and null until then, so the safe calls below do nothing until
    // a listener exists.
    private var mCallback: SearchCallback? = null
    // The query highlighted in names; null or empty means no highlight.
    private var mSearchText: String? = null
    private val mEmpColor = Color.parseColor("#757575")
    private val mThemeColor = Color.parseColor("#E60026")
    private val mBlueColor = Color.parseColor("#239AE5")
    private val mWhiteColor = Color.parseColor("#FFFFFF")
    // These span objects are built once and attached to every row's name text, rather than created
    // on each bind.
    private val mThemeSpan = ForegroundColorSpan(mThemeColor)
    private val mGraySpan = ForegroundColorSpan(mEmpColor)
    private val mSizeSpan = AbsoluteSizeSpan(14, true)
    // Compared against "2" in bindHolder; any other value, including this default, gives the
    // non-expert path.
    private var mIsDs: String? = "1"

    // Fills one row and installs its click listener. The listener captures isExpert and data as
    // they are at bind time, so a later setIsDs call only affects rows bound after it.
    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.civ_ab_con_avatar)
        holder.itemView.tv_ab_con_dept.text = data.deptName
        setUserName(holder.itemView.tv_ab_con_name, data)
        val isExpert = mIsDs == "2"
        // With tag 0 the button always shows the same label and colours whatever the row's status;
        // otherwise AbilityStatusHelper styles it from abilityStauts and isExpert.
        if (tag == 0) {
            holder.itemView.tv_ab_con_status.text = "检核详情"
            holder.itemView.tv_ab_con_status.setFullBackColor(mBlueColor)
            holder.itemView.tv_ab_con_status.setTextColor(mWhiteColor)
        } else {
            AbilityStatusHelper.configUserBtnStatus(
                context,
                holder.itemView.tv_ab_con_status,
                isExpert,
                data.abilityStauts
            )
        }
        holder.itemView.setOnClickListener {
            // A match between the logged-in id and the row's user id shows a toast and stops
            // before any navigation, in both modes.
            if (AppSetting.getInst().userId == data.abilityUserId) {
                ToastUtil.showCustomToast("您不能检核自己")
                return@setOnClickListener
            }
            if (tag == 0) { //详情
                if (isExpert) { //专家
                    GrAbilityCheckActivity.startThisActivity(
                        context, mId, data.abilityUserId,
                        data.abilityUserName, data.empNum
                    )
                } else {
                    // In details mode, a non-expert row with status "1" opens the first-check
                    // screen with extra arguments, and any other status opens the secheck screen.
                    if (data.status == "1") {
                        AbilityFirstCheckActivity.startThisActivity(
                            context,
                            mId, data.abilityUserId, data.abilityUserName, data.empNum,
                            true, null, 1, "1"
                        )
                    } else {
                        AbilitySecheckActivity.startThisActivity(
                            context, mId, data.abilityUserId,
                            data.abilityUserName, data.empNum
                        )
                    }
                }
            } else {
                // Status "0" goes to unFinishLearn. For "1" to "3" an expert gets noPermission,
                // while a non-expert opens first check for "1", first check or abilitiedNote for
                // "2", and secheck for "3".
                when (data.abilityStauts) {
                    "0" -> {
                        mCallback?.unFinishLearn(data)
                    }
                    "1" -> {
                        if (isExpert) { //专家没有权限
                            mCallback?.noPermission(data)
                        } else {
                            AbilityFirstCheckActivity.startThisActivity(
                                context,
                                mId, data.abilityUserId, data.abilityUserName, data.empNum
                            )
                        }
                    }
                    "2" -> {
                        if (isExpert) { //专家没有权限
                            mCallback?.noPermission(data)
                        } else {
                            // isCheck "1" is reported through abilitiedNote instead of opening the
                            // first-check screen.
                            if (data.isCheck == "1") {
                                mCallback?.abilitiedNote(data)
                            } else {
                                AbilityFirstCheckActivity.startThisActivity(
                                    context,
                                    mId, data.abilityUserId, data.abilityUserName, data.empNum
                                )
                            }
                        }
                    }
                    "3" -> {
                        if (isExpert) { //专家没有权限
                            mCallback?.noPermission(data)
                        } else {
                            AbilitySecheckActivity.startThisActivity(
                                context,
                                mId, data.abilityUserId, data.abilityUserName, data.empNum
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    // The adapter does not refresh itself here, so the change only reaches rows bound after the
    // call.
    fun setIsDs(isDs: String?) {
        mIsDs = isDs
    }

    // Inflates without attaching to the parent, since RecyclerView attaches item views itself.
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_ability_record, parent, false))
    }

    // Stores the query without refreshing, so callers must bind the rows again to show the new
    // highlight.
    fun setSearchText(searchText: String?) {
        mSearchText = searchText
    }

    // Builds the name line. The employee number takes priority over the mobile number, and only
    // when both are null or empty is the bare name shown.
    private fun setUserName(view: TextView, data: AbilityUsers) {
        val userName = data.abilityUserName ?: "暂无昵称"
        // Example: name "Ann" with empNum "42" gives text starting "Ann (". The gray and size
        // spans then run from index 3, where the name ends, to the end of the text, so they style
        // the whole suffix.
        if (!data.empNum.isNullOrEmpty()) {
            val spanText = SpannableString("$userName (工号${data.empNum})")
            spanText.setSpan(
                mGraySpan,
                userName.length,
                spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                mSizeSpan,
                userName.length,
                spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the first match is highlighted. Because the suffix is part of the text, a query
            // can also match digits of the employee number.
            if (!mSearchText.isNullOrEmpty()) {
                val querySpan = mSearchText!!
                if (spanText.contains(querySpan)) {
                    val start = spanText.indexOf(querySpan)
                    spanText.setSpan(
                        mThemeSpan,
                        start,
                        start + querySpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            view.text = spanText
        } else {
            // Same layout as the employee-number branch, with the mobile number as the suffix.
            if (!data.mobile.isNullOrEmpty()) {
                val spanText = SpannableString("$userName (手机号${data.mobile})")
                spanText.setSpan(
                    mGraySpan,
                    userName.length,
                    spanText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    mSizeSpan,
                    userName.length,
                    spanText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (!mSearchText.isNullOrEmpty()) {
                    val querySpan = mSearchText!!
                    if (spanText.contains(querySpan)) {
                        val start = spanText.indexOf(querySpan)
                        spanText.setSpan(
                            mThemeSpan,
                            start,
                            start + querySpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                view.text = spanText
            } else {
                // With no suffix, no gray or size span is applied; only the search highlight is
                // added, if there is one.
                if (mSearchText.isNullOrEmpty()) {
                    view.text = userName
                    return
                }
                val querySpan = mSearchText!!
                if (userName.contains(querySpan)) {
                    val spanText = SpannableString(userName)
                    val start = userName.indexOf(querySpan)
                    spanText.setSpan(
                        mThemeSpan,
                        start,
                        start + querySpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view.text = spanText
                } else {
                    view.text = userName
                }
            }
        }
    }

    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }
}
