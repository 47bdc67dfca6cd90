/*
 * Shows one collapsible medal group per row. The header carries the group name plus a
 * "(count/total)" tally, and each holder owns a three-column nested grid of GMedalItemAdapter fed
 * from the group's cztgMedalInfoList. Binding refreshes that nested adapter and resets the header
 * arrow. Tapping the arrow flips isShowMoreItem and calls showOrHideNotGetMedal on the nested
 * adapter, so the flag and those calls must stay paired.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthMedalList
import kotlinx.android.synthetic.main.item_rv_list_medal.view.*

class GrowthMedalAdapter(context: Context) : CommonRvAdapter<GrowthMedalList, GrowthMedalAdapter.ViewHolder>(context) {

    // The expanded/collapsed flag belongs to the holder, like its nested adapter, so a recycled
    // holder is expanded back before new data is shown and every bind starts collapsed.
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthMedalList) {
        holder.initTitle(data)
        // The flag follows the parity of showOrHideNotGetMedal calls. On the first bind it is
        // false, one call follows, and it becomes true; a click makes a second call and sets it
        // false; a rebind from false adds one call and sets it true; a rebind from true adds two
        // calls, so the count stays odd.
        if (holder.isShowMoreItem) holder.mAdapter?.showOrHideNotGetMedal()
        holder.mAdapter?.refreshData(data.cztgMedalInfoList)
        holder.mAdapter?.showOrHideNotGetMedal()
        holder.isShowMoreItem = true
        holder.itemView.iv_m_title.setImageResource(R.mipmap.m_show_more)
        holder.itemView.iv_m_title.setOnClickListener {
            if(holder.isShowMoreItem)holder.itemView.iv_m_title.setImageResource(R.mipmap.m_show_up)
            else holder.itemView.iv_m_title.setImageResource(R.mipmap.m_show_more)
            holder.isShowMoreItem=!holder.isShowMoreItem
            holder.mAdapter?.showOrHideNotGetMedal()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_list_medal, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     var   mAdapter: GMedalItemAdapter ?=null
     var isShowMoreItem = false
        init {
            with(itemView.context) {
            // Built once per holder and kept across rebinds; bindHolder only swaps its data.
            mAdapter=GMedalItemAdapter(this)
            itemView.rv_m_medals.layoutManager = GridLayoutManager(this, 3)
            itemView.rv_m_medals.adapter =mAdapter
            }
        }
         fun initTitle(data: GrowthMedalList){
             val cztgMedalInfoList=data.cztgMedalInfoList
             var notGetCount=0
             val builder = if (!TextUtils.isEmpty(data.getGrowName()))SpannableStringBuilder( data.getGrowName() ) else SpannableStringBuilder()
             cztgMedalInfoList?.let{
                 with(   cztgMedalInfoList.size){
                     cztgMedalInfoList.forEach {
                         // Counts the entries whose isGet is "0": with 5 medals, 2 of them "0",
                         // the name "A" becomes "A(2/5)".
                         if("0"==it.isGet)notGetCount++ }
                     builder.append("(" +notGetCount+ "/" + this + ")")
                 }
             // The span starts after the last "/" and stops before ")", so only "5" in "A(2/5)" is
             // recoloured; a null list skips both the tally and the span.
             builder.setSpan(ForegroundColorSpan(Color.parseColor("#a5a5a5")),builder.lastIndexOf("/")+1,builder.length-1,SPAN_EXCLUSIVE_EXCLUSIVE)//总数字体颜色
         }
          itemView.tv_m_title.setText(builder)
         }
    }
}
