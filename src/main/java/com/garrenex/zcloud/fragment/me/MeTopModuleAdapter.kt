/*
 * Binds each top-module item's name and icon into a row, and makes a click on the whole row run
 * that item's own onClick action.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.databinding.ItemRvMeTopModuleBinding

class MeTopModuleAdapter(context: Context) : CommonRvAdapter<MeTopModuleItem, MeTopModuleAdapter.ViewHolder>(context) {
    private val context : Context = context
    override fun bindHolder(holder: ViewHolder, position: Int, data: MeTopModuleItem) {
        data.let {
            holder.binding.tvModule.text = it.name
            // iconID is a drawable resource id, resolved through the context stored by this
            // adapter.
            holder.binding.ivIcon.setImageDrawable(context.getDrawable(it.iconID))
            holder.binding.root.setOnClickListener { _ ->
                it.onClick.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        return ViewHolder(ItemRvMeTopModuleBinding.inflate(mInflater, parent, false))
    }

    inner class ViewHolder(val binding: ItemRvMeTopModuleBinding): RecyclerView.ViewHolder(binding.root)

}
