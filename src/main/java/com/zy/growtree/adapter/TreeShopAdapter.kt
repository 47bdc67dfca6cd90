/*
 * Shows the tree shop as a list with one row per TreeShop item, and reports which item the user
 * picked. bindHolder fills each row from its item. Images go through ImageLoaderUtil, cost and
 * reward text show "0" when a value is null, and a row looks locked when its item has no treeId.
 * Selection lives in the items' isSelect flags. A tap updates those flags, redraws every row and
 * then passes the tapped item to the listener.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeShop

class TreeShopAdapter(val context: Context) : CommonRvAdapter<TreeShop, TreeShopAdapter.ViewHolder>(context) {

    /**
     * Stays null until setTreeClickListener is called; taps still move the selection without it.
     */
    private var mCallback: TreeClickCallback? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeShop) {
        // An isLock of exactly "1" picks the first background; any other value, including null,
        // picks the second.
        ImageLoaderUtil.loadImage(context, if (data.isLock == "1") R.mipmap.tree_ic_farm_unlock_bg else R.mipmap.tree_ic_farm_locked_bg, holder.itemView.findViewById<ImageView>(R.id.iv_farm_tree_bg))
        ImageLoaderUtil.loadImage(context, data.treeUrl, holder.itemView.findViewById<ImageView>(R.id.iv_farm_tree))
        holder.itemView.findViewById<TextView>(R.id.tv_farm_shop_score_need).text = "所需学分: ${data.needValue ?: "0"}"
        holder.itemView.findViewById<TextView>(R.id.tv_farm_shop_grow_need).text = "成长值:   ${data.matureValue ?: "0"}"
        holder.itemView.findViewById<TextView>(R.id.tv_farm_shop_score_get).text = "收获学分: ${data.reward ?: "0"}"
        // A null treeId shows the lock icon and hides the select button and the notes block.
        if (data.treeId != null) {
            holder.itemView.findViewById<ImageView>(R.id.iv_shop_locker).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_farm_shop_note).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_shop_select).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_shop_locker).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_shop_select).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_farm_shop_note).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(data.treeName)) {
            holder.itemView.findViewById<TextView>(R.id.tv_farm_name).text = data.treeName
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_farm_name).text = "敬请期待"
        }
        // The select button's selected state follows isSelect, so the full rebind after a tap
        // moves the highlight.
        holder.itemView.findViewById<TextView>(R.id.tv_shop_select).isSelected = data.isSelect
        holder.itemView.setOnClickListener {
            // Clears isSelect on every item and marks the tapped one, so only the tapped item
            // stays selected; notifyDataSetChanged then rebinds all rows with the new states.
            datas.forEach {
                if (it.isSelect) {
                    it.isSelect = false
                }
                data.isSelect = true
            }
            notifyDataSetChanged()
            mCallback?.treeCallback(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.tree_item_rv_shop, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    interface TreeClickCallback {

        fun treeCallback(data: TreeShop)
    }

    // 商品选择
    fun setTreeClickListener(listener: TreeClickCallback) {
        mCallback = listener
    }

}
