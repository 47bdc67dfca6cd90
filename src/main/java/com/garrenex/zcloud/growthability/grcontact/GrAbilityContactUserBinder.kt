/*
 * Binds GrAbilityUsers into person rows that show an avatar, a name with employee number or
 * mobile, the checklist title, and an action label chosen from the check status. Tapping the
 * ability area opens GrAbilityListActivity. Tapping elsewhere first blocks checking oneself, then
 * opens the list if no checklist is chosen, opens the check screen if the user has check rights,
 * or else reports noPermission to the UserBinderCallback. setTag and setSearchText only affect
 * rows bound after the call.
 */
package com.garrenex.zcloud.growthability.grcontact

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthability.list.GrAbilityListActivity

import me.drakeet.multitype.ItemViewBinder

class GrAbilityContactUserBinder(val context: Context, val mId: String?, val mQueryType: String?) : ItemViewBinder<GrAbilityUsers, GrAbilityContactUserBinder.ViewHolder>() {
    /**
     * When mTag is 1, each bind copies abilityUserName and abilityUserId into userName and userId.
     * Any other value leaves those fields as they are.
     */
    private var mTag = 0
    private var mSearchText: String? = null
    private val mWhiteColor = Color.parseColor("#FFFFFF")
    private val mThemeColor = Color.parseColor("#E60026") //主题色
    private val mNameSearchHighlightSpan = ForegroundColorSpan(Color.parseColor("#757575"))
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gr_ability_person, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: GrAbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).visibility = View.GONE
        // The copy writes into the item itself, so the name shown, the self-check test and every
        // launch below use the abilityUser values.
        if (mTag == 1) {
            data.userName = data.abilityUserName
            data.userId = data.abilityUserId
        }
        setUserName(holder.itemView.findViewById<TextView>(R.id.tv_ab_con_name),data)
        holder.itemView.findViewById<TextView>(R.id.tv_ability_update).text = "修改"
        // Status "3" gets the details label in the theme colour with an outline. Any other status
        // gets a filled button whose text depends on whether a checklist has been chosen.
        if (data.abilityStauts != null && data.abilityStauts == "3") {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text ="检核详情"
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_stroke_theme)
            holder.itemView.findViewById<TextView>(R.id.tv_ability_title).text =data.abilityTitle
        }
        else {
            // A null abilityId means no checklist has been chosen yet. The title then prompts for
            // one, and the edit label set above is cleared.
            if (data.abilityId == null) {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text ="选择检核表"
                holder.itemView.findViewById<TextView>(R.id.tv_ability_title).text ="请选择检核表"
                holder.itemView.findViewById<TextView>(R.id.tv_ability_update).text = ""
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text ="开始检核"
                holder.itemView.findViewById<TextView>(R.id.tv_ability_title).text =data.abilityTitle
            }
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_round_theme_task)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mWhiteColor)
        }

        // This child view has its own click listener, so its taps open the checklist list whatever
        // the status and do not reach the row listener below.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_ability).setOnClickListener {
            GrAbilityListActivity.startThisActivity(context, data.userId, data.userName, data.empNum, mQueryType)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        holder.itemView.setOnClickListener {
            // The user's id is compared with the logged-in id from AppSetting. On a match only the
            // toast is shown, and the click is still tracked before returning.
            if (AppSetting.getInst().userId == data.userId) {
                ToastUtil.showCustomToast("您不能检核自己")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }

            // With no checklist, the row opens the list. With a checklist, isCheckRight chooses
            // between the check screen and the noPermission callback. That callback does nothing
            // if no listener has been set.
            if (data.abilityId == null)
                GrAbilityListActivity.startThisActivity(context, data.userId, data.userName, data.empNum, mQueryType)
            else
                if (data.isCheckRight)
                    GrAbilityCheckActivity.startThisActivity(context, data.abilityId, data.userId, data.userName, data.empNum)
                else
                    mCallback?.noPermission(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
    fun setTag(tag: Int) {
        mTag = tag
    }

    fun setSearchText(searchText: String?) {
        mSearchText = searchText
    }

    /**
     * Builds "name (empNum)", or else "name (mobile)", or else just the name, using "暂无昵称" when
     * userName is null. Only the first match of the search text is greyed, and the match may fall
     * inside the bracketed number. For example, "Li" with empNum "1024" and search "02" gives "Li
     * (1024)" with the span from index 5 to 7.
     */
    private fun setUserName(userName: TextView, data: GrAbilityUsers) {
        val displayName = data.userName ?: "暂无昵称"
        if (!data.empNum.isNullOrEmpty()) {
            val text = SpannableString(displayName +" (" + data.empNum + ")")
            if (!mSearchText.isNullOrEmpty()) {
                // The contains check ensures indexOf does not return -1, so the span range stays
                // inside the text.
                if (text.contains(mSearchText!!)) {
                    val pattern = mSearchText
                    val matchIndex = text.indexOf(pattern!!)
                    text.setSpan(mNameSearchHighlightSpan, matchIndex, matchIndex + pattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            userName.text = text
        } else //没工号的展示手机号
            if (!data.mobile.isNullOrEmpty()) {
                val text = SpannableString(displayName + " (" + data.mobile + ")")
                if (!mSearchText.isNullOrEmpty()) {
                    if (text.contains(mSearchText!!)) {
                        val pattern = mSearchText
                        val matchIndex = text.indexOf(pattern!!)
                        text.setSpan(mNameSearchHighlightSpan, matchIndex, matchIndex + pattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                userName.text = text
            } else //既没工号也没手机号，只显示名字
                if (mSearchText.isNullOrEmpty()) {
                    userName.text = displayName
                } else {
                    // With no number to append, the name alone is searched, and plain text is set
                    // when it does not match.
                    if (displayName.contains(mSearchText!!)) {
                        val text = SpannableString(displayName)
                        val pattern = mSearchText
                        val matchIndex = text.indexOf(pattern!!)
                        text.setSpan(mNameSearchHighlightSpan, matchIndex, matchIndex + pattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        userName.text = text
                    } else { //既没工号也没手机号，名字不包含搜索关键字
                        userName.text = displayName
                    }
                }

    }

    private var mCallback: UserBinderCallback? = null
    fun setUserBinderListener(listener: UserBinderCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface UserBinderCallback {
        fun noPermission(item: GrAbilityUsers)
    }

}
