/*
 * Binds AbilityArea items into multitype list rows that show the department name, with a fixed
 * contact-file icon. A click passes the item to the ContactCallback set through setContactListener
 * and then reports the click to Sensors Data; with no listener set, the click is only tracked.
 */
package com.garrenex.zcloud.growthability.grcontact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityArea

import me.drakeet.multitype.ItemViewBinder

class GrAbilityContactBinder(val context: Context) : ItemViewBinder<AbilityArea, GrAbilityContactBinder.ViewHolder>() {
    private var mCallback: ContactCallback? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GrAbilityContactBinder.ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_ability_contact1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AbilityArea) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_area).text = item.deptName
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            mCallback?.contactCallback(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The icon does not depend on the item, so it is set once when the holder is created
            // and not on each bind.
            itemView.findViewById<ImageView>(R.id.iv_ab_con_addr).setImageResource(R.mipmap.icon_contact_file)
        }
    }

    interface ContactCallback {
        fun contactCallback(item: AbilityArea)
    }

    fun setContactListener(listener: ContactCallback) {
        mCallback = listener
    }
}
