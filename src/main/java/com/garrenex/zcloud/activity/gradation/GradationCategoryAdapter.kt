/*
 * Shows a list of LabelBean items as tappable labels in a RecyclerView, with one label chosen at a
 * time. An item counts as chosen only when its isCheck is "1". A tap demotes every "1" item to "2"
 * and marks the tapped item "1". It then tells the registered callback and redraws all rows.
 */
package com.garrenex.zcloud.activity.gradation

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.LabelBean

class GradationCategoryAdapter(val context: Context) : CommonRvAdapter<LabelBean,GradationCategoryAdapter.ViewHolder>(context) {

    private var mCallback: NormalLabelCallback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val labelView:GradationLabelView

        init {
            labelView = itemView.findViewById(R.id.rbtv_gradation_category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_gradation_category,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LabelBean) {
        // Only the exact string "1" draws the label as checked; any other value, including null,
        // draws it unchecked.
        holder.labelView.setLabelName(data.labelName,data.isCheck == "1")
        // The listener is set again on each bind, so it always changes the data item this row
        // currently shows.
        holder.itemView.findViewById<GradationLabelView>(R.id.rbtv_gradation_category).setOnClickListener {
            //先将选中的全部置为未选中
            for (bean in datas)
                // Only "1" entries change, so other values stay as they were; e.g. states
                // ["1","0"] with the second tapped become ["2","1"].
                if (bean.isCheck == "1") bean.isCheck = "2"
            data.isCheck = "1" //选中此条
            // Runs on every tap, even when the tapped label was already chosen.
            mCallback?.normalLabelChoose()
            // A full refresh is needed because the previously chosen row can be anywhere in the
            // list.
            notifyDataSetChanged() //记得刷新Adapter
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    /**
     * 选择状态变变更回调
     */
    interface NormalLabelCallback {
        fun normalLabelChoose()
    }

    fun setLabelListener(listener:NormalLabelCallback){
        mCallback = listener
    }
}
