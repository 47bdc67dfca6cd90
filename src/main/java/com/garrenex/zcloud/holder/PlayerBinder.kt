/*
 * Provides a row for MediaInfoBean items in a multitype list by inflating layout_player into a
 * plain holder; binding ignores the item, so each row shows the layout as inflated.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.MediaInfoBean

import me.drakeet.multitype.ItemViewBinder

/********************************************
 *
 * des: 播放器容器
 *
 */
class PlayerBinder() : ItemViewBinder<MediaInfoBean, PlayerBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val root = inflater.inflate(R.layout.layout_player, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MediaInfoBean) {

    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }
}
