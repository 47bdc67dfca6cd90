/*
 * Binds one selectable user row: avatar, name, selected state and department name. When the user
 * has an employee number, it is appended to the name as a smaller grey suffix. The text set with
 * `setSearchText` is highlighted in green at its first match, but only in that suffixed form. A
 * row tap passes the bound user to `UserBinderCallback`.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact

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
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityUsers
import me.drakeet.multitype.ItemViewBinder

class PublishContactUserBinder(val context: Context) :
    ItemViewBinder<AbilityUsers, PublishContactUserBinder.ViewHolder>() {

    private val mEmpColor = Color.parseColor("#757575")
    private val mGreenColor = Color.parseColor("#30B871")
    private var mSearchString: String? = null
    private var mCallback: UserBinderCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_publish_contact, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        setUserName(holder.itemView.findViewById(R.id.tv_ab_con_name), item)
        // The status view's selected state mirrors `item.isSelected`, so the layout's selector can
        // show a check mark.
        holder.itemView.findViewById<View>(R.id.tv_ab_con_status).isSelected = item.isSelected
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).text = item.deptName
        // The listener is set again on each bind, so a reused holder reports its current item.
        holder.itemView.setOnClickListener {
            mCallback?.chooseThisUser(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setUserName(userName: TextView, data: AbilityUsers) {
        // A fixed placeholder text is used when the user has no name.
        val name = data.userName ?: "暂无昵称"
        if (data.empNum.isNullOrEmpty()) {
            userName.text = name
        } else {
            // The spans start at `name.length`; for the name "Ann" they cover index 3 to the end,
            // which is the suffix and its leading space.
            val ssb = SpannableString(name + " (工号" + data.empNum + ")")
            val colorSpan = ForegroundColorSpan(mEmpColor)
            ssb.setSpan(colorSpan, name.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // With `dip = true`, the suffix is drawn at 14dp.
            val sizeSpan = AbsoluteSizeSpan(14, true)
            ssb.setSpan(sizeSpan, name.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search is case-sensitive, covers the whole text including the suffix, and marks
            // only the first match; searching "nn" in "Ann (…" colours indices 1 to 3.
            if (!mSearchString.isNullOrEmpty() && ssb.contains(mSearchString!!)) {
                val start = ssb.indexOf(mSearchString!!)
                val span = ForegroundColorSpan(mGreenColor)
                ssb.setSpan(span, start, start + mSearchString!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            userName.text = ssb
        }
    }


    /**
     * Only rows bound after this call pick up the new text; the adapter has to be refreshed for
     * the change to show.
     */
    fun setSearchText(searchText: String?) {
        mSearchString = searchText
    }

    fun setUserBinderListener(listener: UserBinderCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface UserBinderCallback {
        fun chooseThisUser(item: AbilityUsers)
    }

}
