/*
 * Binds a `RecomLeader` to a row with a fixed title and a vertical list of its courses. The "all"
 * link opens PowerUpActivity with the item's type name and id, adding one more true flag when the
 * type is not "1".
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.powerup.PowerUpActivity
import com.garrenex.zcloud.adapter.recommend.PowerUpAdapter
import com.garrenex.zcloud.bean.recommend.RecomLeader
import me.drakeet.multitype.ItemViewBinder

/**
 * 功能描述:领导力
 */
class LeaderBinder(val context: Context) : ItemViewBinder<RecomLeader, LeaderBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_rv_home_neast_course, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecomLeader) {
        // The course adapter is created once per holder, and each bind only refreshes its data.
        holder.mAdapter?.refreshData(item.courseList)

        // The listener is set again on every bind so it captures the item currently shown, not a
        // recycled one.
        holder.itemView.findViewById<TextView>(R.id.tv_course_all).setOnClickListener {
            if (item.type == "1") {
                PowerUpActivity.startThisActivity(context, item.typeName, item.typeId, true)
            }else{
                PowerUpActivity.startThisActivity(context, item.typeName, item.typeId, true, true)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: PowerUpAdapter? = null

        /**
         * The header text is fixed in the holder and never comes from the bound item.
         */
        init {
            //母bean，子adapter
            itemView.findViewById<TextView>(R.id.tv_course_new).text = "领导力"
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).layoutManager = LinearLayoutManager(context)
            mAdapter = PowerUpAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.rv_course_neast).adapter = mAdapter
        }
    }
}
