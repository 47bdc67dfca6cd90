/*
 * A RecyclerView adapter for a full-page video pager. Each bind sets the title, shows the cover
 * and loads its image if one is given, and pushes the shared sound state into the page's
 * VideoBaseView. Sound is a single adapter-wide field, so a tap on any page flips it for every
 * page bound later, while the tapped page updates at once. Full-screen taps switch the page's own
 * view and post the new mode (2 full, 1 small) on the "onScreenHandle" LiveEventBus channel;
 * setOnscreenHandle resets every attached page to mode 1.
 */
package com.garrenex.zcloud.activity.shortvideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shortvideo.core.ShortVideoBean
import com.garrenex.zcloud.activity.shortvideo.view.VideoBaseView

/**
 * 短视频整页列表：每页一个VideoBaseView，显示标题和封面；声音开关对所有页生效，
 * 切换全屏通过 "onScreenHandle" 事件交给页面旋转屏幕
 */
class ShortVideoPlayAdapter(private val mData: MutableList<ShortVideoBean>) :
    RecyclerView.Adapter<ShortVideoPlayAdapter.ViewHolder>() {

    /**
     * 1-静音，2-有声；视频预加载时是静音的
     */
    private var mNoSound = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.player_item_short_video_play, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mData[position]
        holder.title.text = bean.title
        // Reset to visible on every bind, since a recycled holder keeps whatever visibility it had
        // last.
        holder.cover.visibility = View.VISIBLE
        // A null placeholderImage skips the image load entirely.
        bean.placeholderImage?.let { GlideUtil.loadImage(holder.itemView.context, it, holder.cover) }
        // Applies the current shared state, so a newly bound page matches the last choice; it
        // starts muted.
        holder.baseView.setSound(mNoSound)
        // One listener serves both sound buttons and flips 1 to 2 or 2 to 1. For example, starting
        // muted (1), one tap gives 2 (sound on) and a second tap returns to 1.
        val soundClick = View.OnClickListener {
            mNoSound = if (mNoSound == 1) 2 else 1
            holder.baseView.setSound(mNoSound)
        }
        holder.sound.setOnClickListener(soundClick)
        holder.soundFull.setOnClickListener(soundClick)
        holder.screenChange.setOnClickListener {
            // The page changes its own view to the full style first; the posted event then lets
            // the screen owner rotate.
            holder.baseView.onScreenHandle(2)
            LiveEventBus.get().with("onScreenHandle").post(2)
        }
        holder.screenChangeFull.setOnClickListener {
            holder.baseView.onScreenHandle(1)
            LiveEventBus.get().with("onScreenHandle").post(1)
        }
    }

    /**
     * 回到竖屏时把各页恢复为小屏样式
     */
    fun setOnscreenHandle(recyclerView: RecyclerView?) {
        // Nothing to reset when no RecyclerView is given.
        recyclerView ?: return
        // Only children that are currently laid out are reset; holders bound later get no reset
        // from here.
        for (i in 0 until recyclerView.childCount) {
            // The safe call skips any child without a baseItemView.
            recyclerView.getChildAt(i).findViewById<VideoBaseView>(R.id.baseItemView)?.onScreenHandle(1)
        }
    }

    /**
     * Each view is looked up once per holder, so every bind reuses the references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val baseView: VideoBaseView = itemView.findViewById(R.id.baseItemView)
        val title: TextView = itemView.findViewById(R.id.tv_title_video)
        val cover: ImageView = itemView.findViewById(R.id.iv_cover)
        val sound: ImageView = itemView.findViewById(R.id.iv_video_sound)
        val soundFull: ImageView = itemView.findViewById(R.id.iv_sound_full)
        val screenChange: TextView = itemView.findViewById(R.id.tv_screen_change)
        val screenChangeFull: ImageView = itemView.findViewById(R.id.iv_screen_change_full)
    }
}
