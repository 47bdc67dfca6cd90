/*
 * Binds AbilityArea items as department rows in a MultiTypeAdapter list: each row shows the
 * department name and a fixed address icon, and a tap is passed to the ContactCallback set through
 * setContactListener. Until a listener is set, taps do nothing.
 */
package com.garrenex.zcloud.abilitycheck.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityArea

import me.drakeet.multitype.ItemViewBinder

class AbilityContactBinder(val context: Context) : ItemViewBinder<AbilityArea, AbilityContactBinder.ViewHolder>() {

    private var mCallback: ContactCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AbilityContactBinder.ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_ability_contact1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: AbilityContactBinder.ViewHolder, item: AbilityArea) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_area).text = item.getDeptName()
        // The click listener is set on each bind, so a recycled holder always reports the item it
        // now shows.
        holder.itemView.setOnClickListener {
            mCallback?.contactCallback(item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The icon is the same for every row, so it is set once per holder rather than on each
            // bind.
            itemView.findViewById<ImageView>(R.id.iv_ab_con_addr).setImageResource(R.drawable.icon_ability_addr)
        }
    }

    fun setContactListener(listener: ContactCallback) {
        mCallback = listener
    }

    interface ContactCallback {
        fun contactCallback(item: AbilityArea)
    }
}
