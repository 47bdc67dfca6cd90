/*
 * Minimal RecyclerView adapter over a private list. Subclasses create holders per view type and
 * bind each item, while submitList replaces the whole list and redraws every row.
 */
package com.garrenex.zcloud.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSimpleListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val mDataList = mutableListOf<T>()

    abstract fun createHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VH
    abstract fun bindData(holder: VH, data: T, position: Int)
    protected fun getDataList() = mDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createHolder(LayoutInflater.from(parent.context), parent, viewType)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindData(holder, mDataList[position], position)
    }

    /**
     * A null or empty list clears the adapter. Otherwise the items are copied into the backing
     * list, so later changes to the passed list are not seen.
     */
    fun submitList(dataList: List<T>?) {
        mDataList.clear()
        if (!dataList.isNullOrEmpty()) mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

}
