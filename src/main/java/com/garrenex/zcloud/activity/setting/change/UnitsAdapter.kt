/*
 * Binds UnitInfo rows for the unit picker and forwards taps to a UnitCallback. A row whose
 * defStatus is "0" shows the current-unit marker and ignores taps. Every other row clears the
 * marker and reports itself through changeThisUnit. Taps do nothing until setUnitListener has
 * supplied a callback.
 */
package com.garrenex.zcloud.activity.setting.change

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.setting.UnitInfo

class UnitsAdapter(val context: Context) :
    CommonRvAdapter<UnitInfo, UnitsAdapter.ViewHolder>(context) {
    /**
     * Null until setUnitListener is called; taps before then are dropped.
     */
    private var mCallback: UnitCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_unit_info, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: UnitInfo) {
        data.run {
            holder.itemView.findViewById<TextView>(R.id.tv_unit_name).text = unitName
            // "0" marks the current unit; any other value, such as "1" or null, takes the else
            // branch.
            if ("0" == defStatus) {
                ImageLoaderUtil.loadImage(
                    context,
                    R.mipmap.ic_chang_com_current,
                    holder.itemView.findViewById(R.id.iv_unit_selected)
                )
            } else {
                // Clearing matters because a recycled holder may still show the marker from an
                // earlier row.
                holder.itemView.findViewById<ImageView>(R.id.iv_unit_selected)
                    .setImageDrawable(null)
            }
            // The listener is set again on each bind, so the captured UnitInfo always matches the
            // row's current data.
            holder.itemView.findViewById<View>(R.id.v_unit_bg).setOnClickListener {
                if ("0" != defStatus) {
                    mCallback?.changeThisUnit(this)
                }
            }
        }
    }

    /**
     * Holds no fields; views are looked up with findViewById at bind time.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface UnitCallback {
        fun changeThisUnit(data: UnitInfo)
    }

    fun setUnitListener(listener: UnitCallback) {
        mCallback = listener
    }

}
