/*
 * Binds a search-result section that lists matching lecturers in a nested, horizontally scrolling
 * list. Each holder builds one TopTeacherAdapter. Each bind passes the binder's stored search text
 * and the item's lecturers into it. It inflates the same layout as the course section but leaves
 * that layout's title untouched. Taps reported by the inner adapter arrive at the holder's
 * onSearchThisCourse.
 */
package com.garrenex.zcloud.holder.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.teacher.TopTeacherAdapter
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.search.SearchLectureBean

import me.drakeet.multitype.ItemViewBinder

/**
 * 搜索-讲师
 */
class SearchLectureBinder : ItemViewBinder<SearchLectureBean, SearchLectureBinder.ViewHolder>() {

    private var mCallback: SearchCallback? = null
    private var mSearchText: String? = null

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), TopTeacherAdapter.SearchCallback {

        var mAdapter:TopTeacherAdapter? = null

        init {
            mAdapter = TopTeacherAdapter(itemView.context).apply { setSearchListener(this@ViewHolder) }
            // A horizontal layout, not reversed, so lecturers run from left to right inside the
            // section.
            itemView.findViewById<RecyclerView>(R.id.rv_search_lecture).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL,false)
            itemView.findViewById<RecyclerView>(R.id.rv_search_lecture).adapter = mAdapter
        }

        override fun onSearchThisCourse(data: Lecturer) {
            // Lecturer clicks are not forwarded to the listener
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchLectureBean) {
        val adapter = holder.mAdapter
        // The text is read only here, so setSeartchText affects rows bound after the call.
        adapter?.setSeartchText(mSearchText)
        adapter?.refreshData(item.lecturers)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_search_lecture,
                parent, false)
        return ViewHolder(root)
    }

    fun setSeartchText(search: String?) {
        mSearchText = search
    }

    /**
     * Stores the listener; the holder's tap handler reads nothing from it.
     */
    fun setSearchListener(callback: SearchCallback) {
        mCallback = callback
    }

    interface SearchCallback {
        fun onSearchThisLecture(data: Lecturer)
    }
}
