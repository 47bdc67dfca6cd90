/*
 * Binds a home-list section that shows course types in a two-column grid under a title. It reuses
 * the new-courses row layout but hides that layout's "view all" link. The context given to the
 * constructor, not the parent's, builds each holder's grid and adapter once. Binding sets the
 * header title, hands the same title to the adapter, then refreshes the grid with the item's
 * course types.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.recommend.RecomPowerAdapter
import com.garrenex.zcloud.bean.recommend.PowerLiftBean
import me.drakeet.multitype.ItemViewBinder

class PowerLiftBinder(val context: Context) : ItemViewBinder<PowerLiftBean, PowerLiftBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_home_neast_course,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PowerLiftBean) {
        // A null title falls back to the section's default label for both the header and the
        // adapter.
        val title = item.title ?: "能力提升"
        holder.itemView.findViewById<TextView>(R.id.tv_course_new).text = title
        holder.mAdapter?.setTitle(title)
        holder.mAdapter?.refreshData(item.courseType)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var mAdapter: RecomPowerAdapter? = null
        init {
            // INVISIBLE rather than GONE keeps the link's space in the header, so the title keeps
            // its place.
            itemView.findViewById<TextView>(R.id.tv_course_all).visibility = View.INVISIBLE
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).layoutManager = GridLayoutManager(context,2)
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).isFocusableInTouchMode = false
            mAdapter = RecomPowerAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).adapter = mAdapter

        }
    }
}
