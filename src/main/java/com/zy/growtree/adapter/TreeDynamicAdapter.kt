/*
 * Binds growth-tree activity entries as a timeline. Each row shows the formatted time, top and
 * bottom dot views controlled by isFirstItem and isLastItem, and a description that
 * formatDynamicInfo builds from the entry's source. Some sources show the text in billMsg as it
 * is, while others compose a sentence with the acting party in bold.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeDynamic
import kotlin.math.abs

class TreeDynamicAdapter(context: Context) : CommonRvAdapter<TreeDynamic, TreeDynamicAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeDynamic) {
        holder.itemView.findViewById<TextView>(R.id.tv_tree_dynamic_time).text = DateUtil.formatClockDate(data.dateTime)


        // INVISIBLE rather than GONE keeps the dot's space so rows stay aligned, and both branches
        // set it because holders are recycled.
        if (data.isFirstItem) {
            holder.itemView.findViewById<View>(R.id.v_tree_dynamic_dot_top).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.v_tree_dynamic_dot_top).visibility = View.INVISIBLE
        }
        if (data.isLastItem) {
            holder.itemView.findViewById<View>(R.id.v_tree_dynamic_dot_bottom).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.v_tree_dynamic_dot_bottom).visibility = View.INVISIBLE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_tree_dynamic_desc).text = formatDynamicInfo(data)




    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.tree_item_rv_dynamic, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 按动态来源拼接描述文字，人名或"我"加粗；其余来源直接显示账单信息
     */
    private fun formatDynamicInfo(data: TreeDynamic): CharSequence {
        /**
         * Sources 2 and 3, and any unlisted value, fall back to billMsg, and a null billMsg shows
         * as empty text.
         */
        return when (data.source) {
            2 -> SpannableString(data.billMsg ?: "")
            3 -> SpannableString(data.billMsg ?: "")
            // Sources 4 and 6 start with "我", so the bold span from index 0 to 1 covers just that
            // character.
            4 -> SpannableString("我 帮${data.userName}浇水获得了${data.happenNum}g成长值").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Sources 5 and 7 start with the other user's name, so the bold span runs from 0 to
            // the name's length. A three-character name bolds indices 0 to 3, and a null name
            // gives an empty prefix and a zero-length span.
            5 -> SpannableString("${data.userName ?: ""} 帮你浇水获得了${data.happenNum}g成长值").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, data.userName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            6 -> SpannableString("我 收取了${data.userName ?: ""}${data.happenNum}g成长值").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // abs shows the amount as positive, so a happenNum of -20 is rendered as 20g.
            7 -> SpannableString("${data.userName ?: ""} 来收取了${abs(data.happenNum)}g成长值").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, data.userName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> SpannableString(data.billMsg ?: "")
        }
    }

}
