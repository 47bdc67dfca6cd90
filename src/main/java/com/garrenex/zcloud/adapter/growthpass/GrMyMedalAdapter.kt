/*
 * Binds medal rows with a Glide-loaded image, the sequence title, and optional grow and business
 * labels. Tapping a row opens GrMedalDetailActivity with that medal passed as an extra.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.growthpass.medal.GrMedalDetailActivity
import kotlinx.android.synthetic.main.item_rv_my_medal_item.view.*

class GrMyMedalAdapter(val context: Context) : CommonRvAdapter<GrowthMedalInfo, GrMyMedalAdapter.ViewHolder>(context) {
  private val mNotGetMedal = mutableListOf<GrowthMedalInfo>()

  private var mIsShowNotGetMedal = true

  override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthMedalInfo) {
    // The same placeholder image shows while loading and replaces a failed load.
    Glide.with(context)
        .load(data.medalUrl)
        .error(R.mipmap.m_place_holder)
        .placeholder(R.mipmap.m_place_holder)
        .into(holder.itemView.iv_m_item)
    holder.itemView.tv_m_sequence.text = data.sequenceTitle
    // Each optional label is hidden when its value is null and shown otherwise. Both branches set
    // visibility, so a recycled row never keeps a label from an earlier item.
    if (data.growTitle != null) {
      holder.itemView.tv_m_grow.text = data.growTitle
      holder.itemView.tv_m_grow.visibility = View.VISIBLE
    } else {
      holder.itemView.tv_m_grow.visibility = View.GONE
    }
    if (data.businessName != null) {
      holder.itemView.tv_m_business.text = data.businessName
      holder.itemView.tv_m_business.visibility = View.VISIBLE
    } else {
      holder.itemView.tv_m_business.visibility = View.GONE
    }

    holder.itemView.setOnClickListener {
      // isGet is set to "0" on the list item itself before it is sent as the "medalDetail" extra,
      // so this adapter's data holds the change as well.
      data.isGet = "0"
      context.startActivity(Intent(context, GrMedalDetailActivity::class.java).apply {
        putExtra("medalDetail", data)
      })
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrMyMedalAdapter.ViewHolder {
    val view = mInflater.inflate(R.layout.item_rv_my_medal_item, parent, false)
    return ViewHolder(view)
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
