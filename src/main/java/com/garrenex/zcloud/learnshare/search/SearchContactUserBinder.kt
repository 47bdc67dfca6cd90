/*
 * Binds user search results into list rows showing the avatar, the name with employee number, and
 * the department. Clicking a row hands the user to a registered callback. The name label is built
 * as a SpannableString with a styled employee-number suffix. The keyword highlight depends on
 * mSearchString at bind time, so setSearchText affects only rows bound after it is called.
 */
package com.garrenex.zcloud.learnshare.search

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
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

class SearchContactUserBinder(val context: Context) : ItemViewBinder<AbilityUsers, SearchContactUserBinder.ViewHolder>() {

    /**
     * Grey styles the employee-number suffix. Green marks the matched keyword.
     */
    private val mEmpColor = Color.parseColor("#757575")
    private val mGreenColor = Color.parseColor("#30B871")

    private var mSearchString: String? = null

    private var mCallback: UserBinderCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_publish_contact, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AbilityUsers) {
        //头像
        ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        //用户名
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_ab_con_name)
        setUserName(tvName, item)
        //在线状态
        holder.itemView.findViewById<View>(R.id.tv_ab_con_status).visibility = View.GONE
        //所在部门
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).text = item.deptName
        //点击整个条目进行添加联系人操作
        holder.itemView.setOnClickListener {
            // If no listener has been set, a click only reaches the analytics tracking call.
            mCallback?.chooseThisUser(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setUserName(userName: TextView, data: AbilityUsers) {
        // Uses a placeholder name when getUserName returns null.
        val name = data.getUserName() ?: "暂无昵称"
        val empNo = data.empNum
        // Without an employee number the plain name is shown and no keyword highlight is applied.
        if (empNo.isNullOrEmpty()) {
            userName.text = name
            return
        }
        val textName = name + " " + "(工号" + data.empNum + ")"
        val spanString = SpannableString(textName)
        val textColorSpan = ForegroundColorSpan(mEmpColor)
        // Both spans start at name.length, so the space before the bracket is styled too. For
        // example, name "Li" with empNum "07" gives "Li (工号07)", 9 chars, and the grey 14dp
        // styling covers index 2 to 9.
        spanString.setSpan(textColorSpan, name.length, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sizeSpan = AbsoluteSizeSpan(14, true)
        spanString.setSpan(sizeSpan, name.length, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //需要找匹配关键字
        if (!mSearchString.isNullOrEmpty() && textName.contains(mSearchString!!)) {
            val index = textName.indexOf(mSearchString!!)
            val greenColor = ForegroundColorSpan(mGreenColor)
            spanString.setSpan(greenColor, index, index + mSearchString!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        userName.text = spanString
    }

    fun setSearchText(searchText: String?) {
        mSearchString = searchText
    }

    fun setUserBinderListener(listener: UserBinderCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface UserBinderCallback {
        fun chooseThisUser(item: AbilityUsers)
    }
}
