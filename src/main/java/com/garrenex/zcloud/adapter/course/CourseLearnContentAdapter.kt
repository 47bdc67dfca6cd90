/*
 * Lists course content groups, each with a title and a three-column grid of its lowerCurse items
 * drawn by a nested CourseLearnContentChildeAdapter. refreshData adds an empty CourseType after
 * non-empty data. getItemViewType marks that last slot as type 1000, and onCreateViewHolder turns
 * it into a blank FrameLayout 173dp tall. Call setPage before rows are created, because each
 * ViewHolder copies mPage and mClassId into its child adapter only once, in its init block.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType

/**
 * 课程详情内容子集adapter
 */
class CourseLearnContentAdapter(context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val mInflater = LayoutInflater.from(context)
    /**
     * When the list is non-empty, its last element is the placeholder, not a real group.
     */
    private val mDatas = mutableListOf<CourseType>()

    private var mPage = "1"

    private var mClassId: String? = null
    /**
     * 设置页面
     */
    fun setPage(page: String, classId: String) {
        mPage = page
        mClassId = classId
    }

    /**
     * Returns the backing list itself, with the trailing placeholder included.
     */
    fun getDatas(): List<CourseType> {
        return mDatas
    }

    /**
     * 刷新数据
     * @param data
     */
    fun refreshData(data: List<CourseType>?) {
        // Null or empty input leaves the list empty with no placeholder. Three groups give four
        // items: positions 0 to 2 are type 0 and position 3 is type 1000.
        mDatas.clear()
        if (data != null) {
            mDatas.addAll(data)
            if (data.isNotEmpty()) {
                mDatas.add(CourseType())
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // On an empty list this compares the position with -1, which no position matches.
        return if (position == mDatas.size - 1) {
            1000
        } else 0
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //避免最后一个条目被悬浮条挡住，添加一个空的布局在最下面作为占位
        if (viewType == 0) {
            val itemView = mInflater.inflate(R.layout.item_rv_course_learn_content1, parent, false)
            return ViewHolder(itemView)
        } else {
            val size = DisplayUtil.dp2px(parent.context, 173f).toInt()
            val param = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            val holderView = FrameLayout(parent.context)
            holderView.layoutParams = param
            return BottomViewHolder(holderView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bottom placeholder has nothing to bind.
        if (holder is ViewHolder) {
            val entry = mDatas[position]
            holder.itemView.findViewById<TextView>(R.id.tv_content_title).text = entry.typeName
            // The child adapter created in init is reused across binds; only its data is replaced
            // here.
            holder.mChildeAdapter?.refreshData(entry.lowerCurse)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mChildeAdapter: CourseLearnContentChildeAdapter? = null

        init {
            mChildeAdapter = CourseLearnContentChildeAdapter(itemView.context)
            //设置页面
            mClassId?.let { mChildeAdapter!!.setPage(mPage, it) }
            //初始化数据
            itemView.findViewById<RecyclerView>(R.id.rv_course_content).layoutManager = GridLayoutManager(itemView.context, 3)
            itemView.findViewById<RecyclerView>(R.id.rv_course_content).adapter = mChildeAdapter
        }
    }

    //底部占位viewholder
    inner class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
