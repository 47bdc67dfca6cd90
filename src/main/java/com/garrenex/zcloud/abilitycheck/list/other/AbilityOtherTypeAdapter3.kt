/*
 * Shows one job's abilities as rows with title, sponsoring unit and a reformatted creation date. A
 * tap on a row's background view sends that ability to the registered AbilityListCallback; in this
 * package that listener is a row holder of AbilityOtherTypeAdapter2.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

import java.text.SimpleDateFormat

class AbilityOtherTypeAdapter3(val context:Context):CommonRvAdapter<AbilityDetail, AbilityOtherTypeAdapter3.ViewHolder>(context) {

    private var mCallback: AbilityListCallback?=null
    /**
     * Both formats belong to this adapter instance and are reused for every row; they are passed
     * to DateUtil.formatDate together with the raw createTime.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val bgView:View = itemView.findViewById(R.id.albv_ab_list_bg)
        val title:TextView = itemView.findViewById(R.id.tv_ab_list_title)
        val unite:TextView = itemView.findViewById(R.id.tv_ab_list_unit)
        val time:TextView = itemView.findViewById(R.id.tv_ab_list_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_ability_list3, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityDetail) {
        holder.title.text = data.title
        holder.unite.text = data.sponsorUnit
        // The row shows whatever string DateUtil.formatDate returns for createTime and the two
        // patterns.
        holder.time.text = DateUtil.formatDate(data.createTime, mRegionFormat, mTargetFormat)
        // The click listener is on bgView, not on itemView, so only taps on that view count.
        holder.bgView.setOnClickListener {
            mCallback?.chooseItemAbility(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setAbilityListener(listener: AbilityListCallback){
        this.mCallback = listener
    }

    interface AbilityListCallback{
        fun chooseItemAbility(item: AbilityDetail)
    }
}
