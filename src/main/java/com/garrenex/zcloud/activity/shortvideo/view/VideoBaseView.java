/*
 * A RelativeLayout that inflates the short-video item layout, looks up its controls and drives the
 * ShortVideoPlayerWrapper passed to setPlayer. Taps toggle play and pause according to the
 * wrapper's own playing flag, and SeekBar drags seek the player. The wrapper's progress callbacks,
 * arriving through seekbarChanged, update the seek bar and time labels. Those updates are skipped
 * while the user drags and are limited to one per 500 ms. Each callback also reapplies the sound
 * and screen modes last stored in mNoSound and mIsFullScreen. setPlayer must be called before any
 * click reaches onClick, which uses the wrapper without a null check.
 */
package com.garrenex.zcloud.activity.shortvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.shortvideo.core.ShortVideoPlayerWrapper;

import java.util.Locale;

/**
 * 视频播放管理类
 */
public class VideoBaseView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ShortVideoPlayerWrapper.ISeekBarChangeListener {
    private final static String TAG = "VideoBaseView";
    private View mRootView;
    private ShortVideoPlayerWrapper playerWrapper; // 视频播放器
    private SeekBar mSeekBar;
    private boolean mStartSeek = false; // 是否开始seek
    /**
     * Milliseconds since the epoch, compared against the current time to drop progress updates
     * that come within 500 ms.
     */
    private long mTrackingTouchTS = 0; // 上次拖动结束或进度刷新的时间戳
    private ImageView mIvCover, mIvVideoSound, mIvPlayStatusFull, mIvScreenChangeFull, mIvAdSoundFull;
    private TextView mTvTitleVideo, mTvScreenChange, mTimePre, mTimeTotal, mVideoTimeFull;
    private ImageView mPauseImageView;
    private PlayerView mPlayerView;
    /**
     * 1 means muted and any other value means sound on; seekbarChanged reapplies it on every
     * progress callback.
     */
    private int mNoSound = 2; // 有无声音
    /**
     * 1 means the small layout and any other value means full screen; seekbarChanged reapplies it
     * on every progress callback.
     */
    private int mIsFullScreen = 1; // 是否全屏

    public VideoBaseView(Context context) {
        super(context);
        init(context);
    }

    public VideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPlayer(ShortVideoPlayerWrapper player) {
        this.playerWrapper = player;
        // Attaches this view's PlayerView and makes this view the wrapper's only progress
        // listener, replacing any earlier one.
        playerWrapper.setPlayerView(mPlayerView);
        playerWrapper.setVodChangeListener(this);
    }

