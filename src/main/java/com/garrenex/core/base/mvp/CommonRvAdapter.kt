/*
 * RecyclerView adapter base that owns a private item list and binds each position through
 * bindHolder with its item. Data enters by replacing, appending, or inserting at the head or tail,
 * each followed by a change notification.
 */
package com.garrenex.core.base.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用RvAdapter
 */
abstract class CommonRvAdapter<T, VH : RecyclerView.ViewHolder>(context: Context) : RecyclerView.Adapter<VH>()  {

    private val mDatas = mutableListOf<T>()
    val mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun refreshData(data: List<T>?) {
        mDatas.clear()
        // A null list empties the adapter.
        mDatas.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    open fun loadMoreData(data: List<T>?) {
        data?.let {
            val startPosition = mDatas.size
            mDatas.addAll(it)
            // Notifies only the new range, e.g. 10 items plus 5 gives an insert at position 10
            // with count 5.
            notifyItemRangeInserted(startPosition, it.size)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addHeaderData(data: T?) {
        data?.let {
            mDatas.add(0, it)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addHeaderData(data: List<T>?) {
        data?.let {
            // Head inserts shift every position, so the whole set is refreshed.
            mDatas.addAll(0, it)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFooterData(data: T?) {
        data?.let {
            mDatas.add(it)
            notifyDataSetChanged()
        }
    }

    fun getDatas(): List<T> = mDatas

    // Property and getter forms of the accessors above, for the callers that use them that way.
    @get:JvmName("datasValue")
    val datas: MutableList<T> get() = mDatas

    @JvmName("mInflaterValue")
    fun getMInflater() = mInflater

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindHolder(holder, position, mDatas[position])
    }

    override fun getItemCount() = mDatas.size

    abstract fun bindHolder(holder: VH, position: Int, data: T)
}
