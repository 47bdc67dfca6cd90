package com.garrenex.zcloud.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.base.listener.RecyclerViewItemClickListener
import com.garrenex.zcloud.util.GlideImageLoader
import me.drakeet.multitype.MultiTypeAdapter

class MyMultiTypeAdapter : MultiTypeAdapter() {
    var itemClicklistener: RecyclerViewItemClickListener? = null
    var onClicklistener: View.OnClickListener? = null
    var imageloader: GlideImageLoader? = null
    var holderParams: HolderParams? = null


    /**
     * The item click listener is replaced on each bind and reports the position captured at bind
     * time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClicklistener?.onItemClicked(position)
            }
        })
        if (holder is BaseViewHolder){
            holder.onClickListener=onClicklistener
            holder.imageloader=imageloader
        }
        // Runs before super binds the item, so per-holder values are set before the binder sees
        // the holder.
        holderParams?.addHolderParams(holder, position)
        super.onBindViewHolder(holder, position, payloads)
    }

    interface HolderParams {
        fun addHolderParams(holder: RecyclerView.ViewHolder, position: Int)
    }


}
