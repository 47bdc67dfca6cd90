/*
 * Shows each GrowBarrier as a category button in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row, and onBindViewHolder passes the item to ViewHolder.bind, which sets the label,
 * background and click handling. A click marks the item checked and tells itemSelectedListener,
 * but only if the item was not already checked. Clicks within 500 ms of the imported lastClickTime
 * are ignored.
 */
package com.yh.promotion.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.yh.promotion.bean.GrowBarrier
import com.yh.promotion.listener.ItemSelectedListener
import kotlinx.android.synthetic.main.item_belong_category.view.*
import me.drakeet.multitype.ItemViewBinder

class BelongCategoryBinder : ItemViewBinder<GrowBarrier, BelongCategoryBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GrowBarrier) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_belong_category, parent, false)
        //这个view就是创建好了的一个ItemView
        return ViewHolder(view)
        //这里的ViewHolder继承自RecyclerView.ViewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * When this is null, a click still sets data.check but nothing is notified.
         */
        var itemSelectedListener:ItemSelectedListener<GrowBarrier>? = null

        fun bind(data: GrowBarrier) {
            itemView.categoryRBtn.text = data.categoryName
            itemView.categoryRBtn.setOnClickListener(object: View.OnClickListener {
                private val duration = 500L
                override fun onClick(view: View?) {
                    // 防抖
                    if (System.currentTimeMillis() - lastClickTime > duration) {
                        // A click on an item that is already checked changes nothing, but it still
                        // resets lastClickTime below. That starts a new 500 ms window.
                        if (!data.check){
                            data.check = true
                            itemSelectedListener?.onItemSelected(data)
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })
            // The background is only chosen here, from check at bind time, so a changed check
            // shows once the row is bound again.
            itemView.categoryRBtn.setBackgroundResource(if (data.check) R.mipmap.bg_category_choiced else R.mipmap.bg_category_unchoic)
        }


    }
}
