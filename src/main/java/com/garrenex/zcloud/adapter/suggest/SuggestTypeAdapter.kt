/*
 * Shows feedback types as tag chips and keeps one of them selected. The selection is stored in
 * each FeedBackType's isSeleted in the adapter's data list. A tap clears the first selected item,
 * marks the tapped one and redraws every chip in dark or light blue. It then reports the choice
 * through SuggestTypeCallback.
 */
package com.garrenex.zcloud.adapter.suggest

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.BlurView
import com.garrenex.zcloud.R
import com.zy.feedback.bean.FeedBackType

/**
 * 意见反馈 类型
 */
class SuggestTypeAdapter(context: Context) :
        CommonRvAdapter<FeedBackType, SuggestTypeAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: FeedBackType) {
        holder.itemView.findViewById<TextView>(R.id.tv_suggest_type).text = data.typeName
        // Colour is recomputed on every bind from isSeleted, so redrawing the list is enough to
        // update all chips.
        if (data.isSeleted) {
            holder.itemView.findViewById<BlurView>(R.id.bv_suggest_type).setSolidColor(mSelectColor)
        } else {
            holder.itemView.findViewById<BlurView>(R.id.bv_suggest_type).setSolidColor(mUnSelectColor)
        }
        //标签点击事件
        holder.itemView.findViewById<TextView>(R.id.tv_suggest_type).setOnClickListener {
            //设置非选中状态
            for (type in getDatas()) {
                if (type.isSeleted) {
                    type.isSeleted = false
                    break
                }
            }
            //设置当前选中
            data.isSeleted = true
            //刷新界面
            notifyDataSetChanged()
            //回调
            mCallback?.suggestCallback(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_suggest_type, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Without a listener, taps still change the selection but report nothing.
     */
    private var mCallback: SuggestTypeCallback? = null
    /**
     * Colours are parsed once per adapter instance rather than on every bind.
     */
    private val mSelectColor = Color.parseColor("#0094D4")
    private val mUnSelectColor = Color.parseColor("#89D7FF")

    fun setSuggestTypeListener(listener: SuggestTypeCallback) {
        mCallback = listener
    }

    interface SuggestTypeCallback {
        fun suggestCallback(type: FeedBackType)
    }
}
