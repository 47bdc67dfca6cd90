/*
 * Binds recommended-friend search results into list rows, each showing an avatar, the name with
 * the employee number, the department and a follow button. The host supplies the search text
 * through setSearchString and a click handler through setFocusListener. Both are kept in fields
 * that bindHolder reads each time a row is bound, so a change affects only rows bound after it. A
 * tap on the follow button passes that row's data unchanged to the callback.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeFriendRecommend
import kotlinx.android.synthetic.main.tree_item_rv_recommend.view.*

/**
 * 推荐关注好友名单
 */
class TreeFriendSearchAdapter(val context: Context) : CommonRvAdapter<TreeFriendRecommend, TreeFriendSearchAdapter.ViewHolder>(context) {
    private val mGreenColor: Int = Color.parseColor("#30B871")
    private val mGrayColor: Int = Color.parseColor("#ADADAD")
    // Null or empty means the name is shown without highlighting.
    private var mSearchString: String? = null
    // Stays null until setFocusListener is called, and the ?. call then makes button taps do
    // nothing.
    private var mCallback: TreeFocusCallback? = null

    interface TreeFocusCallback {
        fun focusCallback(data: TreeFriendRecommend)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.tree_item_rv_recommend, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeFriendRecommend) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.civ_tree_recom_avatar)
        // A null name or number becomes empty, so a null name with number 1024 is shown as
        // "(1024)".
        holder.itemView.tv_recom_name.text = formatSearchChar("${data.userName ?: ""}(${data.empNum ?: ""})")
        holder.itemView.tv_recom_emp.text = data.dept
        // Status "3" hides the button but keeps its space, because INVISIBLE is used rather than
        // GONE. Status "1" shows the gray followed label, and any other value shows the green
        // follow label.
        if (data.followStatus == "3") {
            holder.itemView.rgt_focus_status.visibility = View.INVISIBLE
        } else {
            holder.itemView.rgt_focus_status.visibility = View.VISIBLE
            if (data.followStatus == "1") {
                holder.itemView.rgt_focus_status.text = "已关注"
                holder.itemView.rgt_focus_status.setFullStatus(mGrayColor)

            } else {
                holder.itemView.rgt_focus_status.text = "关注"
                holder.itemView.rgt_focus_status.setFullStatus(mGreenColor)
            }
        }
        holder.itemView.rgt_focus_status.setOnClickListener {
            mCallback?.focusCallback(data)
        }
    }

    // Not applied to rows already on screen; formatSearchChar reads it only when a row is next
    // bound.
    fun setSearchString(condition: String?) {
        mSearchString = condition
    }

    /**
     * 显示搜索的文字，改变颜色
     */
    private fun formatSearchChar(condition: String): CharSequence {
        if (TextUtils.isEmpty(mSearchString)) {
            return condition
        }
        // The match is case-sensitive and only the first one is colored. With search "10" and text
        // "Li(1024)", indexOf gives 3 and the span covers 3 to 5, which is "10".
        if (condition.contains(mSearchString!!)) {
            val spannable = SpannableString(condition)
            val start = condition.indexOf(mSearchString!!)
            val span = ForegroundColorSpan(mGreenColor)
            spannable.setSpan(span, start, start + mSearchString!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
        return condition
    }

    fun setFocusListener(listener: TreeFocusCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
