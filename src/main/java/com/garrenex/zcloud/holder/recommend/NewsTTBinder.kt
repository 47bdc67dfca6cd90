/*
 * Binds a headline ticker row: a ViewFlipper that cycles through cards, each holding two news
 * lines that start with a colored label. The icon URL is stored on the binder by setNewsIcon, so
 * every holder shares it, and it is read at bind time, so a later call only affects later binds.
 * Each bind clears the flipper, builds one card per pair of items and starts flipping; tapping any
 * card opens the news list.
 */
package com.garrenex.zcloud.holder.recommend

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.recommend.NewsListActivity
import com.garrenex.zcloud.bean.NewsttBean
import me.drakeet.multitype.ItemViewBinder

class NewsTTBinder : ItemViewBinder<NewsttBean, NewsTTBinder.ViewHolder>() {

    private var mNewsIcon: String? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_toutiao,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NewsttBean) {
        val data = item.datas
        val context = holder.itemView.context
        ImageLoaderUtil.loadImage(context, mNewsIcon, holder.itemView.findViewById<ImageView>(R.id.iv_news_icon))
        val viewFilpper = holder.itemView.findViewById<ViewFlipper>(R.id.vf_news)
        // Clearing first stops a rebound or recycled holder from stacking cards from earlier items
        // on top of the new ones.
        if (viewFilpper.childCount > 0){
            viewFilpper.removeAllViews()
        }
        // The interval is in milliseconds, so each card stays up for four seconds.
        viewFilpper.flipInterval = 4000
        data?.run {
            // Each flipper card shows two news items
            for (i in 0 until data.size step 2){
                val bean = data[i]
                val view = LayoutInflater.from(context).inflate(R.layout.layout_card_tt,null)
                view.findViewById<TextView>(R.id.tv_news_content1).text = createNewsContent(bean.newsLabel, bean.title)
                // Example: with 5 items the cards hold items 0 and 1, items 2 and 3, then item 4
                // alone with an empty second line.
                if (i + 1 > 0 && i + 1 < data.size){
                    val tmp = data[i+1]
                    view.findViewById<TextView>(R.id.tv_news_content2).text = createNewsContent(tmp.newsLabel, tmp.title)
                }else{
                    view.findViewById<TextView>(R.id.tv_news_content2).text = null
                }
                view.setOnClickListener {
                    NewsListActivity.nav(context)
                }
                viewFilpper.addView(view)
            }
            // Flipping is started only if it is not already running; when datas is null the
            // flipper is left empty and is not started here.
            if (!viewFilpper.isFlipping){
                viewFilpper.startFlipping()
            }
        }
    }

    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView)

    fun setNewsIcon(newsIcon: String?) {
        this.mNewsIcon = newsIcon
    }

    private fun createNewsContent(newsLabel: String?, news: String?): CharSequence?{
        // A null or empty headline gives null, so that line shows nothing.
        if (TextUtils.isEmpty(news)) return null
        // Example: label "Hot" and title "X" give "Hot  X" with two spaces, and the span covers
        // indices 0 to 3, so only the label is colored.
        val sps = SpannableString("${newsLabel ?: ""}  $news")
        sps.setSpan(
            ForegroundColorSpan(Color.parseColor("#D14734")),
            0,
            newsLabel?.length ?: 0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sps
    }

}
