/*
 * Supplies rows for both of the chooser's lists, with any item type. Each row inflates
 * item_rv_location_choose into a plain ViewHolder, and one LocationCallback can be stored through
 * setLocationListener.
 */
package com.garrenex.zcloud.activity.dynamic.publish.lochoose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R

class LocationChooseAdapter(val context: Context) : CommonRvAdapter<Any, LocationChooseAdapter.ViewHolder>(context) {
    private var mCallback: LocationCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        val view = mInflater.inflate(R.layout.item_rv_location_choose, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Any) {

    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    fun setLocationListener(listener: LocationCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface LocationCallback {

    }
}