    private void init(Context context) {
        // Inflated without a parent, then added as the single child of this layout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.player_item_base_view, null);
        addView(mRootView);

        mSeekBar = mRootView.findViewById(R.id.seekbar_short_video);
        mSeekBar.setOnSeekBarChangeListener(this);
        mIvCover = mRootView.findViewById(R.id.iv_cover);
        mTvTitleVideo = mRootView.findViewById(R.id.tv_title_video);
        mIvVideoSound = mRootView.findViewById(R.id.iv_video_sound);
        mPauseImageView = mRootView.findViewById(R.id.iv_pause);
        mPauseImageView.setOnClickListener(this);
        mPlayerView = mRootView.findViewById(R.id.tcv_video_view);
        mPlayerView.setOnClickListener(this);
        mTvScreenChange = mRootView.findViewById(R.id.tv_screen_change);
        mTimePre = mRootView.findViewById(R.id.tv_time_pre);
        mTimeTotal = mRootView.findViewById(R.id.tv_time_total);
        mIvScreenChangeFull = mRootView.findViewById(R.id.iv_screen_change_full);
        mIvAdSoundFull = mRootView.findViewById(R.id.iv_sound_full);
        //全屏状态
        mIvPlayStatusFull = mRootView.findViewById(R.id.iv_play_status_full);
        mIvPlayStatusFull.setOnClickListener(this);
        mVideoTimeFull = mRootView.findViewById(R.id.tv_progress_time);
        String timStr = mVideoTimeFull.getText().toString();
        mVideoTimeFull.setText(timStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Play or pause is chosen by the wrapper's flag, not by asking the player.
        if (id == R.id.tcv_video_view || id == R.id.iv_pause) {//暂停或播放
            if (!playerWrapper.isPlaying()) {
                playerWrapper.resumePlay();
                mPauseImageView.setVisibility(GONE);
                mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_pause);
            } else {
                pausePlayer();
                mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_play);
            }
        } else if (id == R.id.iv_play_status_full) {//全屏状态播放或暂停
            // Here the small pause overlay is hidden whether playback resumes or pauses.
            mPauseImageView.setVisibility(GONE);
            if (!playerWrapper.isPlaying()) {
                playerWrapper.resumePlay();
                mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_pause);
            } else {
                pausePlayer();
                mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_play);
            }
        }
        // Reported to the analytics helper for every click, including ids matched by neither
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mVideoTimeFull != null) {
            // progress and max are milliseconds. For example, progress 83500 and max 200000 give
            // "01:23/03:20". The text changes for programmatic setProgress too, since fromUser is
            // not checked.
            String timStr = String.format(Locale.CHINA, "%02d:%02d" + "/" + "%02d:%02d", progress / 1000 / 60, (progress / 1000) % 60, seekBar.getMax() / 1000 / 60, seekBar.getMax() / 1000 % 60);
            mVideoTimeFull.setText(timStr);
        }
    }

    /**
     * Colors characters 0–5 white and 5–11 gray, so for "01:23/03:20" the position is white and
     * "/03:20" gray. timStr must be at least 11 characters long, or setSpan fails.
     */
    private void setProgressTimeColor(String timStr) {
        SpannableStringBuilder style = new SpannableStringBuilder(timStr);
        ForegroundColorSpan xSpan = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan ySpan = new ForegroundColorSpan(Color.WHITE);
        style.setSpan(xSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(ySpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mVideoTimeFull.setText(style);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting mStartSeek stops seekbarChanged from moving the thumb during the drag, and the
        // parent is told not to intercept the touch.
        mStartSeek = true;
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (playerWrapper != null) {
            Log.i(TAG, "[onStopTrackingTouch] seekBar.getProgress() " + seekBar.getProgress());
            // The progress is in milliseconds and seekTo takes seconds, so 83500 seeks to 83000
            // and the sub-second part is lost.
            playerWrapper.seekTo(seekBar.getProgress() / 1000);
        }
        // Restarts the 500 ms window, so a progress callback still carrying the pre-seek position
        // cannot snap the thumb back.
        mTrackingTouchTS = System.currentTimeMillis();
        mStartSeek = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public void pausePlayer() {
        if (playerWrapper != null) {
            playerWrapper.pausePlay();
            // The pause overlay is shown only when a wrapper exists to pause.
            mPauseImageView.setVisibility(View.VISIBLE);
        }
    }

    public void startPlay() {
        if(playerWrapper != null) {
            mPauseImageView.setVisibility(GONE);
            // The cover is hidden once playback is started from here.
            mIvCover.setVisibility(INVISIBLE);
            playerWrapper.resumePlay();
            Log.i(TAG, "[startPlay] playerWrapper.url " + playerWrapper.getUrl());
        }
    }

    public void stopPlayer() {
        if(playerWrapper != null) {
            playerWrapper.stopPlay();
            Log.i(TAG, "[stopPlayer] playerWrapper.url " + playerWrapper.getUrl());
            mPauseImageView.setVisibility(GONE);
        }
    }

    public void stopForPlaying() {
        if(playerWrapper != null) {
            playerWrapper.stopForPlaying();
            Log.i(TAG, "[stopForPlaying] playerWrapper.url " + playerWrapper.getUrl());
            mPauseImageView.setVisibility(GONE);
        }
    }

    @Override
    public void seekbarChanged(long duration, long progress, long bufferProgress) {
        // try to restore ui if need to
        int pos;
        int dur;
        // Runs before the drag and throttle checks, so mute and layout are re-set on every
        // callback, even skipped ones.
        setSound(mNoSound);
        onScreenHandle(mIsFullScreen);
        if (mStartSeek)
            return;

        // Whole seconds for the labels: 83500 ms becomes 83 and is shown as "01:23".
        pos = (int) (progress / 1000);
        dur = (int) (duration / 1000);

        long ts = System.currentTimeMillis();
        // For example, with callbacks every 250 ms after an accepted one at 0, the one at 250 is
        // dropped and the one at 500 is accepted, because the test is strictly less than. abs also
        // drops updates if the clock moves back by less than 500 ms.
        if (Math.abs(ts - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = ts;

        if (mSeekBar != null)  {
            // Max and progress stay in milliseconds, the unit that onProgressChanged and
            // onStopTrackingTouch expect.
            mSeekBar.setMax((int) duration);
            mSeekBar.setProgress((int) progress);
        }

        if (mVideoTimeFull != null) {
            String progressStr = String.format(Locale.CHINA, "%02d:%02d" + "/" + "%02d:%02d", pos / 60, pos % 60, dur / 60, dur % 60);
            mVideoTimeFull.setText(progressStr);
        }
        if (mTimePre != null) {
            String progressStr = String.format(Locale.CHINA, "%02d:%02d", pos / 60, pos % 60);
            mTimePre.setText(progressStr);
        }
        if (mTimeTotal != null) {
            String progressStr = String.format(Locale.CHINA, "%02d:%02d", dur / 60, dur % 60);
            mTimeTotal.setText(progressStr);
        }
    }

    /**
     * 设置声音开关
     *
     * @param noSound 1-静音,2-有声
     */
    public void setSound(int noSound) {
        this.mNoSound = noSound;
        if (playerWrapper != null) {
            // Any value other than 1 unmutes. With no wrapper, only the field is stored and the
            // icons are left alone.
            if (noSound == 1) {
                playerWrapper.getPlayer().setMute(true);
                mIvVideoSound.setImageResource(R.mipmap.icon_ad_sound_no);
                mIvAdSoundFull.setImageResource(R.mipmap.icon_ad_sound_no);
            } else {
                playerWrapper.getPlayer().setMute(false);
                mIvVideoSound.setImageResource(R.mipmap.icon_ad_sound);
                mIvAdSoundFull.setImageResource(R.mipmap.icon_ad_sound);
            }
        }
    }

    /**
     * 设置全屏或小屏
     *
     * @param isFullScreen 1代表小屏；其他代表全屏
     */
    public void onScreenHandle(int isFullScreen) {
        this.mIsFullScreen = isFullScreen;
        if (playerWrapper != null) {
            // In the small layout the central pause overlay follows the playing flag, and the
            // full-screen play button is hidden.
            if (isFullScreen == 1) {
                //小屏
                mTvTitleVideo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                mIvVideoSound.setVisibility(VISIBLE);
                mIvAdSoundFull.setVisibility(GONE);
                mTimePre.setVisibility(VISIBLE);
                mTimeTotal.setVisibility(VISIBLE);
                mVideoTimeFull.setVisibility(GONE);
                if (playerWrapper.isPlaying()) {
                    mPauseImageView.setVisibility(GONE);
                    mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_pause);
                } else {
                    mPauseImageView.setVisibility(VISIBLE);
                    mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_play);
                }
                mIvPlayStatusFull.setVisibility(GONE);
                mTvScreenChange.setVisibility(VISIBLE);
                mIvScreenChangeFull.setImageResource(R.mipmap.icon_full_screen);
                mIvScreenChangeFull.setVisibility(GONE);
            } else {
                //全屏
                mTvTitleVideo.setGravity(Gravity.LEFT);
                mIvVideoSound.setVisibility(GONE);
                mIvAdSoundFull.setVisibility(VISIBLE);
                mTimePre.setVisibility(GONE);
                mTimeTotal.setVisibility(GONE);
                mVideoTimeFull.setVisibility(VISIBLE);
                if (playerWrapper.isPlaying()) {
                    mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_pause);
                } else {
                    mIvPlayStatusFull.setImageResource(R.mipmap.icon_audio_play);
                }

                mPauseImageView.setVisibility(GONE);
                mIvPlayStatusFull.setVisibility(VISIBLE);
                mTvScreenChange.setVisibility(GONE);
                mIvScreenChangeFull.setImageResource(R.mipmap.icon_full_screen);
                mIvScreenChangeFull.setVisibility(VISIBLE);
            }
        }
    }
}
