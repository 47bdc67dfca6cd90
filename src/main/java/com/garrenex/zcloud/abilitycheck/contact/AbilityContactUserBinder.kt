/*
 * Binds one user row in a MultiType list: avatar, name with employee number, department and a
 * status button. A tap is routed by the mIsDs mode and the user's abilityStauts. The route either
 * reports through UserBinderCallback or starts the first-check or second-check screen for form
 * mId. setIsDs and setUserBinderListener should be called before rows are bound.
 */
package com.garrenex.zcloud.abilitycheck.contact

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.AbilityStatusHelper
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.view.ability.AbilityStartView

import me.drakeet.multitype.ItemViewBinder

class AbilityContactUserBinder(val context: Context, val mId: String?) : ItemViewBinder<AbilityUsers, AbilityContactUserBinder.ViewHolder>() {

    private var mCallback: UserBinderCallback? = null
    private val mEmpColor = Color.parseColor("#757575")
    /**
     * Only "2" selects the restricted mode in onBindViewHolder. Any other value, including the
     * default "1" and null, uses the full status routing.
     */
    private var mIsDs: String? = "1"

    fun setIsDs(isDs: String?) {
        this.mIsDs = isDs
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_ability_contact2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, item.headUrl,
                holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        setUserName(holder.itemView.findViewById<TextView>(R.id.tv_ab_con_name), item)
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).text = item.deptName
        // The click listener captures this value at bind time, so a later setIsDs changes a row's
        // behaviour only after that row is bound again.
        val isDs = mIsDs == "2"
        AbilityStatusHelper.configUserBtnStatus(context,
                holder.itemView.findViewById<AbilityStartView>(R.id.tv_ab_con_status), isDs, item.abilityStauts)
        holder.itemView.setOnClickListener {
            // A user's own row only shows a toast and stops, and is still tracked before
            // returning.
            if (AppSetting.inst.getUserId() == item.abilityUserId) {
                ToastUtil.showCustomToast("您不能检核自己")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val status = item.abilityStauts
            // In restricted mode only status "0" goes to unFinishLearn, and every other status is
            // reported as noPermission.
            if (isDs) {
                if (status == "0") {
                    mCallback?.unFinishLearn(item)
                } else {
                    mCallback?.noPermission(item)
                }
            } else {
                // Statuses other than "0" to "3" do nothing here, and the tap is only tracked.
                when (status) {
                    "0" -> mCallback?.unFinishLearn(item)
                    "1" -> {
                        AbilityFirstCheckActivity.startThisActivity(context, mId,
                                item.abilityUserId, item.abilityUserName, item.empNum)
                    }
                    "2" -> {
                        // For status "2", isCheck "1" gives the abilitiedNote callback, and any
                        // other value opens the first-check screen again.
                        if (item.isCheck == "1") {
                            mCallback?.abilitiedNote(item)
                        } else {
                            AbilityFirstCheckActivity.startThisActivity(context, mId,
                                    item.abilityUserId, item.abilityUserName, item.empNum)
                        }
                    }
                    "3" -> {
                        AbilitySecheckActivity.startThisActivity(context, mId,
                                item.abilityUserId, item.abilityUserName, item.empNum)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    private fun setUserName(userName: TextView, data: AbilityUsers) {
        /**
         * Falls back to a placeholder name when abilityUserName is null.
         */
        val name = data.abilityUserName ?: "暂无昵称"
        if (data.empNum.isNullOrEmpty()) {
            userName.text = name
        } else {
            // For the name "AB" and empNum "7", the text is "AB (工号7)". Both spans start at
            // name.length = 2 and run to the end, so only the bracketed part is grey at 14dp.
            val span = SpannableString(name + " (工号" + data.empNum + ")")
            span.setSpan(ForegroundColorSpan(mEmpColor), name.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(AbsoluteSizeSpan(14, true), name.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            userName.text = span
        }
    }

    /**
     * Implemented by the screen so that it can respond to taps that do not open a check screen.
     */
    interface UserBinderCallback {
        fun abilitiedNote(item: AbilityUsers)
        fun noPermission(item: AbilityUsers)
        fun unFinishLearn(item: AbilityUsers)
    }

    fun setUserBinderListener(listener: UserBinderCallback) {
        this.mCallback = listener
    }
}
