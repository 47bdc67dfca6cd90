/*
 * Shows each MeFunData group as a row that holds its own nested list of entries. Each holder
 * builds one MeItemAdapter when it is created and refills it on every bind. It passes the inner
 * adapter's item clicks on to the single listener set on this outer adapter.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.menu.MeEntrance
import com.garrenex.zcloud.bean.menu.MeFunData

/**
 * @描述 滑动功能模块集合
 */
class MeModelAdapter(val context: Context) : CommonHeaderRvAdapter<MeFunData, MeModelAdapter.ViewHolder>(context) {

    /**
     * Holders read this when a click happens, so it can be set before or after rows exist.
     */
    private var mCallback: ItemCallback? = null

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_me_model, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MeFunData) {
        // Only the entries change on rebind; the nested adapter and layout manager created in init
        // are reused.
        holder.mAdapter?.refreshData(data.entrances)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), MeItemAdapter.ItemCallback {
        var mAdapter: MeItemAdapter? = null

        init {
            // The nested list uses the outer adapter's context for its vertical layout manager.
            itemView.findViewById<RecyclerView>(R.id.rv_me_model).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_me_model).isFocusableInTouchMode = false
            mAdapter = MeItemAdapter(context).apply {
                // The holder itself is the inner callback, which links inner item clicks to
                // onItemClick below.
                setOnItemListener(this@ViewHolder)
            }
            itemView.findViewById<RecyclerView>(R.id.rv_me_model).adapter = mAdapter
        }

        override fun onItemClick(data: MeEntrance) {
            // Reads the outer adapter's callback; when none is set, the click stops here.
            mCallback?.onItemClick(data)
        }
    }

    fun setOnItemClickListener(listener: ItemCallback) {
        mCallback = listener
    }

    interface ItemCallback {
        fun onItemClick(data: MeEntrance)
    }

}
