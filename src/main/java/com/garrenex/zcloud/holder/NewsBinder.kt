/*
 * Binds NewsttBean items into rows of a multitype RecyclerView list. onCreateViewHolder inflates
 * the row, and onBindViewHolder hands each item to the holder's bind. bind fills the title, label,
 * date and a rounded cover, then sets a click listener that opens WeeRecDetailActivity. Clicks are
 * throttled through the imported lastClickTime, which is shared with any other code that reads or
 * writes it.
 */
package com.garrenex.zcloud.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.view.GlideRoundTransform

import kotlinx.android.synthetic.main.layout_news_item.view.*

import me.drakeet.multitype.ItemViewBinder

/********************************************
 *
 * des: 资讯列表
 *
 */
class NewsBinder() : ItemViewBinder<NewsttBean, NewsBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: NewsttBean) {
        holder.bind(item)
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.layout_news_item,parent, false)
        return ViewHolder(root)
    }
    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        var title = itemView.title
        var author = itemView.author
        var overDate = itemView.overDate
        var image = itemView.image

        fun bind(item : NewsttBean) {
            title.text = item.title
            author.text = item.newsLabel
            overDate.text = item.createTime
            // The same default drawable shows while loading and on failure.
            Glide.with(image.context)
                .load(item.cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(GlideRoundTransform(itemView.context, 5)))
                .placeholder(R.drawable.def_image)
                .error(R.drawable.def_image)
                .into(image)
            // The listener is replaced on each bind and captures this item, so a recycled holder
            // opens the item it now shows.
            val context = itemView.context
            // Ignore clicks within 500 ms of the last handled one
            itemView.setOnClickListener {
                // Example: after a click at 1000 ms, a click at 1400 ms (gap 400) is dropped,
                // while one at 1600 ms (gap 600) opens.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    var intent = Intent(context, WeeRecDetailActivity::class.java)
                    // The extra keys are string literals, so they must match the keys the detail
                    // screen reads.
                    intent.putExtra("url", item.link)
                    intent.putExtra("title", item.title)
                    intent.putExtra("id", item.id)
                    intent.putExtra("cover", item.cover)
                    intent.putExtra("isNews", true)
                    context.startActivity(intent)
                    // The time is stored only after a handled click, so dropped clicks do not
                    // extend the window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
