/*
 * Shows weekly recommendation items in a list. Video items (showType "2" with a video) play inline
 * through a separate ExoPlayer built for each bound holder, and all other items show only an
 * image. A scroll listener pauses the current player while the user drags. When scrolling stops,
 * the first fully visible row becomes the playing position, and updateCurrentPlayingPosition
 * rebinds the old and new rows so that bindHolder builds an idle or playing player for each. The
 * listener and bindHolder share currentPlayingPosition and isRefresh, so setRefresh must be called
 * before new data binds. A click either opens ShortVideoActivity or goes to the registered
 * WeeklyCallback, and it raises the view count shown on the row.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shortvideo.ShortVideoActivity
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.databinding.ItemRvWeeklyRecommendBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 每周推荐适配器
 */
class WeeklyRecommendAdapter(val context: Context, recyclerView: RecyclerView) : CommonHeaderRvAdapter<WeeklyRecom, WeeklyRecommendAdapter.ViewHolder>(context) {

    /**
     * Output form for the row date: year, month and day, each followed by its Chinese character.
     */
    private val showDateFormatter = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    /**
     * Parses the server's timestamp text; formatDate converts from this form to
     * showDateFormatter's form.
     */
    private val netDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Passed to ShortVideoActivity on click; stays "1" until setGroupId replaces it.
     */
    private var orderType = "1"
    /**
     * A value of 1 lets the next bound row claim the playing position; bindHolder resets it to 0
     * on first use.
     */
    private var isRefresh = 1

