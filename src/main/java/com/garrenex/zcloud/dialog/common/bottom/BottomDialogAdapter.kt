/*
 * Binds BottomDialogItem rows into item views and passes the tapped item to the onClickAction
 * given to the constructor. isCancel drives vBigLine through isVisibleOrGone; type and
 * isAutoDismiss are not read here.
 */
package com.garrenex.zcloud.dialog.common.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.base.adapter.BaseSimpleListAdapter
import com.garrenex.zcloud.databinding.ItemCommonBottomDialogBinding

class BottomDialogAdapter(private val onClickAction: (BottomDialogItem) -> Unit) :
    BaseSimpleListAdapter<BottomDialogItem, BottomDialogAdapter.Holder>() {

    override fun createHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): Holder = Holder(ItemCommonBottomDialogBinding.inflate(layoutInflater, parent, false))

    override fun bindData(holder: Holder, data: BottomDialogItem, position: Int) {
        holder.binding.run {
            vBigLine.isVisibleOrGone(data.isCancel)
            tvName.text = data.name
            // The listener is replaced on every bind, so a recycled holder reports the item it now
            // shows.
            root.setOnClickListener {
                onClickAction(data)
            }
        }
    }

    class Holder(val binding: ItemCommonBottomDialogBinding) : RecyclerView.ViewHolder(binding.root)

}
