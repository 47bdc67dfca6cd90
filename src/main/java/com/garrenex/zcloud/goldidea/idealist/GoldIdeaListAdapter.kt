/*
 * Shows gold idea detail beans as list rows, each drawn by a GoldIdeaDetailView, inside a loading
 * adapter configured through a LoadingAdapterConfig built from the retry action, empty text and
 * footer flag. Row taps and the detail view's more action are passed to a Callback registered with
 * setCallback. Until a callback is registered, both calls go through a null-safe reference and do
 * nothing.
 */
package com.garrenex.zcloud.goldidea.idealist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.base.adapter.BaseLoadingAdapter
import com.garrenex.zcloud.base.adapter.LoadingAdapterConfig
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.databinding.ItemGoldIdeaListBinding
import com.garrenex.zcloud.goldidea.detail.GoldIdeaDetailView

class GoldIdeaListAdapter(context: Context,
                          isAutoAddCommonFooter: Boolean,
                          emptyText: String?,
                          private val isFromMy: Boolean,
                          onRetryAction: () -> Unit
) : BaseLoadingAdapter<GoldIdeaDetailBean, GoldIdeaListAdapter.Holder>(
    context,
    LoadingAdapterConfig(onRetryAction = onRetryAction,
        emptyText = emptyText,
        isAutoAddCommonFooter = isAutoAddCommonFooter)
) {

    class Holder(val binding: ItemGoldIdeaListBinding): RecyclerView.ViewHolder(binding.root){
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): Holder {
                val binding = ItemGoldIdeaListBinding.inflate(inflater, parent, false)
                return Holder(binding)
            }
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder.create(layoutInflater, parent)

    /**
     * Both listeners capture this row's bean. A recycled holder therefore gets fresh listeners for
     * its new item each time it is bound.
     */
    override fun onBind(holder: Holder, data: GoldIdeaDetailBean, realPosition: Int) {
        with(holder.binding) {
            root.setOnClickListener {
                mCallback?.onClickItem(data)
            }
            // The same constructor-level isFromMy flag is applied to every row.
            viewGoldIdeaDetail.setGoldIdeaDetail(data, isFromMy = isFromMy)
            viewGoldIdeaDetail.setOnClickMoreAction { mCallback?.onClickMore(it) }
        }
    }

    interface Callback {
        fun onClickItem(bean: GoldIdeaDetailBean)
        fun onClickMore(bean: GoldIdeaDetailBean)
    }

    /**
     * The listeners read this field at click time, so a callback set after rows are bound still
     * receives their clicks.
     */
    private var mCallback: Callback? = null
    fun setCallback(callback: Callback) {
        mCallback = callback
    }
}
