/*
 * Renders one ImageLabelType row in a multitype list: its type name and a three-column grid of its
 * labels drawn by a nested GradationCategoryAdapter. Each ViewHolder builds its own adapter once
 * and registers itself as that adapter's listener. Picks made in any grid reach the binder's
 * single ImageLabelCallback.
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
import com.garrenex.zcloud.bean.login.ImageLabelType

import me.drakeet.multitype.ItemViewBinder

class GradationGrowthBinder(val context: Context) : ItemViewBinder<ImageLabelType, GradationGrowthBinder.ViewHolder>() {

    /**
     * Null until setLabelListener is called; label picks made before then are dropped.
     */
    private var mCallback: ImageLabelCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gradation_choose, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ImageLabelType) {
        holder.typeName.text = item.labelType
        // The holder's adapter is created once and only gets new data here, so recycled rows reuse
        // it.
        holder.mAdapter?.refreshData(item.labelList)
    }

    fun setLabelListener(listener: ImageLabelCallback) {
        mCallback = listener
    }

    /**
     * Declared inner so it can reach the binder's context and read mCallback.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GradationCategoryAdapter.NormalLabelCallback {

        val typeName: TextView = itemView.findViewById(R.id.tv_gradation_type)
        private val labelViews: RecyclerView = itemView.findViewById(R.id.rv_gradation_job)

        var mAdapter: GradationCategoryAdapter? = null

        init {
            labelViews.layoutManager = GridLayoutManager(context, 3)
            labelViews.isFocusableInTouchMode = false
            mAdapter = GradationCategoryAdapter(context).apply {
                setLabelListener(this@ViewHolder)
            }
            labelViews.adapter = mAdapter
        }

        /**
         * mCallback is read at event time, so a listener set after holders exist still gets the
         * event.
         */
        override fun normalLabelChoose() {
            mCallback?.imageLabelChoose()
        }
    }

    interface ImageLabelCallback {
        fun imageLabelChoose()
    }
}
