/*
 * Shows a vertical list of images taken from a "ppts" string argument, which fastjson parses into
 * a list of strings. The parsed list is handed to a nested ImageListDataProvider. That provider
 * registers one image binder for strings, keeps its own copy of the list and opens the photo pager
 * at the tapped position. With no arguments, an empty list is bound.
 */
package com.garrenex.zcloud.fragment.study

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.core.activity.PhotoPagerActivity as PhotoListActivity
import com.garrenex.zcloud.holder.SingleImageBinder

class CourseInfoPictureFragment : CoreBaseFragment() {
    private val layoutRes = R.layout.layout_course_info_picture_fragment
    var listData: MutableList<String> = ArrayList()

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        if (arguments != null) {
            val pptsStr = arguments!!.getString("ppts")
            // listRes starts as the raw string but is always replaced, by a parsed list or an
            // empty list, before the cast below.
            var listRes: Any = pptsStr!!
            // an empty "data" field is dropped before parsing; on failure the raw string is parsed
            try {
                val jsonObject = JSON.parseObject(pptsStr)
                if (jsonObject.containsKey("data")) {
                    val str = jsonObject.getString("data")
                    if (str.isEmpty()) jsonObject.remove("data")
                }
                listRes = JSON.parseObject<List<String>>(
                    jsonObject.toJSONString(),
                    object : TypeReference<List<String>>() {

                    })
            } catch (e: Exception) {
                // Reached when pptsStr is not a JSON object, for example a top-level array, or
                // when the list conversion fails. If this parse also fails, the list stays empty.
                listRes = try {
                    JSON.parseObject<List<String>>(
                        pptsStr,
                        object : TypeReference<List<String>>() {

                        })
                } catch (e2: Exception) {
                    emptyList<String>()
                }
            }
            // listData is appended to, not replaced, so items add up if onViewCreated runs again
            // on the same fragment instance.
            listData.addAll(listRes as List<String>)
        }
        ImageListDataProvider(activity!!, requireView().findViewById<RecyclerView>(R.id.recyclerView)).bindListData(listData)
    }

    class ImageListDataProvider(context: Context, recyclerView: RecyclerView) : BaseProvider(context, recyclerView) {
        /**
         * This copy is what the pager receives, so a tap passes the full list together with the
         * tapped index.
         */
        var photoStrings: MutableList<String> = ArrayList()

        override fun registerHolders() {
            mAdapter.register(String::class.java, SingleImageBinder())
        }

        override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
            super.onVHBind(holder, position)
            if (holder is com.garrenex.zcloud.holder.SingleImageBinder.ViewHolder) {
                holder.image.setOnClickListener {
                    // lastClickTime is the top-level value imported from the core os package. A
                    // tap 300 ms after the last opening is ignored, while one at 600 ms opens the
                    // pager and resets the time.
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        // position is captured when the holder is bound, so it is the item's index
                        // in photoStrings at bind time.
                        PhotoListActivity.nav(holder.itemView.context, photoStrings, position, false)
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            }
        }

        fun bindListData(list: List<String>) {
            photoStrings.clear()
            photoStrings.addAll(list)
            // Both lists are cleared first, so a repeated call replaces the contents instead of
            // appending to them.
            mDatas.clear()
            mDatas.addAll(list)
            mAdapter.items = mDatas
            // A full refresh is used because the whole item list may have changed.
            mAdapter.notifyDataSetChanged()
        }
    }

}
