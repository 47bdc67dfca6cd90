/*
 * A pool behind a singleton bound to the application context. updateManager stores which videos
 * keep a player and calls obtain for each. obtain returns the player already holding the video's
 * URL; failing that, it reuses a player whose URL is in none of those videos or creates a new one,
 * then preloads it paused. getPlayer goes through obtain and pauses all other playing players.
 */
package com.garrenex.zcloud.activity.shortvideo.core

import android.annotation.SuppressLint
import android.content.Context

/**
 * 短视频播放器池：只为当前附近的几个视频持有播放器，滑走的视频的播放器给新进入的视频复用。
 * 新分配的播放器先预加载（静音、循环），暂停等待播放
 */
class PlayerManager private constructor(private val context: Context) {

    private val mPlayers = mutableListOf<ShortVideoPlayerWrapper>()

    /**
     * 当前保留播放器的视频
     */
    private var mBeans: List<ShortVideoBean> = emptyList()

    /**
     * 更新要保留播放器的视频，不在列表中的视频的播放器被回收复用
     */
    fun updateManager(beans: MutableList<ShortVideoBean>) {
        // Set before obtain runs, so the reuse test in obtain already judges players against this
        // new list.
        mBeans = beans.toList()
        beans.forEach { obtain(it) }
    }

    /**
     * 获取视频对应的播放器，其他播放器暂停，保证同一时间只有一个在播
     */
    fun getPlayer(bean: ShortVideoBean): ShortVideoPlayerWrapper {
        val player = obtain(bean)
        mPlayers.forEach { if (it !== player && it.isPlaying) it.pausePlay() }
        return player
    }

    fun releasePlayer() {
        mPlayers.forEach {
            it.stopPlay()
            it.player.release()
        }
        mPlayers.clear()
        mBeans = emptyList()
    }

    private fun obtain(bean: ShortVideoBean): ShortVideoPlayerWrapper {
        // A player with a null url never matches, so a fresh or unloaded player is not taken as a
        // bean's own.
        mPlayers.firstOrNull { it.url != null && it.url == bean.videoURL }?.let { return it }
        // 优先复用不在保留列表中的播放器
        val player = mPlayers.firstOrNull { p -> mBeans.none { it.videoURL == p.url } }
            ?: ShortVideoPlayerWrapper(context).also { mPlayers.add(it) }
        player.preStartPlay(bean)
        player.pausePlay()
        return player
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sInstance: PlayerManager? = null

        fun getInstance(context: Context): PlayerManager {
            return sInstance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one instance.
                sInstance ?: PlayerManager(context.applicationContext).also { sInstance = it }
            }
        }
    }
}
