/*
 * Shows a vertical single-choice list of LBTypeInfo categories. Each item's isSelected flag drives
 * the TextView's selected state. A tap clears the flag on every item, sets it on the tapped one,
 * redraws all rows and reports the choice through TypeChooseCallback.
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
 * 描述：学习吧分类筛选
 *
 */
class LBTypeVerAdapter(context: Context) : CommonRvAdapter<LBTypeInfo, LBTypeVerAdapter.ViewHolder>(context) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var mCallback: TypeChooseCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(mInflater.inflate(R.layout.item_rv_lb_type_ver, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: LBTypeInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type_ver).text = data.typeName
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type_ver).isSelected = data.isSelected
        holder.itemView.findViewById<TextView>(R.id.tv_lb_type_ver).setOnClickListener {
            //取消选中
            for (itemData in datas) {
                if (itemData.isSelected) {
                    itemData.isSelected = false
                }
            }
            //选中
            data.isSelected = true
            // The whole list is redrawn so that every row whose flag was cleared updates, wherever
            // it sits.
            notifyDataSetChanged()
            mCallback?.typeChoose(data)
        }
    }

    interface TypeChooseCallback {
        fun typeChoose(data: LBTypeInfo)
    }

    fun setTypeChooseListener(listener: TypeChooseCallback){
        mCallback = listener
    }
}
