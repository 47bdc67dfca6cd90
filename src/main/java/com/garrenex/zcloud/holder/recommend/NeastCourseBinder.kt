/*
 * Binds a home-list row with a title and a nested vertical list of new courses. Each ViewHolder
 * builds its adapter and layout manager once, when it is created. Binding then only sets the
 * shortened title and passes the item's course list to that same adapter. The "view all" link
 * opens the course list screen with a fixed label.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.adapter.recommend.NeastCourseAdapter
import com.garrenex.zcloud.bean.recommend.NeastCourseBean
import com.garrenex.zcloud.databinding.ItemRvHomeNeastCourseBinding
import me.drakeet.multitype.ItemViewBinder

class NeastCourseBinder : ItemViewBinder<NeastCourseBean, NeastCourseBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: NeastCourseBean) {
        holder.binding.tvCourseNew.text = formatTitle(item.title ?: "新上课程")
        // Reusing the holder's adapter means a recycled row shows the new item's courses in place
        // of the old ones.
        holder.mAdapter?.refreshData(item.neastCourse)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemRvHomeNeastCourseBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemRvHomeNeastCourseBinding): RecyclerView.ViewHolder(binding.root){
        var mAdapter: NeastCourseAdapter? = null
        init {
            itemView.run {
                val ctx = context
                mAdapter = NeastCourseAdapter(ctx)
                binding.rvCourseNeast.layoutManager = LinearLayoutManager(ctx)
                // Keeps the nested list from taking focus in touch mode inside the outer list.
                binding.rvCourseNeast.isFocusableInTouchMode = false
                binding.rvCourseNeast.adapter = mAdapter

                binding.tvCourseAll.setOnClickListener {
                    // The link ignores the bound item's title and always passes the same fixed
                    // label.
                    CourseListActivity.navToNew(ctx, "新上课程")
                }
            }
        }
    }

    // Titles longer than 12 characters are cut and end in "..."
    private fun formatTitle(title: String): String {
        var formatTitle = title
        if (formatTitle.length > 12){
            // Example: a 15-character title keeps its first 12 characters and ends up 15 long with
            // the dots; a title of exactly 12 is left unchanged.
            formatTitle = formatTitle.substring(0,12)
            formatTitle += "..."
        }
        return formatTitle
    }
}