    /**
     * Only a holder bound with playWhenReady true sets this, and only the scroll listener and
     * updateCurrentPlayingPosition use it inside this class.
     */
    var currentPlayer: ExoPlayer? = null
        private set
    /**
     * -1 until a row is chosen to play.
     */
    private var currentPlayingPosition = -1
    private var groupId: String? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The cast throws if the list uses a layout manager that is not a
                        // LinearLayoutManager.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Only a fully visible row can start playing; the result is -1 when no row
                        // is fully visible, and that case is skipped.
                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisibleItemPosition >= 0) {
                            updateCurrentPlayingPosition(firstVisibleItemPosition)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        currentPlayer?.pause()
                    }
                }
            }
        })
    }

    /**
     * When the position is unchanged or -1, the existing player resumes without a rebind.
     * Otherwise the old row is rebound so it gets an idle player and shows its cover again, and
     * the new row is rebound only if it is a video. For example, with row 0 playing and row 3
     * first fully visible after a scroll, row 0 rebinds idle and row 3 rebinds with playWhenReady
     * true.
     */
    fun updateCurrentPlayingPosition(position: Int) {
        if (position == currentPlayingPosition || position == -1) {
            currentPlayer?.play()
            return
        }
        val preCurrentPlayingPosition = currentPlayingPosition
        currentPlayingPosition = position
        notifyItemChanged(preCurrentPlayingPosition)

        // The indices check keeps a stale or out-of-range position from indexing datas.
        if (currentPlayingPosition in datas.indices && datas[currentPlayingPosition].showType == "2") {
            notifyItemChanged(currentPlayingPosition)
        }
    }

    /**
     * groupId becomes part of the LiveEventBus key and is passed to ShortVideoActivity together
     * with orderType.
     */
    fun setGroupId(groupId:String?,orderType:String){
        this.groupId= groupId
        this.orderType=orderType
    }

    fun setRefresh(){
        isRefresh = 1
    }

    /**
     * 绑定View
     */
    override fun bindHolder(holder: ViewHolder, position: Int, weeklyRecom: WeeklyRecom) {
        // The flag is used up by the first row bound after setRefresh, whatever its type. That row
        // becomes the playing one only if it is a video.
        if (isRefresh==1){
            isRefresh = 0
            if (weeklyRecom.showType != null && weeklyRecom.showType == "2" && weeklyRecom.video != null) {
                currentPlayingPosition = position
            }
        }

        // A row counts as a video only when showType is "2" and video is non-null.
        if (weeklyRecom.showType != null && weeklyRecom.showType == "2" && weeklyRecom.video != null) {
            holder.binding.flVideo.visibility = View.VISIBLE
            if (isRefresh==1){
                isRefresh = 0
                holder.binding.ivWeekly.visibility = View.INVISIBLE
                currentPlayingPosition = position
                LiveEventBus.get().with("weekly$groupId").post(groupId)
            }else{
                // The cover is hidden only on the playing row, so the SurfaceView shows through
                // there.
                holder.binding.ivWeekly.visibility =
                    if (position == currentPlayingPosition) View.INVISIBLE else View.VISIBLE
            }
            // A new player is built on every bind; only the playing row's player is prepared.
            holder.bindPlayer(weeklyRecom, position, position == currentPlayingPosition)
        } else {
            // A recycled holder may still own a player from an earlier video item, so it is
            // released here.
            holder.unbind()
            holder.binding.flVideo.visibility = View.GONE
            holder.binding.ivWeekly.visible()
        }

        // The image also serves as the cover that sits over video rows.
        ImageLoaderUtil.loadImageWithPlaceHolder(context, weeklyRecom.image, holder.binding.ivWeekly)
        holder.binding.tvWeeklyContent.text = weeklyRecom.title
        // Shows nothing useful when createTime is missing or not in the server format, because
        // formatDate then returns null.
        holder.binding.tvWeeklyDate.text = formatDate(weeklyRecom.createTime)
        // Only type "1" items show comment and praise counts.
        if (weeklyRecom.type == "1") {
            holder.binding.tvWeeklyTr.setLookData(weeklyRecom.tr, weeklyRecom.showType, weeklyRecom.commentCount, weeklyRecom.praiseCount)
        } else {
            holder.binding.tvWeeklyTr.setLookData(weeklyRecom.tr, weeklyRecom.showType, null, null)
        }
        holder.itemView.setOnClickListener {
            // Items with videoType "1" open the short-video screen instead of calling the
            // callback.
            if (weeklyRecom.videoType != null && weeklyRecom.videoType == "1") {
                ShortVideoActivity.startActivity(context, weeklyRecom.title, groupId,orderType)
            } else {
                // Video items without a type are tagged "2" on the shared item before the callback
                // receives them.
                if (weeklyRecom.showType != null && weeklyRecom.showType == "2" && weeklyRecom.type == null) {
                    weeklyRecom.type = "2"
                }
                mCallback?.weeklyCallback(weeklyRecom)
            }
            // The view count is raised only locally and redrawn directly on this row, without
            // notifying the adapter.
            weeklyRecom.tr += 1
            if (weeklyRecom.type == "1") {
                holder.binding.tvWeeklyTr.setLookData(weeklyRecom.tr, weeklyRecom.showType, weeklyRecom.commentCount, weeklyRecom.praiseCount)
            } else {
                holder.binding.tvWeeklyTr.setLookData(weeklyRecom.tr, weeklyRecom.showType, null, null)
            }
        }
    }

    /**
     * 创建Holder
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRvWeeklyRecommendBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * When no callback is set, clicks that would go to it do nothing.
     */
    private var mCallback:WeeklyCallback?=null
    fun setWeeklyListener(callback:WeeklyCallback){
        this.mCallback = callback
    }

    interface WeeklyCallback{
        fun weeklyCallback(weeklyRecom: WeeklyRecom)
    }

    /**
     * Declared inner so it can assign the adapter's currentPlayer.
     */
    inner class ViewHolder constructor(val binding: ItemRvWeeklyRecommendBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Owned by this holder and freed by unbind.
         */
        private var player: ExoPlayer? = null

        /**
         * unbind runs first so the previous player is released. Rows that are not playing get a
         * player that is never prepared, so nothing loads until retry is tapped or the row is
         * rebound as playing. Decoder fallback lets ExoPlayer try another decoder when the first
         * one fails to initialise.
         */
        fun bindPlayer(weeklyRecom: WeeklyRecom, position: Int, playWhenReady: Boolean) {
            unbind()
            binding.apply {
                player = ExoPlayer.Builder(root.context)
                    .setRenderersFactory(DefaultRenderersFactory(root.context)
                        .setEnableDecoderFallback(true))
                    .build().apply {
                        setMediaItem(MediaItem.fromUri(weeklyRecom.video))
                        // The mute state is kept on the item, so it survives rebinds.
                        volume = if (weeklyRecom.isMute) 0f else 1f
                        if (playWhenReady) {
                            prepare()
                        }
                        setPlayWhenReady(playWhenReady)
                        setVideoSurfaceView(binding.surfaceView)

                        //监听播放与缓冲状态
                        addListener(object : Player.Listener {
                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                // While the progress bar is showing, the play/pause icon stays
                                // hidden.
                                ivAdPlayStatus.setImageResource(if (isPlaying) R.mipmap.icon_audio_pause else R.mipmap.icon_audio_play)
                                if (progressbar.visibility == View.VISIBLE) {
                                    ivAdPlayStatus.gone()
                                } else {
                                    ivAdPlayStatus.isVisible = !isPlaying
                                }
                            }

                            override fun onPlaybackStateChanged(playbackState: Int) {
                                when (playbackState) {
                                    // Buffering shows the progress bar and READY hides it; other
                                    // states leave it as it is.
                                    Player.STATE_BUFFERING -> {
                                        progressbar.visible()
                                    }
                                    Player.STATE_READY -> {
                                        progressbar.gone()
                                    }
                                }
                            }

                            // On an error the progress bar is swapped for the retry button.
                            override fun onPlayerError(error: PlaybackException) {
                                LogUtil.d("onPlayerError: $position, ${weeklyRecom.video}, ${error.message}")
                                tvErrorRetry.visible()
                                progressbar.gone()
                            }
                        })
                    }
                if (playWhenReady) {
                    currentPlayer = player
                }

                // The playing row shows progress from the start until the player reports READY.
                progressbar.isVisible = playWhenReady
                ivAdPlayStatus.gone()
                ivAdSound.setImageResource(if (weeklyRecom.isMute) R.mipmap.icon_ad_sound_no else R.mipmap.icon_ad_sound)
                // Flips the item's isMute and applies the new volume to the live player
                // immediately.
                ivAdSound.setOnClickListener {
                    weeklyRecom.isMute = !weeklyRecom.isMute
                    if (weeklyRecom.isMute) {
                        player?.volume = 0f
                    } else {
                        player?.volume = 1f
                    }
                    ivAdSound.setImageResource(if (weeklyRecom.isMute) R.mipmap.icon_ad_sound_no else R.mipmap.icon_ad_sound)
                }
                // Retry prepares and plays the player; this also works for an idle row whose
                // player was never prepared.
                tvErrorRetry.setOnClickListener {
                    tvErrorRetry.gone()
                    progressbar.visible()
                    player?.prepare()
                    player?.setPlayWhenReady(true)
                }
            }

            // When the row leaves the window, its player is released.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    unbind()
                }
            })
        }

        /**
         * stop comes before release; clearing the field makes repeated calls do nothing.
         */
        fun unbind() {
            player?.run {
                stop()
                release()
            }
            player = null
        }
    }

    /**
     * Returns null for a null input, for text that cannot be parsed, or for any throwable raised
     * during parsing.
     */
    private fun formatDate(dateString: String?): String? {
        return try {
            val inputDateString = dateString ?: return null
            val netDate = netDateFormatter.parse(inputDateString)
            if (netDate != null) {
                showDateFormatter.format(netDate)
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

}
