/*
 * Binds the home page knowledge supermarket card. The view holder sets up a vertical course list
 * and the all button once, when it is created. Each bind then only swaps the title and the list
 * data, using a fixed title when the bean has none.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.activity.knowsupermarket.KSuperActivity
import com.garrenex.zcloud.adapter.recommend.NeastCourseAdapter
import com.garrenex.zcloud.bean.recommend.SuperKnowlegeBean
import com.garrenex.zcloud.databinding.ItemRvHomeNeastCourseBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 首页知识超市：标题和课程列表（行与新上课程相同），“全部”进知识超市
 */
class SuperKnowlegeBinder : ItemViewBinder<SuperKnowlegeBean, SuperKnowlegeBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRvHomeNeastCourseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SuperKnowlegeBean) {
        // A null title falls back to the fixed label, so a recycled holder never keeps the
        // previous card's title.
        holder.binding.tvCourseNew.text = item.title ?: "知识超市"
        holder.mAdapter.refreshData(item.datas)
    }

    class ViewHolder(val binding: ItemRvHomeNeastCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        val mAdapter = NeastCourseAdapter(binding.root.context)

        init {
            val context = binding.root.context
            binding.rvCourseNeast.layoutManager = LinearLayoutManager(context)
            binding.rvCourseNeast.isFocusableInTouchMode = false
            binding.rvCourseNeast.adapter = mAdapter
            // The click listener captures the root view's context, so the activity is started from
            // whatever context inflated this row.
            binding.tvCourseAll.setOnClickListener {
                context.startActivity(Intent(context, KSuperActivity::class.java))
            }
        }
    }
}
