/*
 * Shows a list of picture URLs in a recycler list and opens a photo pager at the tapped picture.
 * bindLocaData copies the constructor list into the base class's mLocaDatas and calls display.
 * registerHolders binds String items to PictureBinder, and onVHBind gives each bound picture
 * holder a click listener that finds the URL's position in mLocaDatas.
 */
package com.garrenex.zcloud.activity.dynamic

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.activity.PhotoPagerActivity as PhotoListActivity
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.dynamic.PictureBinder

class DynamicPictureDataProvider(context: Context, recyclerLayout: RecyclerView,
                                 var mutableList: MutableList<String>): BaseProvider(context, recyclerLayout) {

    var context: Context

    init {
        this.context = context
    }

    override fun registerHolders() {
        mAdapter.register<String>(String::class.java, PictureBinder())
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PictureBinder.ViewHolder) {
            // The listener is set again on every bind, so a recycled holder reports the URL it
            // currently shows.
            holder.setItemClickListener(object : PictureBinder.OnItemClickListener {
                override fun onItemClicked(url: String) {
                    // open the photo viewer at the clicked picture
                    val start = mLocaDatas.indexOf(url)
                    // If a URL appears twice, indexOf returns the first match, so the viewer opens
                    // at that earlier copy.
                    PhotoListActivity.nav(context, mLocaDatas.toList() as List<String>, start)
                }
            })
        }
    }

    override fun bindLocaData() {
        // addAll appends rather than replaces, so calling this twice shows every picture twice.
        mLocaDatas.addAll(mutableList)
        display()
    }
}
