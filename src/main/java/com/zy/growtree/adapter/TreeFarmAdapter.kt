/*
 * Binds the user's grown trees in a RecyclerView. Each row loads the tree image, shows its name
 * and a count label built from getCount, and opens TreeAchieveActivity for that tree when tapped.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeFarm
import com.zy.growtree.ui.achieve.TreeAchieveActivity

class TreeFarmAdapter(val context: Context) : CommonRvAdapter<TreeFarm, TreeFarmAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeFarm) {


        ImageLoaderUtil.loadImage(context, data.treeUrl, holder.itemView.findViewById<ImageView>(R.id.iv_farm_tree))
        holder.itemView.findViewById<TextView>(R.id.tv_farm_name).text = data.treeName
        // getCount is inserted into a fixed label, so a count of 3 shows "已种成3棵".
        holder.itemView.findViewById<TextView>(R.id.tv_farm_growed).text = "已种成${data.getCount}棵"

        // The click passes treeId and isLookDetail = true as extras to TreeAchieveActivity,
        // started from the constructor's context. The listener is set again on every bind so it
        // captures this row's data, and the click is tracked after the activity starts.
        holder.itemView.setOnClickListener() {
            val intent = Intent(context, TreeAchieveActivity::class.java)
            intent.putExtra("treeId",data.treeId)
            intent.putExtra("isLookDetail",true)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.tree_item_rv_farm, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
