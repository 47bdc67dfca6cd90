/*
 * Renders a LessonText as a list row with a round avatar, the user name, a decoded title and the
 * exercise text. Taps lead to other screens: tapping the content opens TestDetailActivity for the
 * test, and tapping the avatar opens PersonHomePageActivity for the user. All views are looked up
 * and filled on each bind, so a recycled row always shows and links to its current item.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.os.onClick
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.exercise.TestDetailActivity
import com.garrenex.zcloud.bean.LessonText
import me.drakeet.multitype.ItemViewBinder

class LxItemBinder : ItemViewBinder<LessonText, LxItemBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: LessonText) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_lx_item, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: LessonText) {
            // The RESOURCE disk strategy caches the circle-cropped result. The default head image
            // fills the view while loading and again if the load fails.
            Glide.with(itemView.context)
                .load(item.headUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.img_def_head).error(R.mipmap.img_def_head)
                .into(itemView.findViewById<ImageView>(R.id.uHeard))
            itemView.findViewById<TextView>(R.id.uName).text = item.userName
            // The title and exercise both go through UnicodeUtil.unicodeToString before they are
            // shown.
            itemView.findViewById<TextView>(R.id.cTitle).text =
                UnicodeUtil.unicodeToString(item.title)
            itemView.findViewById<TextView>(R.id.cContent).text =
                UnicodeUtil.unicodeToString(item.exercise)
            itemView.findViewById<TextView>(R.id.cContent).onClick {
                // A null testId is passed as an empty string. The screen label is the user name
                // followed by "的练习" (an exercise label), so "Ann" becomes "Ann的练习".
                TestDetailActivity.nav(itemView.context,item.testId?:"",item.userName+"的练习")
            }
            itemView.findViewById<ImageView>(R.id.uHeard).onClick{
                PersonHomePageActivity.nav(itemView.context,item.userId)
            }
        }
    }
}
