/*
 * Binds each Medal group to a row that holds a title and a nested three-column grid of its medals,
 * run by a MedalItemAdapter. Each ViewHolder owns its inner adapter and an isShowMoreItem flag.
 * Clicking the title image flips the flag, swaps the arrow image, and calls showOrHideNotGetMedal,
 * which in turn trims the grid to three entries and restores the rest. The flag starts false and
 * the inner adapter starts with the full list, so false goes with the full list and the m_show_up
 * arrow, and true goes with the trimmed grid.
 */
package com.zy.medal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.zy.medal.R
import com.zy.medal.bean.Medal

class MedalAdapter(context: Context) :
    CommonRvAdapter<Medal, MedalAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.m_item_rv_medal, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Medal) {

        // The title is built from the new data before the list is refreshed.
        holder.initTitle(data)
        // This flag belongs to the holder, so a recycled holder is put back in the
        // not-expanded state before new data is shown.
        if (holder.isShowMoreItem) {
            // The extra toggle call brings the inner adapter's own flag back to the full-list
            // state, so the holder flag and the inner flag still agree.
            holder.mAdapter?.showOrHideNotGetMedal()
            holder.isShowMoreItem = false
            holder.itemView.findViewById<ImageView>(R.id.iv_m_title).setImageResource(R.mipmap.m_show_up)
        }
        // This refresh comes after the reset so that the new group's list replaces whatever the
        // reset put back from the previous group.
        holder.mAdapter?.refreshData(data.medalList)
        // The listener is set again on every bind, so the click always acts on the holder's
        // current flag and adapter.
        holder.itemView.findViewById<ImageView>(R.id.iv_m_title).setOnClickListener {

            // The image is chosen from the flag before it flips. false (full list) switches to
            // m_show_more and collapses, and true switches back to m_show_up and expands.
            if (holder.isShowMoreItem) {
                holder.itemView.findViewById<ImageView>(R.id.iv_m_title).setImageResource(R.mipmap.m_show_up)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_m_title).setImageResource(R.mipmap.m_show_more)

            }
            holder.isShowMoreItem = !holder.isShowMoreItem
            holder.mAdapter?.showOrHideNotGetMedal()
        }


    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: MedalItemAdapter? = null

        var isShowMoreItem = false

        /**
         * The inner adapter and its three-column grid are made once per holder and reused across
         * binds.
         */
        init {
            val itemContext = itemView.context
            mAdapter = MedalItemAdapter(itemContext)
            itemView.findViewById<RecyclerView>(R.id.rv_m_medals).apply {
                layoutManager = GridLayoutManager(itemContext, 3)
                adapter = mAdapter

            }
        }

        @SuppressLint("RestrictedApi")
        fun initTitle(data: Medal) {
            // The title is the group name, or empty text, followed by a count in brackets. If any
            // medal has medalType "5", only the total is shown. Otherwise the count of medals with
            // isGet "0" is shown over the total. For example, name "A" with 8 medals, 3 of them
            // with isGet "0", gives "A(3/8)". A null medalList leaves just the name.
            val mList = data.medalList
            var mSpannableString: SpannableStringBuilder = if (!TextUtils.isEmpty(data.medalGroupName)) {
                SpannableStringBuilder(
                    data.medalGroupName)
            } else {
                SpannableStringBuilder()
            }
            if (mList != null) {
                val mTotal = mList.size
                var mIsSpec = false
                var mCount = 0
                for (index in mList) {
                    if (index.medalType == "5") mIsSpec = true
                    if (index.isGet == "0") mCount++
                }
                if (mIsSpec) {
                    mSpannableString.append("($mTotal)")
                } else {
                    mSpannableString.append("($mCount/$mTotal)")
                    //设置两种不同的颜色
                    val mColorSpan = ForegroundColorSpan(Color.parseColor("#a5a5a5"))
                    // lastIndexOf finds the "/" that was just appended, even if the group name
                    // holds one. The span runs from just after it up to but not including the
                    // final ")", so only the total is grey; for "A(3/8)" that is "8".
                    val mStar: Int = mSpannableString.lastIndexOf("/")
                    val mEnd: Int = mSpannableString.length
                    mSpannableString.setSpan(mColorSpan, mStar + 1, mEnd-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }
            itemView.findViewById<TextView>(R.id.tv_m_title).text = mSpannableString
        }

    }
}
