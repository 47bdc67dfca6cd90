/*
 * Each page is an ImageView that fills the RecyclerView. provider is asked again on every bind, so
 * the adapter holds no bitmaps itself.
 */
package com.yh.base.lib.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of a pdf: count rows, each showing the bitmap the provider has for its page (none yet while
 * it is being rendered).
 */
class YHPdfReaderAdapter(
    private val context: Context,
    private var count: Int,
    private val provider: (Int) -> Bitmap?
) : RecyclerView.Adapter<YHPdfReaderAdapter.PageHolder>() {

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun getCount(): Int = count

    /**
     * Only stores the number; the RecyclerView learns of it after the caller notifies the adapter.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A null from provider clears the image, so a recycled holder never keeps the bitmap of
        // the page it showed before.
        holder.image.setImageBitmap(provider(position))
    }
}
