package com.garrenex.zcloud.base.listener

/**
 * A tap on a row of a list, by its position.
 */
interface RecyclerViewItemClickListener {
    fun onItemClicked(position: Int)
}
