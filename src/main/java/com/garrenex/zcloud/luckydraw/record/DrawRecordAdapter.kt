/*
 * Renders prize-draw bill entries in a RecyclerView, showing each prize's title, time and a
 * coloured status, and opens a detail screen when a row is tapped. The status depends on the prize
 * type, the address, the courier number and, for unclaimed prizes, how old the prize time is.
 * setStyleType stores the id and style that every row click passes on, so it should be called
 * before rows are bound.
 */
package com.garrenex.zcloud.luckydraw.record

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.luckydraw.detail.RecordDetailActivity

import java.text.SimpleDateFormat
import java.util.Calendar

class DrawRecordAdapter(private val context: Context): CommonHeaderRvAdapter<DrawBillInfo, DrawRecordAdapter.ViewHolder>(context) {

    private var styleType = "1"
    private var mId: String?= null
    var mOrderType: Int = 1

    /**
     * Values stored here are read by each later row click; until this is called the style is "1"
     * and the id is null.
     */
    fun setStyleType(styleType: String,id: String) {
        this.styleType = styleType
        mId = id
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_record_list, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: DrawBillInfo) {
        if (data.prizeTitle == null) holder.tvPrizeName.text = "" else if (data.prizeType=="1")holder.tvPrizeName.text = data.prizeTitle else holder.tvPrizeName.text = data.prizeTitle
        if (data.prizeTime == null) holder.tvTime.text = "" else holder.tvTime.text = data.prizeTime
        // Prize type "1" always shows as issued; other types go through the address and courier
        // checks.
        if (data.prizeType == "1") {
            holder.tvState.text = "已发放"
            holder.tvState.setTextColor(Color.parseColor("#757575"))
        } else {
            //发货信息（快递公司、快递单号）
            if (data.addr == null) {
                // With no address, the claim lapses once the prize time is more than 30 days past,
                // or when the time is missing.
                if (getDatePoor(data.prizeTime) == true) {
                    holder.tvState.text = "已失效"
                    holder.tvState.setTextColor(Color.parseColor("#757575"))
                } else {
                    holder.tvState.text = "待领取"
                    holder.tvState.setTextColor(Color.parseColor("#E60026"))
                }
            } else {
                // With an address, a courier number marks the prize as sent; otherwise it is still
                // waiting to be sent.
                if (data.courierNo == null) {
                    holder.tvState.text = "待发放"
                    holder.tvState.setTextColor(Color.parseColor("#FFC835"))
                } else {
                    holder.tvState.text = "已发放"
                    holder.tvState.setTextColor(Color.parseColor("#757575"))
                }
            }
        }

        holder.itemView.setOnClickListener {
            RecordDetailActivity.startThisActivity(context, mId, data, position, styleType)
        }
    }

    //中奖时间距今超过30天返回true
    private fun getDatePoor(endTime: String?): Boolean? {
        if (endTime == null)return true
        var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val prizeDate = sdf.parse(endTime)
        val today = Calendar.getInstance().time
        val diff = today.time - prizeDate.time

        //这样得到的差值是秒级别
        val days = diff / 1000

        return if (days > 60*60*24*30)  true else false
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPrizeName: TextView = itemView.findViewById(R.id.tv_prize_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvState: TextView = itemView.findViewById(R.id.tv_state)
    }
}
