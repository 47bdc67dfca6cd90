/*
 * Wraps one IVideoPlayer from MediaPlayerFactory and registers itself as that player's callback,
 * so progress events travel from the player through onProgress to a single ISeekBarChangeListener.
 * It keeps its own mIsPlaying flag, which pausePlay, resumePlay, stopPlay and preStartPlay set.
 * Only stopForPlaying asks the player itself whether it is playing. preStartPlay loads a URL muted
 * and looping, and setPlayerView attaches the view the player renders into.
 */
package com.garrenex.zcloud.activity.shortvideo.core;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import com.garrenex.zcloud.video.MediaPlayerFactory;
import com.garrenex.zcloud.video.base.EmptyPlayCallback;
import com.garrenex.zcloud.video.base.IVideoPlayer;

/**
 * 封装视频播放器
 */

public class ShortVideoPlayerWrapper extends EmptyPlayCallback {
    private static final String TAG = "ShortVideoPlayerWrapper";
    private String mUrl;
    private final IVideoPlayer mPlayer;
    /**
     * Set only by this class's own calls and never read back from the player, so it can differ
     * from mPlayer.isPlaying().
     */
    private boolean mIsPlaying;
    private ISeekBarChangeListener mSeekBarChangeListener;

    public interface ISeekBarChangeListener{
        void seekbarChanged(long duration, long progress, long bufferProgress);
    }

    public ShortVideoPlayerWrapper(Context context) {
        mPlayer = MediaPlayerFactory.INSTANCE.createExoPlayer(context);
        // Without this registration onProgress is never called and the seek-bar listener gets no
        // updates.
        mPlayer.setCallback(this);
    }

    @Override
    public void onFirstBufferingCompleted() {
        super.onFirstBufferingCompleted();
    }

    @Override
    public void onProgress(long duration, long progress, long bufferProgress) {
        super.onProgress(duration, progress, bufferProgress);
        // Only one listener is held, and setVodChangeListener replaces it; while it is null,
        // progress events stop here.
        if (mSeekBarChangeListener != null) {
            mSeekBarChangeListener.seekbarChanged(duration, progress, bufferProgress);
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay(){
        mPlayer.pause();
        mIsPlaying = false;
    }

    public void resumePlay(){
        mPlayer.resume();
        mIsPlaying = true;
    }

    public void seekTo(int p){
        // Takes seconds and passes milliseconds, multiplying as long: 83 becomes 83000.
        mPlayer.seekTo(p * 1000L);
    }

    public boolean isPlaying(){
        return mIsPlaying;
    }

    /**
     * 仅在播放状态停止播放
     */
    public void stopForPlaying() {
        // Unlike stopPlay, this leaves mIsPlaying unchanged.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * 直接停止播放，包括首次播放
     */
    public void stopPlay(){
        mPlayer.stop();
        mIsPlaying = false;
    }

    public void setPlayerView(PlayerView playerView) {
        mPlayer.setupView(playerView);
    }

    /**
     * 首次播放，开始时为停止状态，在停止时为预加载状态，播放的都是循环播放
     */
    public void preStartPlay(ShortVideoBean shortVideoBean) {
        mUrl = shortVideoBean.videoURL;
        mPlayer.setLoop(true);
        // Stops any current playback before the new URL is prepared, and the player starts muted.
        mPlayer.stop();
        mPlayer.setMute(true);
        mPlayer.preparedStartWithUrl(shortVideoBean.videoURL, true);
        // Marked playing right away, so a first tap in a view that checks isPlaying() pauses
        // rather than resumes.
        mIsPlaying = true;
    }

    public void setVodChangeListener(ISeekBarChangeListener vodChangeListener) {
        mSeekBarChangeListener = vodChangeListener;
    }

    public IVideoPlayer getPlayer() {
        return mPlayer;
    }

    public String getUrl() {
        return mUrl;
    }
}
