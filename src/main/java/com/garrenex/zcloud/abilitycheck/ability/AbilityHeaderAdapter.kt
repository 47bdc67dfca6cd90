/*
 * This header adapter creates a bare View for every row, with no content, and its bind step
 * changes nothing. Every row therefore stays blank whatever item it holds.
 */
package com.garrenex.zcloud.abilitycheck.ability

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter

class AbilityHeaderAdapter(val context: Context) : CommonHeaderRvAdapter<Any, AbilityHeaderAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = View(context)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: Any?) {
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
