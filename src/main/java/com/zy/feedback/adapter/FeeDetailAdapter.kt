/*
 * Shows one feedback conversation in a RecyclerView, using each record's msgType both as the view
 * type and to choose how the row is filled. Records enter through addHisData at the front or
 * addNewData at the end, and each keeps data and the RecyclerView notifications in step. The
 * notice row hands its two button taps to the DealCallback set through setDealWithListener.
 * Without one, taps are only tracked.
 */
package com.zy.feedback.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.ImageLoaderUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.feedback.R
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.ui.history.detail.FeeBaseViewHolder

/**
 * The conversation of one feedback, oldest first, one row per FeedBackHis by msgType: 10001 and
 * 10002 are the service's text and image (left), 10004 and 10005 mine (right), 10003 the notice
 * that asks whether the problem is solved, whose two buttons go to DealCallback.
 */
class FeeDetailAdapter(val context: Context) : RecyclerView.Adapter<FeeBaseViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    /**
     * Public and mutable, so a caller that edits it directly must send its own notify call.
     */
    val data = mutableListOf<FeedBackHis>()
    private var mCallback: DealCallback? = null

    fun setDealWithListener(listener: DealCallback) {
        mCallback = listener
    }

    /**
     * Older records (a pull to refresh) go before those shown; the first page fills the empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addHisData(his: List<FeedBackHis>?) {
        if (his.isNullOrEmpty()) return
        // Inserting at index 0 keeps the batch's own order: data [c, d] with his [a, b] becomes
        // [a, b, c, d]. Every old position shifts, hence the full refresh.
        data.addAll(0, his)
        notifyDataSetChanged()
    }

    /**
     * Records just sent go to the end.
     */
    fun addNewData(newData: List<FeedBackHis>?) {
        if (newData.isNullOrEmpty()) return
        // The old size is where the batch starts: with 5 rows and 2 new records, positions 5 and 6
        // are announced.
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    fun addNewData(newData: FeedBackHis) {
        data.add(newData)
        notifyItemInserted(data.size - 1)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data[position].msgType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeBaseViewHolder {
        // Any msgType not listed, 10001 and the default 0 included, gets the left text row.
        val layout = when (viewType) {
            10002 -> R.layout.fee_item_detail_left_img
            10003 -> R.layout.fee_item_detail_notice
            10004 -> R.layout.fee_item_detail_right_txt
            10005 -> R.layout.fee_item_detail_right_img
            else -> R.layout.fee_item_detail_left_txt
        }
        return FeeBaseViewHolder(mInflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: FeeBaseViewHolder, position: Int) {
        val item = data[position]
        when (item.msgType) {
            10003 -> {
                holder.avatar.setImageResource(R.mipmap.img_def_head)
                // Listeners are set on every bind, so a recycled notice row always calls the
                // current callback.
                holder.itemView.findViewById<TextView>(R.id.tv_fee_dealed).setOnClickListener {
                    mCallback?.hasDealedWith()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_fee_undealed).setOnClickListener {
                    mCallback?.unDealedWith()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            10002, 10005 -> {
                ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, holder.avatar)
                ImageLoaderUtil.loadImage(context, item.imgPath, holder.itemView.findViewById<ImageView>(R.id.iv_fee_content))
            }
            else -> {
                ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, holder.avatar)
                holder.itemView.findViewById<TextView>(R.id.tv_fee_content).text = item.content
            }
        }
    }

    /**
     * The answer to the notice: solved or not.
     */
    interface DealCallback {
        fun hasDealedWith()

        fun unDealedWith()
    }
}
