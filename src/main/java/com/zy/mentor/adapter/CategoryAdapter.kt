/*
 * Binds the Category items held by CommonRvAdapter into cover-and-name cells and forwards taps to
 * one optional listener. With no listener set, a tap only records the click for analytics.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.Category

/**
 * The growth categories of one page: cover and name; a tap hands the category to the listener.
 */
class CategoryAdapter(val context: Context) : CommonRvAdapter<Category, CategoryAdapter.ViewHolder>(context) {

    /**
     * Only one listener is held, so a later call to setCategoryListener replaces the earlier one.
     */
    private var mCallback: CategoryCallback? = null

    fun setCategoryListener(listener: CategoryCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_category, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Category) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.image, holder.itemView.findViewById<ImageView>(R.id.iv_category_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_category_name).text = data.categoryName
        // The click listener is set again on every bind, so a recycled cell reports the category
        // it shows now, not the one it showed before.
        holder.itemView.setOnClickListener {
            mCallback?.categoryCallback(data)
            // The analytics record is made after the callback, whatever the callback does.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface CategoryCallback {
        fun categoryCallback(category: Category)
    }
}
