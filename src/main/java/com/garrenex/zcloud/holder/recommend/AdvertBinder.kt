/*
 * Binds a recommend-feed advert either as a Glide-loaded image or as an autoplaying muted video,
 * depending on showType. Image ads send their close tap to the AdvertCallback and their main tap
 * to advertClick, which navigates through NavUtil and records a view through RecommendModel. Each
 * video bind releases the previous IVideoPlayer, creates a new one and stores that row's views in
 * fields. Because of this, the control clicks, the player callbacks and the public startPlayer,
 * pausePlayer and destroyPlayer methods all act on the most recently bound video row. Callers
 * register the close listener with setAdvertListener.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.mm.http.NetworkUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.util.NavUtil
import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.base.IVideoPlayer
import com.garrenex.zcloud.video.base.OnPlayCallback
import java.util.Formatter
import java.util.Locale
import me.drakeet.multitype.ItemViewBinder
import pl.droidsonroids.gif.GifDrawable

/**
 * The binder is itself the player callback and the click listener for the three video controls, so
 * one instance serves all of them.
 */
class AdvertBinder(val context: Context) : ItemViewBinder<AdvertModule, AdvertBinder.ViewHolder>(), OnPlayCallback, View.OnClickListener {

    private var mCallback: AdvertCallback? = null//开/闭广告回调
    /**
     * Becomes true when the sound toggle unmutes the player and false when it mutes again; it
     * starts false to match setMute(true) at bind.
     */
    private var noSound = false //有声开关
    private var ivAdPlayStatus : ImageView? = null  //播放状态
    private var tvAdSound : TextView? = null  //声音
    private var tvAdClose : TextView? = null  //关闭
    private var builder :StringBuilder?=null
    private var formatter :Formatter?=null
    private var mViewCover: ImageView? = null // 视频封面
    private var mCloudVideoView: PlayerView? = null
    private var ivProgressLoading // 缓冲标志
            : ImageView? = null
    private var mLoadingDrawable: GifDrawable? = null
    private var mPlayer: IVideoPlayer? = null//视频播放器


    /**
     * This is kept across binds, starting as "1" for image ads.
     */
    private var showType = "1"
    private var mVideoUrl =
        "http://video-bucket.example/hyzx/" +
                "video/336446446331179008.mp4?sign=q-sign-algorithm%3Dsha1%26q-ak%3DYOUR_SECRET_ID" +
                "%26q-sign-time%3D1656292269%3B1656378669%26q-key-time%3D1656292269%3B1656378669" +
                "%26q-header-list%3Dhost%26q-url-param-list%3D%26q-signature%3DYOUR_SIGNATURE"

