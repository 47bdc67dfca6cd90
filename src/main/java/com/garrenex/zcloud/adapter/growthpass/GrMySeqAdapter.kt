/*
 * Shows a list of medal tiles, each with the medal image, a growth title and a business name, and
 * opens a medal detail screen when a tile is tapped. CommonRvAdapter supplies the inflater and
 * hands each item to bindHolder. onCreateViewHolder inflates one item layout, and bindHolder fills
 * it for each item. Medals whose isGet is anything other than "0" are drawn in grayscale with
 * muted text colors; the rest are drawn in full color.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.growthpass.medal.GrMedalDetailActivity

import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * The same context loads images through Glide, resolves colors and calls startActivity. It
 * therefore has to be one that can start an activity without FLAG_ACTIVITY_NEW_TASK, as an
 * Activity context can.
 */
class GrMySeqAdapter(val context: Context) : CommonRvAdapter<GrowthMedalInfo, GrMySeqAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_rv_my_seq_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthMedalInfo) {
        val url = data.medalUrl
        // Placeholder and error image are set once on the shared builder. Each branch below then
        // finishes it with into(), so every bind starts exactly one load into iv_m_item.
        val requestBuilder = Glide.with(context)
            .load(url)
            .error(R.mipmap.m_place_holder)
            .placeholder(R.mipmap.m_place_holder)
        // The test is against the exact string "0". Every other isGet value takes the grayscale
        // branch.
        if (data.isGet != "0") {
            requestBuilder.transform(GrayscaleTransformation())
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_m_item))
            // Both branches set both text colors because recycled holders keep whatever colors the
            // previous item left.
            holder.itemView.findViewById<TextView>(R.id.tv_m_grow).setTextColor(ContextCompat.getColor(context, R.color.color_50181818))
            holder.itemView.findViewById<TextView>(R.id.tv_m_business).setTextColor(ContextCompat.getColor(context, R.color.color_50757575))
        } else {
            requestBuilder.into(holder.itemView.findViewById<ImageView>(R.id.iv_m_item))
            holder.itemView.findViewById<TextView>(R.id.tv_m_grow).setTextColor(ContextCompat.getColor(context, R.color.color_181818))
            holder.itemView.findViewById<TextView>(R.id.tv_m_business).setTextColor(ContextCompat.getColor(context, R.color.color_757575))
        }
        // Visibility is set on both paths for the same recycling reason. A null title collapses
        // the row with GONE, so no stale text from an earlier item can show.
        if (data.growTitle != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_m_grow).text = data.growTitle
            holder.itemView.findViewById<TextView>(R.id.tv_m_grow).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_m_grow).visibility = View.GONE
        }
        if (data.businessName != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_m_business).text = data.businessName
            holder.itemView.findViewById<TextView>(R.id.tv_m_business).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_m_business).visibility = View.GONE
        }
        // The listener is replaced on every bind and captures this item's data. The medal goes
        // into the intent under the "medalDetail" key. The click is reported to tracking after the
        // detail screen is started.
        holder.itemView.setOnClickListener { v ->
            val intent = Intent(context, GrMedalDetailActivity::class.java)
            intent.putExtra("medalDetail", data)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The holder caches no views, so every bind looks each one up again with findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
