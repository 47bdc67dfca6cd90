/*
 * Shows a list of payment records in three layouts, chosen by each record's type: pending, paid,
 * and failed or other. Callers fill the list through refreshData or loadMoreData. RecyclerView
 * then maps each position to a view type, inflates the matching holder and binds it. Binding wires
 * buttons to start payment, open the course, cancel through the registered CancelOrderCallback, or
 * open the order details, and each tap is also reported to SensorsDataAutoTrackHelper. Call
 * setCancelOrderListener before users can tap cancel, because a tap with no callback set does
 * nothing beyond tracking.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.pay.PayRecord
import com.garrenex.zcloud.pay.info.PayInfoActivity
import com.garrenex.zcloud.pay.pay.PayActivity
import com.garrenex.zcloud.util.RoundTransform

import java.text.SimpleDateFormat
import java.util.Date

class PayRecordAdapter(val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)

    /**
     * Backing list for every position; only refreshData and loadMoreData change it, and each
     * change is followed by a full notifyDataSetChanged.
     */
    private var mData:MutableList<PayRecord> = mutableListOf()


    /**
     * Replaces the whole list; a null argument leaves the list empty, so this also clears the
     * screen.
     */
    fun refreshData(data:List<PayRecord>?) {
        mData.clear()
        data?.apply {
            this@PayRecordAdapter.mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a page after the current rows; null adds nothing but still triggers a redraw.
     */
    fun loadMoreData(data: List<PayRecord>?) {
        data?.apply {
            this@PayRecordAdapter.mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Type 0 is pending and 1 is paid; every other value, including 3 and 4 handled in
     * onBindViewHolder, shares view type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val type = mData[position].type
        return when(type) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val view = mInflater.inflate(R.layout.item_rv_pay_unpay, parent, false)
                UnPayViewHolder(view)
            }
            1 -> {
                val view = mInflater.inflate(R.layout.item_rv_pay_payed, parent, false)
                PayedViewHolder(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.item_rv_pay_failure, parent, false)
                FailureViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Listeners are set on every bind because holders are reused for other positions; each lambda
     * captures this position's payRecord, so taps act on the row currently shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val payRecord = mData[position]
        when(getItemViewType(position)) {
            0 -> {
                val unPayViewHolder = holder as UnPayViewHolder
                holder.itemView.findViewById<ImageView>(R.id.iv_pay_status).setImageResource(R.mipmap.icon_unpay)
                val tvPayCancel = unPayViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_cancel)
                tvPayCancel.setOnClickListener {
                    if (mCallbcak != null) {
                        mCallbcak!!.cancelOrder(payRecord.billNo)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                unPayViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_pay).setOnClickListener {
                    val intent = Intent(context, PayActivity::class.java)
                    val bundle = Bundle()
                    // Computed at tap time rather than at bind time, so the remaining seconds
                    // reflect when the user pressed pay; the value is null if the creation time or
                    // the limit cannot be read.
                    val time = getCountDownTime(payRecord.createTime, payRecord.outTime)
                    payRecord.apply {
                        bundle.putString("courseId",courseId)
                        bundle.putString("payAmt", amt)
                        bundle.putString("billNo", billNo)
                        bundle.putString("title", courseTitle)
                        bundle.putString("cover", courseCover)
                        // Under the key outTime this carries remaining seconds, unlike the item
                        // click below, which passes the record's raw outTime.
                        bundle.putString("outTime",time)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }
            }
            1 -> {
                val payedViewHolder = holder as PayedViewHolder
                holder.itemView.findViewById<ImageView>(R.id.iv_pay_status).setImageResource(R.mipmap.icon_payed)
                payedViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_learn).setOnClickListener {
                    CheckCourseUtil().startCheckCourse(context, payRecord.courseId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }
            }
            else -> {
                val failureViewHolder = holder as FailureViewHolder
                holder.itemView.findViewById<ImageView>(R.id.iv_pay_status).setImageResource(R.mipmap.icon_notpay)
                // Within view type 2 the message depends on the raw type: 3 and 4 each get their
                // own fixed text, and any other value clears the view so a reused holder keeps no
                // stale message.
                if(payRecord.type == 3) {
                    failureViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_failure).text = "订单已取消"
                } else if(payRecord.type == 4) {
                    failureViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_failure).text = "订单超时，已失效"
                } else {
                    failureViewHolder.itemView.findViewById<TextView>(R.id.tv_pay_failure).text = null
                }
            }
        }
        // These views are set for all three layouts, so each layout must contain tv_pay_money,
        // tv_pay_content and iv_pay_icon.
        holder.itemView.findViewById<TextView>(R.id.tv_pay_money).text = "￥${payRecord.amt}"
        holder.itemView.findViewById<TextView>(R.id.tv_pay_content).text = payRecord.courseTitle
        Glide.with(context).load(payRecord.courseCover).transform(RoundTransform(3)).into(holder.itemView.findViewById<ImageView>(R.id.iv_pay_icon))
        holder.itemView.setOnClickListener{
            val intent = Intent(context, PayInfoActivity::class.java)
            intent.putExtra("billNo", payRecord.billNo)
            intent.putExtra("status", payRecord.status)
            intent.putExtra("outTime", payRecord.outTime)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Returns the seconds left before the order expires, treating time as a limit in minutes
     * counted from createTime. Example: a limit of 30 with creation 10 minutes ago gives 1,800,000
     * minus 600,000 ms, so "1200"; once the limit has passed it returns "0". A non-numeric limit
     * or a createTime not matching the pattern returns null.
     */
    private fun getCountDownTime(createTime:String, time:String):String? {
        if (TextUtils.isEmpty(createTime)) return null
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val outtime = time.toInt()
            val date = format.parse(createTime)
            val curTime = Date().time
            val duration = (outtime * 60 * 1000) - (curTime - date.time)
            return if (duration > 0) {
                (duration/1000).toString()
            } else {
                "0"
            }
        } catch (e:Exception) {
            return null
        }

    }

    class UnPayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    class PayedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    class FailureViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Set through setCancelOrderListener; while null, the cancel button only records the click.
     */
    private var mCallbcak:CancelOrderCallback? = null

    interface CancelOrderCallback {
        fun cancelOrder(billNo:String)
    }

    fun setCancelOrderListener(listener: CancelOrderCallback) {
        mCallbcak = listener
    }



}
