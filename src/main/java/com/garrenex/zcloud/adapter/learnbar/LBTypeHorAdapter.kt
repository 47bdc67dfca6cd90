/*
 * Shows a horizontal single-choice row of LBTypeInfo filters. The selected state lives in each
 * item's isSelected flag, and bindHolder copies it to the TextView. A tap clears the first
 * selected item, marks the tapped one, redraws every row and then reports the choice through
 * TypeChooseCallback.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo

/**
 * 描述：学习吧条件筛选适配器
 *
 */
class LBTypeHorAdapter(context: Context) : CommonRvAdapter<LBTypeInfo, LBTypeHorAdapter.ViewHolder>(context) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var mCallback: TypeChooseCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(mInflater.inflate(R.layout.item_rv_lb_type_hor, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: LBTypeInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type).text = data.typeName
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type).isSelected = data.isSelected
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type).setOnClickListener {
            //刷新选择状态
            for (itemData in datas) {
                if (itemData.isSelected) {
                    itemData.isSelected = false
                    break
                }
            }
            data.isSelected = true
            // A full redraw is needed because the row that lost its selection can be anywhere in
            // the list, not just at this position.
            notifyDataSetChanged()
            mCallback?.horizontalType(data)
        }
    }

    interface TypeChooseCallback {
        fun horizontalType(data: LBTypeInfo)
    }

    fun setTypeChooseListener(listener: TypeChooseCallback) {
        mCallback = listener
    }
}
