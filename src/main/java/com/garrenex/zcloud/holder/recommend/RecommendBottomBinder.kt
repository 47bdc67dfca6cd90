/*
 * Binds the footer row of the home list. It accepts any item and ignores it, only wiring the row's
 * button to the callback given to the constructor.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.databinding.ItemRvHomeBottomBinding
import me.drakeet.multitype.ItemViewBinder

class RecommendBottomBinder(private val onClickToTop:() -> Unit): ItemViewBinder<Any,RecommendBottomBinder.Holder>()  {




    override fun onBindViewHolder(holder: Holder, item: Any) {
        // The listener is set again on every bind, which replaces the one on a recycled holder.
        holder.binding.llCourseFreeChange.setOnClickListener {
           onClickToTop.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemRvHomeBottomBinding.inflate(inflater,parent,false)
        return Holder(binding)
    }

    inner class Holder(val binding: ItemRvHomeBottomBinding):RecyclerView.ViewHolder(binding.root)
}
