/*
 * Shows AreaCodeBean entries as rows that hold the area name and its telephone code with a "+" in
 * front. A tapped row is reported to the AreaCallback registered through setAreaListener.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.AreaCodeBean

class AreaCodeAdapter(context: Context) : CommonRvAdapter<AreaCodeBean, AreaCodeAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    private var mCallback: AreaCallback? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflate = mInflater.inflate(
            R.layout.item_rv_area_code,parent,false
        )
        return ViewHolder(inflate)
    }

    override fun bindHolder(
        holder: ViewHolder,
        position: Int,
        data: AreaCodeBean
    ) {
        // The holder keeps no view references, so every bind looks the text views up again with
        // findViewById.
        holder.itemView.findViewById<TextView>(R.id.tv_area_addr).text = data.name
        holder.itemView.findViewById<TextView>(R.id.tv_eara_code).text = "+${data.tel}"
        holder.itemView.setOnClickListener {
            // Before setAreaListener is called the callback is null and taps are ignored.
            mCallback?.areaCallback(data)
        }
    }

    fun setAreaListener(listener: AreaCallback) {
        mCallback = listener
    }

    interface AreaCallback {
        fun areaCallback(data : AreaCodeBean)
    }
}