    /**
     * Created on the first recorded view and reused after that.
     */
    private var mRcomentModle: RecommendModel?=null //添加广告浏览记录

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // One layout holds both the image and the video views, and onBindViewHolder chooses
        // between them by visibility.
        return ViewHolder(inflater.inflate(R.layout.item_rv_home_advert, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AdvertModule) {
        // A null showType keeps the type of the previously bound item, so the type can carry over
        // between rows.
        if (item.showType != null) showType = item.showType

        // Any type other than "1" takes the video branch.
        if (showType == "1") { //图片广告图
            holder.itemView.findViewById<FrameLayout>(R.id.fl_video).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_home_advert).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_home_advert_close).visibility = View.VISIBLE
            // imageGif is loaded in preference to image when it is non-null.
            Glide.with(context).load(item.imageGif?:item.image).into(holder.itemView.findViewById<ShapeableImageView>(R.id.iv_home_advert))

            holder.itemView.findViewById<TextView>(R.id.tv_home_advert_close).setOnClickListener {
                //关闭广告
                mCallback?.closeAdvert()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.itemView.findViewById<ShapeableImageView>(R.id.iv_home_advert).setOnClickListener {
                //跳转广告 点击广告
                advertClick(context,item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        } else { //视频广告图

            // A missing video yields an empty URL, which is still handed to the player below.
            if (item.video != null) mVideoUrl = item.video else mVideoUrl = ""
            mViewCover = holder.itemView.findViewById(R.id.iv_bg)
            // When image is null the cover keeps whatever visibility the recycled view already
            // had.
            if (item.image != null) {
                mViewCover?.visibility = View.VISIBLE
                Glide.with(context).load(item.image).into(holder.itemView.findViewById<ShapeableImageView>(R.id.iv_bg))
            }

            holder.itemView.findViewById<FrameLayout>(R.id.fl_video).visibility = View.VISIBLE
            // The video is clipped to the frame's outline.
            holder.itemView.findViewById<FrameLayout>(R.id.fl_video).clipToOutline = true
            holder.itemView.findViewById<ShapeableImageView>(R.id.iv_home_advert).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_home_advert_close).visibility = View.GONE

            // These fields are overwritten on every video bind, so they always refer to the latest
            // bound video row.
            tvAdClose = holder.itemView.findViewById(R.id.tv_ad_close)
            tvAdSound = holder.itemView.findViewById(R.id.tv_ad_sound)
            ivAdPlayStatus = holder.itemView.findViewById<ImageView>(R.id.iv_ad_play_status)
            ivProgressLoading = holder.itemView.findViewById(R.id.iv_progress_loading)
            mCloudVideoView = holder.itemView.findViewById(R.id.txv_ad_media)

            builder = StringBuilder()
            formatter = Formatter(builder, Locale.getDefault())

            //初始化播放器
            mPlayer?.stop()
            mPlayer?.release()
            mPlayer = MediaPlayerFactory.createExoPlayer(context)
            mPlayer!!.setCallback(this)
            mPlayer!!.setLoop(true)
            // Every new player starts muted, and the sound icon is reset to the muted image
            // further down.
            mPlayer!!.setMute(true)
            mPlayer!!.setupView(mCloudVideoView!!)
            //开自动播放
            mPlayer!!.preparedStartWithUrl(mVideoUrl, true)

            //设置点击事件
            holder.itemView.findViewById<TextView>(R.id.tv_ad_close).setOnClickListener(this)
            holder.itemView.findViewById<TextView>(R.id.tv_ad_sound).setOnClickListener(this)
            holder.itemView.findViewById<ImageView>(R.id.iv_ad_play_status).setOnClickListener(this)
            ivAdPlayStatus?.setImageResource(R.mipmap.icon_audio_play)

            startAutoPlayer()//执行自动播放

            //声音设置
            val drawable = context.getDrawable(R.mipmap.icon_ad_sound_no)
            // The 14 by 11 dp bounds must be set by hand because setCompoundDrawables, unlike the
            // intrinsic-bounds variant, draws with the drawable's own bounds.
            drawable?.setBounds(0, 0, DisplayUtil.dp2px(context, 14.0f).toInt(), DisplayUtil.dp2px(context,11.0f).toInt())
            //绘制在左边：
            tvAdSound?.setCompoundDrawables(drawable, null, null, null)

            // This copy is needed because the showType field is overwritten by later binds before
            // the click happens.
            val boundShowType = showType
            holder.itemView.findViewById<FrameLayout>(R.id.fl_video).setOnClickListener {
                //先暂停自动播放
                pausePlayer()

                // The showType in effect when this item was bound is used. Only "2" leads
                // anywhere, and any other type just pauses.
                if (boundShowType == "2") {
                    // Items with a moveId and videoType "2" are forced to type 2, so advertClick
                    // both navigates and records a view; other items open VideoDetailActivity.
                    if (item.moveId != null && item.videoType == "2") {
                        item.type = 2
                        advertClick(context, item)
                    } else { //打开视频详情页
                        showVideo(item.video ?: "", item.title, item.image)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * A null item does nothing; otherwise it navigates first and then records a view for every
     * type except 0.
     */
    private fun advertClick(context: Context, data: AdvertModule?) {
        if (data == null) return
        NavUtil.navByAdvert(context, data)
        if (data.type != 0) addAdsTr(data.id)
    }

    /**
     * 添加 / 更新广告浏览记录
     */
    private fun addAdsTr(id: String?) {
        // A null id skips recording entirely.
        if (id == null) return
        if (mRcomentModle == null)  mRcomentModle = RecommendModel()
        // The result is ignored, with both success and failure handled as no-ops.
        mRcomentModle?.addAdsTr(id, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}
            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        })
    }

    /**
     * The holder keeps no view references; the binder looks views up with findViewById on each
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface AdvertCallback {
        fun closeAdvert() //关闭广告
    }

    fun setAdvertListener(listener: AdvertCallback) {
        mCallback = listener
    }

    /**
     * 是否为 WIFI 网络且自动播放
     */
    fun startAutoPlayer() {
        // Off Wi-Fi the auto-started player is paused and the play icon shown; on Wi-Fi it resumes
        // and the status icon is hidden with INVISIBLE, which keeps its layout space.
        if (!NetworkUtils.isWifi(context)) {
            mPlayer?.pause()
            ivAdPlayStatus?.setImageResource(R.mipmap.icon_audio_play)
        } else {
            mPlayer?.resume()
            ivAdPlayStatus?.setImageResource(R.mipmap.icon_pause)
            ivAdPlayStatus?.visibility = View.INVISIBLE
        }
    }

    /** 开始播放 */
    fun startPlayer() {
        // Before the first video bind there is no player, so nothing happens.
        if (mPlayer != null) {
            mPlayer?.resume()
            ivAdPlayStatus?.setImageResource(R.mipmap.icon_pause)
            ivAdPlayStatus?.visibility = View.INVISIBLE
        }
    }

    /** 暂停播放 */
    fun pausePlayer() {
        // The play icon is made visible so the user can tap to resume.
        if (mPlayer != null) {
            mPlayer?.pause()
            ivAdPlayStatus?.setImageResource(R.mipmap.icon_audio_play)
            ivAdPlayStatus?.visibility = View.VISIBLE
        }
    }

    /** 销毁播放器 */
    fun destroyPlayer() {
        // The reference is kept after release, and the next video bind calls stop and release on
        // it again before replacing it.
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
        }
        mLoadingDrawable = null
    }

    /**
     * One handler serves the close, sound and play-status views of the latest bound video row,
     * dispatching on view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ad_close -> {
                //跳转关闭 广告
                destroyPlayer()
                mCallback?.closeAdvert()
            }
            R.id.tv_ad_sound -> { //声音开关
                // false means the player is currently muted, so this branch unmutes it and shows
                // the sound-on icon.
                if (!noSound) { //打开声音
                    noSound = true
                    val drawable = context.getDrawable(R.mipmap.icon_ad_sound)
                    drawable?.setBounds(0, 0, DisplayUtil.dp2px(context, 14.0f).toInt(), DisplayUtil.dp2px(context,11.0f).toInt())
                    //绘制在左边：
                    tvAdSound?.setCompoundDrawables(drawable, null, null, null)
                    mPlayer?.setMute(false)
                } else {
                    noSound = false
                    val drawable = context.getDrawable(R.mipmap.icon_ad_sound_no)
                    drawable?.setBounds(0, 0, DisplayUtil.dp2px(context, 14.0f).toInt(), DisplayUtil.dp2px(context,11.0f).toInt())
                    //绘制在左边：
                    tvAdSound?.setCompoundDrawables(drawable, null, null, null)
                    mPlayer?.setMute(true)
                }
            }
            R.id.iv_ad_play_status -> { //播放控制
                // The toggle follows isPlaying; with no player, resume is skipped by the safe call
                // and only the icon changes.
                if (mPlayer != null && mPlayer!!.isPlaying()) {
                    mPlayer?.pause()
                    ivAdPlayStatus?.setImageResource(R.mipmap.icon_audio_play)
                    ivAdPlayStatus?.visibility = View.VISIBLE
                } else {
                    mPlayer?.resume()
                    ivAdPlayStatus?.setImageResource(R.mipmap.icon_pause)
                    ivAdPlayStatus?.visibility = View.INVISIBLE
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //打开视频详情页
    fun showVideo(videoUrl: String?, title: String?, image: String?) {
        // The detail screen receives the extras "url", "title" and "image", and a null title or
        // image is passed as null.
        val intent = Intent(context, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        intent.putExtra("title", title)
        intent.putExtra("image", image)
        context.startActivity(intent)
    }

    /**
     * 播放器回调
     */
    override fun onVideoSize(width: Int, height: Int) {}
    override fun onMuteStateChanged(isMuted: Boolean) {}
    /**
     * Once playback starts, the cover and the loading indicator are hidden, and the status icon
     * stays invisible while playing.
     */
    override fun onPlayStart() {
        if (mLoadingDrawable != null) mLoadingDrawable?.stop()
        mViewCover?.visibility = View.GONE //去掉封面
        ivProgressLoading?.visibility = View.GONE
        ivAdPlayStatus?.visibility = View.INVISIBLE
        ivAdPlayStatus?.setImageResource(R.mipmap.icon_pause)
    }

    override fun onPlayResume() {}
    override fun onPlayPause() {}
    override fun onPlayStop() {}
    /**
     * The play icon is shown again when playback ends.
     */
    override fun onPlayEnd() {
        ivAdPlayStatus?.setImageResource(R.mipmap.icon_audio_play)
        ivAdPlayStatus?.visibility = View.VISIBLE
    }

    override fun onPlayError(exception: Exception) {}
    override fun onLoading() { //buffer
    }

    override fun onLoadingEnd() {}
    override fun onProgress(totalDuration: Long, currentPosition: Long, bufferedPosition: Long) {}
    override fun onRelease() {}
    override fun onRotationStateChanged(
        isLandscape: Boolean,
        url: String?,
        currentPosition: Int
    ) {
    }

    override fun onFirstBufferingStarted() {}
    override fun onFirstBufferingCompleted() {}
}
