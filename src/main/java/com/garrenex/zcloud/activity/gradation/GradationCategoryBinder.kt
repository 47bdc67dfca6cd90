/*
 * Renders one NormalLabelType group for a multitype list: its type name above a three-column grid
 * of its labels. Each ViewHolder owns a nested GradationCategoryAdapter and acts as that adapter's
 * callback. A label tap therefore goes from the nested adapter to the holder, and then to the
 * listener registered on this binder. Only one label per group can be chosen, and choosing one
 * never clears a choice in another group.
 */
package com.garrenex.zcloud.activity.gradation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.NormalLabelType

import me.drakeet.multitype.ItemViewBinder

class GradationCategoryBinder(val context: Context) :ItemViewBinder<NormalLabelType,GradationCategoryBinder.ViewHolder>(){

    private var mCallback: NormalLabelCallback? = null

    /**
     * Implements the adapter's callback only to pass label picks up to this binder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),GradationCategoryAdapter.NormalLabelCallback{
        val typeName:TextView
        private val labelViews:RecyclerView
        var mAdapter:GradationCategoryAdapter? = null

        init {
            typeName = itemView.findViewById(R.id.tv_gradation_type)
            labelViews = itemView.findViewById(R.id.rv_gradation_job)
            // Three labels per row; e.g. seven labels fill three rows, and the last row holds one.
            labelViews.layoutManager = GridLayoutManager(this@GradationCategoryBinder.context,3)
            labelViews.isFocusableInTouchMode = false
            // One nested adapter is created per holder and reused; onBindViewHolder swaps in each
            // group's labels.
            mAdapter = GradationCategoryAdapter(this@GradationCategoryBinder.context)
            mAdapter?.setLabelListener(this)
            labelViews.adapter = mAdapter
        }

        override fun normalLabelChoose() {
            // mCallback is read at tap time, so a listener set after the holders exist still gets
            // events; with none set, the event is dropped.
            mCallback?.normalLabelChoose()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_gradation_choose,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NormalLabelType) {
        holder.typeName.text = item.labelType
        // Runs on every bind because a recycled holder may last have shown a different group.
        holder.mAdapter?.refreshData(item.labelList)
    }
    /**
     * 选择状态变变更回调
     */
    interface NormalLabelCallback {
        fun normalLabelChoose()
    }

    /**
     * Holds a single listener; a later call replaces the earlier one for all holders.
     */
    fun setLabelListener(listener:NormalLabelCallback){
        mCallback = listener
    }
}
