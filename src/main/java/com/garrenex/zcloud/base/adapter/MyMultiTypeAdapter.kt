package com.garrenex.zcloud.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.base.listener.RecyclerViewItemClickListener
import com.garrenex.zcloud.util.GlideImageLoader
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A MultiTypeAdapter that also hands each bound row the list's click listener, image loader and
 * extra parameters. MultiTypeAdapter's own bind is final, so this adapter wraps one and forwards
 * to it; changes the binders report to their adapter reach the list through this one.
 */
class MyMultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClicklistener: RecyclerViewItemClickListener? = null
    var onClicklistener: View.OnClickListener? = null
    var imageloader: GlideImageLoader? = null
    var holderParams: HolderParams? = null

    private val inner = MultiTypeAdapter()

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
            }
        })
    }

    fun <T> register(clazz: Class<out T>, binder: ItemViewBinder<T, *>) = inner.register(clazz, binder)

    fun setItems(items: List<*>) = inner.setItems(items)

    fun getItems(): List<*> = inner.items

    override fun getItemCount() = inner.itemCount

    override fun getItemViewType(position: Int) = inner.getItemViewType(position)

    override fun getItemId(position: Int) = inner.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inner.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    /**
     * The item click listener is replaced on each bind and reports the holder's current adapter
     * position at click time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) itemClicklistener?.onItemClicked(current)
            }
        })
        if (holder is BaseViewHolder){
            holder.onClickListener=onClicklistener
            holder.imageloader=imageloader
        }
        // Runs before the binder binds the item, so per-holder values are set before the binder
        // sees the holder.
        holderParams?.addHolderParams(holder, position)
        inner.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = inner.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) = inner.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = inner.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = inner.onViewDetachedFromWindow(holder)

    interface HolderParams {
        fun addHolderParams(holder: RecyclerView.ViewHolder, position: Int)
    }


}
