/*
 * Binds a search-result section that lists matching courses in a nested vertical list, for a
 * multitype RecyclerView adapter. Each view holder builds its own SearchCourseAdapter once. On
 * each bind, the binder pushes its stored search text and the item's courses into that adapter.
 * Course taps travel from the inner adapter to the holder, then to the listener set with
 * setSearchListener. Call setSeartchText before binding, because the text is read only when a row
 * binds.
 */
package com.garrenex.zcloud.holder.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.SearchCourseAdapter
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.search.SearchCourseBean

import me.drakeet.multitype.ItemViewBinder

/**
 * 搜索-课程
 */
class SearchCourseBinder : ItemViewBinder<SearchCourseBean, SearchCourseBinder.ViewHolder>() {

    /**
     * Shared by every holder this binder creates. If it is null, the safe call drops course taps.
     */
    private var mCallback: SearchCallback? = null
    private var mSearchText: String? = null

    /**
     * Declared as an inner class so the holder can read the binder's mCallback and mSearchText.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), SearchCourseAdapter.SearchCallback {

        var mAdapter:SearchCourseAdapter? = null

        init {
            itemView.findViewById<TextView>(R.id.tv_search_title).text = "课程"
            // The nested adapter is created once per holder and reused across binds. Only its data
            // and search text change.
            mAdapter = SearchCourseAdapter(itemView.context).apply { setSearchListener(this@ViewHolder) }
            itemView.findViewById<RecyclerView>(R.id.rv_search_lecture).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_search_lecture).adapter = mAdapter
        }

        override fun onSearchThisCourse(data: Course) {
            mCallback?.onSearchThisCourse(data)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchCourseBean) {
        val adapter = holder.mAdapter
        // The search text is applied at bind time. A row already on screen keeps the old text
        // until it is rebound.
        adapter?.setSeartchText(mSearchText)
        adapter?.refreshData(item.courses)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_search_lecture,
                parent, false)
        return ViewHolder(root)
    }

    fun setSeartchText(search: String?) {
        mSearchText = search
    }

    fun setSearchListener(callback: SearchCourseBinder.SearchCallback) {
        mCallback = callback
    }

    interface SearchCallback {
        fun onSearchThisCourse(data:Course)
    }
}
