/*
 * Lesson player widget that wraps an IVideoPlayer in a seekbar with optional section chips, a
 * danmaku overlay, two moving watermark labels and an audio-mode spinning cover. Player callbacks
 * push duration, position and buffering into the seekbar and time labels, track the current
 * section, and forward state to a host PlayerCallback. Touches go through a GestureDetector and
 * VideoGestureDetector for tap toggling and swipe seeking, and MyHandler hides the controls five
 * seconds after the last extension. The screen mode is a string tag on ivPortScreenChange. Hosts
 * call setBackView before changeMediaUi, initDanmuku before playback, and onDestroy at the end.
 */
package com.garrenex.zcloud.view.lesson;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.core.util.LogUtil;
import com.garrenex.core.util.ResourceUtil;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.base.listener.AbsSeekBarChangeListener;
import com.garrenex.zcloud.base.listener.AbsVideoGestureListener;
import com.garrenex.zcloud.bean.study.LessonInfo;
import com.garrenex.zcloud.bean.study.LessonIntervalBean;
import com.garrenex.zcloud.bean.study.VideoSectionBean;
import com.garrenex.zcloud.bean.study.comment.LessonComment;
import com.garrenex.zcloud.databinding.WidgetLessonMediaViewBinding;
import com.garrenex.zcloud.util.MediaTimeUtil;
import com.garrenex.zcloud.util.VideoUtil;
import com.garrenex.zcloud.util.animatorPath.AnimatorPath;
import com.garrenex.zcloud.util.animatorPath.PathEvaluator;
import com.garrenex.zcloud.util.animatorPath.PathPoint;
import com.garrenex.zcloud.video.MediaPlayerFactory;
import com.garrenex.zcloud.video.base.EmptyPlayCallback;
import com.garrenex.zcloud.video.base.IVideoPlayer;
import com.garrenex.zcloud.view.common.MarqueeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 视频自定义控制器
 * 控制器根据视频的竖屏状态进行切换
 */
public class LessonMediaView extends LinearLayout implements DanmukuSettingView.DanmuSettingCallback, PlayRateSettingView.RateSettingCallback {
    /**
     * Message code posted to mHandler. The delay below is in milliseconds, so the controls hide
     * 5000 ms after the latest extendControlViewShowTime call unless something removes the message
     * first.
     */
    public static final int MSG_AUTO_HIDE_CONTROL_UI_DELAY = 100;//自动隐藏控制器
    public static final int CONTROL_UI_GONE_DELAY_TIME = 5000;

    //****************弹幕和水印起始位置*********************
    private int index = 0;
    /**
     * Watermark text passed to initDanmuku; it fills the fixed left label and both moving labels.
     */
    private String waterText = null;
    /**
     * Animators that move the two moving watermark labels through setFab and setFab2. They stay
     * null until initDanmuku runs, so callers check anim1 before touching both.
     */
    private ObjectAnimator anim1, anim2;
    private AnimatorPath path1, path2;
    /**
     * Both timers are built in initDanmuku with a 30000 ms duration. Each one's onFinish starts
     * the other, so the fixed and moving watermark phases alternate every 30 s.
     */
    private CountDownTimer countDownTimer60s;
    private CountDownTimer countDownTimer30s;

    /**
     * Media duration in ms from the latest onProgress, cast to int. It stays 0 until the first
     * progress tick, so gesture seeks before then land on position 0.
     */
    private int totalDurationMs = 0;
    /**
     * True between seekbar start and stop tracking, so onProgress stops moving the thumb under the
     * user's finger.
     */
    private boolean mIsTrackingSeekBar = false;

    /**
     * Set by setBackView. setUiVideoMode and setUiAudioMode use imBar and mTopNavigationView
     * directly, so setBackView must come before changeMediaUi.
     */
    private ImmersionBar imBar;
    private View mTopNavigationView;

    /**
     * Set by initView from the lesson's barrage flag. It gates the danmaku switch, the danmaku
     * settings icon and the comment button in showBottomFunctionView.
     */
    private boolean mIsShowDanmu = false;

    /**
     * User-facing toggle from switchVideoSectionVisibility. mHasVideoSection records whether the
     * lesson has sections at all, and the section strip shows only when both are true.
     */
    private boolean mIsShowVideoSection = false;
    private boolean mHasVideoSection = false;
    /**
     * Sections in seconds, added in initView in the same order as the llVideoSection children, so
     * a list index equals a child index.
     */
    private final List<VideoSectionBean> mVideoSectionList = new ArrayList<>();
    /**
     * Section that holds the latest position. While the position stays inside it, onProgress and
     * seekbar release skip the linear search.
     */
    private VideoSectionBean mCurrentVideoSection;
    /**
     * Bottom shadow backgrounds, swapped according to whether the section strip is in use.
     */
    private final Drawable mNoVideoSectionDrawable = ResourceUtil.INSTANCE.getDrawable(getResources(),
            R.drawable.icon_player_bottom_shadow);
    private final Drawable mHasVideoSectionDrawable = ResourceUtil.INSTANCE.getDrawable(getResources(),
            R.drawable.shape_video_section_shadow_bg);

    //视频类型
    private final int MEDIA_VIDEO = 1;
    private final int MEDIA_AUDIO = 2;

    /**
     * Holds MEDIA_VIDEO or MEDIA_AUDIO once changeMediaUi runs and 0 before that. With 0,
     * setControlUiState takes its audio branch, and the video-only and audio-only steps elsewhere
     * are skipped.
     */
    private int mMediaType;

    // data
    private DanmakuContext mContext;
    /**
     * Parser that returns an empty Danmakus set, so danmaku items only come from addDanmaku.
     */
    private BaseDanmakuParser mParser;
    /**
     * Maximum-lines map for the DanmakuContext, keyed by danmaku type 1. initDanmuku seeds it with
     * 8, and addDanmaku overwrites it from the settings view before each item.
     */
    private final HashMap<Integer, Integer> maxLInesPair = new HashMap<>(16);

    //****************弹幕和水印结束位置*********************
    private final VideoGestureDetector mVideoGestureDetector;

    /**
     * Posts the auto-hide message on the main looper and holds this view only weakly.
     */
    private final MyHandler mHandler;
    private final WidgetLessonMediaViewBinding mBinding;
    /**
     * One buffer and Formatter shared by every MediaTimeUtil call here, instead of a new one per
     * progress tick.
     */
    private final StringBuilder formatBuilder;
    private final Formatter formatter;
    private final IVideoPlayer mPlayer;
    /**
     * Loading GIF built in the constructor; it stays null if the resource fails to decode.
     */
    private GifDrawable mLoadingDrawable;
    /**
     * Audio-cover spinner: one full turn every 15 s, linear, repeating forever. It is started,
     * paused and resumed along with playback in audio mode.
     */
    private ObjectAnimator mRotateAnimate;//封面旋转
    /**
     * Record-head rotation, replaced by setPlay and setPause each time they run.
     */
    private RotateAnimation mPlayAnimate;
    /**
     * Red, green and blue channels of white, combined with the user-chosen alpha in addDanmaku.
     */
    private final int mDanmuTextR;
    private final int mDanmuTextG;
    private final int mDanmuTextB;

    private PlayerCallback mCallback;

    /**
     * Last rate chosen in the rate settings view. It stays 0 until selectRate is first called.
     */
    private float mRate;//当前播放速率

    /**
     * Single and double taps toggle the controls, scrolls feed VideoGestureDetector, and a long
     * press posts the write-note event.
     */
    private final GestureDetector mGestureDetector;

    /**
     * Screen-mode tag values stored on ivPortScreenChange. Readers compare tags with ==, which
     * matches when the tag was set from these same constants or from an identical string literal.
     */
    private final String SCREEN_SCREEN_HALF = "1";//半屏
    private final String SCREEN_SCREEN_FULL = "2";//全屏
    private final String SCREEN_SCREEN_LAND = "3";//横屏

    /**
     * Set in onPlayStart, and for audio also in onLoadingEnd. Until then, touch seeks, section
     * taps and 15 s skips are ignored, and getSeekBarProgress returns null.
     */
    private boolean mIsMediaReadyPlay = false;//媒体是否准备好播放
    /**
     * When false, every seek attempt calls PlayerCallback.onDragSeekBar instead of moving the
     * playback position.
     */
    private boolean mEnableDrag = true;//是否允许拖动进度

    /**
     * Resume point in seconds from setMediaProgress. onPlayStart applies it once and then resets
     * it to 0.
     */
    private long mLastWatchLength;//上次的历史观看长度单位：s

    public LessonMediaView(Context context) {
        this(context, null);
    }

    public LessonMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the binding and creates the player, then wires click, seekbar, gesture and touch
     * handling, the cover animator and the player callbacks. It ends in the paused-icon,
     * half-screen portrait state.
     */
    public LessonMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the main looper so the auto-hide message always changes views on the UI thread.
        mHandler = new MyHandler(Looper.getMainLooper(), this);
        mBinding = WidgetLessonMediaViewBinding.inflate(LayoutInflater.from(context), this, true);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        // One player per view; onDestroy stops and releases it.
        mPlayer = MediaPlayerFactory.INSTANCE.createExoPlayer(context);
        mBinding.txVideoView.setOnClickListener(view -> {
            showOrHideControlView();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Returning true consumes the long press, so no click follows it.
        mBinding.txVideoView.setOnLongClickListener(view -> {
            postEventToShowWriteNoteDialog();
            return true;
        });
        mBinding.ivCenterPlayPause.setOnClickListener(view -> {
            onClickPlayPauseIcon();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivPortPlayPause.setOnClickListener(view -> {
            onClickPlayPauseIcon();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivLandPlayPause.setOnClickListener(view -> {
            onClickPlayPauseIcon();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvAudioBack15s.setOnClickListener(view -> {
            onClickAudioBack15s();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvAudioForward15s.setOnClickListener(view -> {
            onClickAudioForward15s();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.seekbar.setOnSeekBarChangeListener(new AbsSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before seeking so the next onProgress tick can move the thumb again.
                mIsTrackingSeekBar = false;
                onStopTrackingTouchCallback(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                super.onStartTrackingTouch(seekBar);
                mIsTrackingSeekBar = true;
                // Keeps the controls up as the drag begins by pushing the hide timer back 5000 ms.
                extendControlViewShowTime();
            }
        });
        // Initial mode tag; isLandFullScreenMode, toFullScreen and onClickChangeScreen read this
        // tag as the current screen mode.
        mBinding.ivPortScreenChange.setTag(SCREEN_SCREEN_HALF);//初始为竖屏状态
        mBinding.ivPortScreenChange.setOnClickListener(view -> {
            onClickChangeScreen();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivLandScreenChange.setOnClickListener(view -> {
            onClickChangeScreen();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.switchDanmu.setOnClickListener(view -> {
            onClickSwitchDanmu();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivDanmuSetting.setOnClickListener(view -> {
            onClickDanmuSetting();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivRateSetting.setOnClickListener(view -> {
            onClickRateSetting();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.rtvLandComment.setOnClickListener(view -> {
            onClickSendDanmu();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvWriteNote.setOnClickListener(view -> {
            onClickWriteNote();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivWriteNote.setOnClickListener(view -> {
            onClickWriteNote();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.viewDanmukuSetting.setDanmuSetListener(this);
        mBinding.viewRateSetting.setRateSetListener(this);
        // A decode failure is only printed; the view then has no loading GIF.
        try {
            mLoadingDrawable = new GifDrawable(context.getResources(), R.drawable.gif_media_loading);
            mBinding.ivBeeAnimateLoading.setImageDrawable(mLoadingDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // White gives 255 on each channel.
        mDanmuTextR = Color.red(Color.WHITE);
        mDanmuTextG = Color.green(Color.WHITE);
        mDanmuTextB = Color.blue(Color.WHITE);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Double taps do not trigger onSingleTapConfirmed, so each gesture toggles the
            // controls exactly once.
            public boolean onDoubleTap(MotionEvent event) {
                showOrHideControlView();
                return true;
            }

            public boolean onSingleTapConfirmed(MotionEvent event) {
                showOrHideControlView();
                return true;
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The first event of a scroll may be null, and without it there is no start point
                // to measure from.
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (mVideoGestureDetector != null) {
                    // Passes the scroll deltas on; VideoGestureDetector decides whether the swipe
                    // becomes a progress gesture.
                    mVideoGestureDetector.check(0, e1, e2, distanceX, distanceY);
                }
                return true;
            }

            public boolean onDown(MotionEvent event) {
                if (mVideoGestureDetector != null) {
                    // Starts each gesture from the view width and the current position as a
                    // percent. For example, progress 30000 with max 120000 gives 25.
                    mVideoGestureDetector.reset(LessonMediaView.this.getWidth(), mBinding.seekbar.getProgress() * 100 / mBinding.seekbar.getMax());
                }
                return true;
            }

            public void onLongPress(MotionEvent event) {
                postEventToShowWriteNoteDialog();
            }
        });
        mGestureDetector.setIsLongpressEnabled(true);

        // Assigned after the GestureDetector listener is created. The listener reads this field
        // only when touch events arrive, which is after construction has finished.
        mVideoGestureDetector = new VideoGestureDetector(getContext());
        mVideoGestureDetector.setVideoGestureListener(new AbsVideoGestureListener() {

            // Called during a horizontal swipe; seekEnd is a target percentage.
            public void onSeekGesture(int seekEnd) {
                super.onSeekGesture(seekEnd);
                //滑动seekbar
                seekByGesture(seekEnd);
            }
        });
        // Touch layer over the video. It does nothing until the media is ready, sends
        // onDragSeekBar when dragging is disabled, and returns true so no view underneath gets the
        // event.
        mBinding.rlVideoTouchLayout.setOnTouchListener((view, event) -> {
            LogUtil.INSTANCE.d("evevn is : " + event.toString());
            if (mIsMediaReadyPlay) {
                if (mEnableDrag) {
                    if (mGestureDetector != null) {
                        mGestureDetector.onTouchEvent(event);
                    }
                    // Action codes 3 and 1 are ACTION_CANCEL and ACTION_UP. When a progress swipe
                    // ends, the clamped percent becomes milliseconds, e.g. 40% of 150000 ms gives
                    // 60000, and playback seeks there.
                    if (event.getAction() == 3 || event.getAction() == 1) {
                        if (mVideoGestureDetector != null && mVideoGestureDetector.isVideoProgressModel()) {
                            int progress = mVideoGestureDetector.getVideoProgress();
                            if (progress > 100) {
                                progress = 100;
                            }
                            if (progress < 0) {
                                progress = 0;
                            }
                            mBinding.seekbar.setProgress(progress * totalDurationMs / 100);
                            if (mCallback != null) {
                                // The seek only happens when a PlayerCallback has been set.
                                mPlayer.seekTo(mBinding.seekbar.getProgress());
                                setPauseIcon();
                            }
                        }
                    }
                    // Finger down cancels auto-hide so the controls stay up while touching. Finger
                    // up restarts the timer only when playing, so paused controls stay visible.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        removeAutoHideControlView();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mPlayer.isPlaying()) {
                            extendControlViewShowTime();
                        }
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onDragSeekBar();
                    }
                }
            }
            return true;
        });

        // Cover spinner for audio mode; nothing starts it here.
        mRotateAnimate = ObjectAnimator.ofFloat(mBinding.civAudioCover, "rotation", 0f, 360f);
        mRotateAnimate.setDuration(15000);
        mRotateAnimate.setInterpolator(new LinearInterpolator());
        mRotateAnimate.setRepeatCount(ValueAnimator.INFINITE);

        mPlayer.setupView(mBinding.txVideoView);
        mPlayer.setCallback(new EmptyPlayCallback() {
            // The first buffering shows the GIF loader, and its completion hides the loader and
            // reports onPrepared.
            public void onFirstBufferingStarted() {
                super.onFirstBufferingStarted();
                mLoadingDrawable.start();
                mBinding.ivBeeAnimateLoading.setVisibility(VISIBLE);
            }

            public void onFirstBufferingCompleted() {
                super.onFirstBufferingCompleted();
                mLoadingDrawable.stop();
                mBinding.ivBeeAnimateLoading.setVisibility(GONE);
                if (mCallback != null) {
                    mCallback.onPrepared();
                }
            }

            // Later rebuffering shows only the small pbLoading bar and mirrors onLoading and
            // onLoadingEnd to the host.
            public void onLoading() {
                super.onLoading();
                if (mCallback != null) {
                    mCallback.onLoading();
                }
                mBinding.pbLoading.setVisibility(VISIBLE);
            }

            public void onLoadingEnd() {
                super.onLoadingEnd();
                if (mCallback != null) {
                    mCallback.onLoadingEnd();
                }
                mBinding.pbLoading.setVisibility(GONE);
                //缓冲结束时，音频封面若未旋转则开始旋转
                if (mMediaType == 2 && !mRotateAnimate.isRunning()) {
                    mRotateAnimate.start();
                    setPlay();
                    mIsMediaReadyPlay = true;
                    hideBeeAnimateLoading();
                    setPauseIcon();
                }
            }

            // On error, both loaders are hidden before the host is told.
            public void onPlayError(Exception error) {
                super.onPlayError(error);
                hideBeeAnimateLoading();
                mBinding.pbLoading.setVisibility(GONE);
                if (mCallback != null) {
                    mCallback.onErrorPlay();
                }
            }

            // At the end, the controls stay up with the play icon, the host gets the final
            // position in ms, and the watermark cycle stops.
            public void onPlayEnd() {
                super.onPlayEnd();
                onUiNotPlayStatus();
                if (mCallback != null) {
                    mCallback.onEndPlay(mBinding.seekbar.getProgress());
                    if (countDownTimer60s != null) {
                        // onFinish is invoked directly so the label visibility changes happen
                        // immediately, alongside the cancels.
                        countDownTimer60s.onFinish();
                        countDownTimer60s.cancel();
                        countDownTimer30s.onFinish();
                        countDownTimer30s.cancel();
                    }
                    if (anim1 != null) {
                        anim1.pause();
                        anim2.pause();
                    }
                }
            }

            public void onProgress(long duration, long currentPosition, long bufferedPosition) {
                // The seekbar works in milliseconds, so its max follows the duration on every
                // tick.
                totalDurationMs = (int) duration;
                mBinding.seekbar.setMax(totalDurationMs);
                if (!mIsTrackingSeekBar) {
                    mBinding.seekbar.setProgress((int) currentPosition);
                }
                mBinding.seekbar.setSecondaryProgress((int) bufferedPosition);
                String progressTime = MediaTimeUtil.getStringForTime(formatBuilder, formatter, currentPosition);
                String totalTime = MediaTimeUtil.getStringForTime(formatBuilder, formatter, totalDurationMs);
                mBinding.tvPortTimeProgress.setText(progressTime);
                mBinding.tvPortTimeTotal.setText(totalTime);
                mBinding.tvLandTimeProgressAndTotal.setText(progressTime + "/" + totalTime);
                if (mCallback != null) {
                    // Seconds come from integer division; for example, 65400 ms reports 65.
                    mCallback.onPlayingCallback(progressTime, (int) (currentPosition / 1000), totalDurationMs / 1000);
                }
                // Example: with sections 0 to 60 and 61 to 120, position 75 s falls outside a
                // cached first section, so the loop finds index 1 and notifies. A position in a
                // gap leaves the cache as it was.
                if (mIsShowVideoSection) {
                    long currentProgress = currentPosition / 1000;
                    if (mCurrentVideoSection == null || currentProgress > mCurrentVideoSection.getEndTimeSec() || currentProgress < mCurrentVideoSection.getStartTimeSec()) {
                        for (int i = 0; i < mVideoSectionList.size(); i++) {
                            VideoSectionBean video = mVideoSectionList.get(i);
                            if (currentProgress >= video.getStartTimeSec() && currentProgress <= video.getEndTimeSec()) {
                                mCurrentVideoSection = video;
                                notifyVideoSectionChanged(i);
                                break;
                            }
                        }
                    }
                }
            }

            public void onPlayStart() {
                super.onPlayStart();
                mBinding.pbLoading.setVisibility(GONE);
                //上次的观看记录
                if (mLastWatchLength > 0) {
                    mBinding.seekbar.setProgress((int) mLastWatchLength * 1000);
                    mPlayer.seekTo(mLastWatchLength * 1000);
                    mLastWatchLength = 0;
                } else {
                    //从头播放
                    if (mMediaType == 2) {
                        if (!mRotateAnimate.isRunning()) {
                            mRotateAnimate.start();
                            setPlay();
                        }
                        mIsMediaReadyPlay = true;
                        hideBeeAnimateLoading();
                        setPauseIcon();
                    }
                }
                // Video is ready as soon as playback starts, whether or not a saved position was
                // applied.
                if (mMediaType == 1) {
                    mIsMediaReadyPlay = true;
                    hideBeeAnimateLoading();
                    setPauseIcon();
                }
                // Playback start arms the first auto-hide of the controls.
                extendControlViewShowTime();
                if (mCallback != null) {
                    mCallback.onStartPlay();
                    // The watermark cycle starts only when initDanmuku has created the timers and
                    // animators and a callback is set.
                    if (countDownTimer60s != null) {
                        countDownTimer60s.start();
                        mBinding.tvMovingWatermark1.setVisibility(VISIBLE);
                    }
                    if (anim1 != null) {
                        anim1.start();
                        anim2.start();
                        setWaterView(isLandFullScreenMode());
                    }
                }
            }

            public void onPlayPause() {
                super.onPlayPause();
            }

            public void onPlayResume() {
                super.onPlayResume();
            }

            public void onPlayStop() {
                super.onPlayStop();
            }

            public void onVideoSize(int width, int height) {
                super.onVideoSize(width, height);
            }

            public void onMuteStateChanged(boolean isMute) {
                super.onMuteStateChanged(isMute);
            }

            public void onRelease() {
                super.onRelease();
            }
        });
        // Starts with the play icon and the half-screen portrait layout until the player reports
        // playback.
        setPlayIcon();
        setScreenHandleToPortrait();
    }

    private void postEventToShowWriteNoteDialog() {
        // Posts an event with an empty payload; the note dialog is opened by whoever observes this
        // key.
        LiveEventBus.get().with("show_write_note_dialog").post(new Object());
    }

    public boolean isLandFullScreenMode() {
        // Reference comparison against the constant set by setScreenHandleToLandScape.
        return mBinding.ivPortScreenChange.getTag() == SCREEN_SCREEN_LAND;
    }

    private void showOrHideControlView() {
        // The seekbar's visibility stands for all controls because setControlUiState switches them
        // together. While playing, the hide timer is also restarted.
        boolean isPlaying = mPlayer.isPlaying();
        if (isPlaying) {
            extendControlViewShowTime();
            setControlUiState(mBinding.seekbar.getVisibility() == GONE);
        } else {
            setControlUiState(mBinding.seekbar.getVisibility() == GONE);
        }
    }

    private void extendControlViewShowTime() {
        // Removing before sending keeps at most one pending hide, due 5000 ms after the latest
        // call.
        mHandler.removeMessages(MSG_AUTO_HIDE_CONTROL_UI_DELAY);
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_HIDE_CONTROL_UI_DELAY, CONTROL_UI_GONE_DELAY_TIME);
    }

    private void removeAutoHideControlView() {
        mHandler.removeMessages(MSG_AUTO_HIDE_CONTROL_UI_DELAY);
    }

    /**
     * Live feedback during a swipe: the percent is clamped to 0 to 100, shown with its start point
     * and target time, and moves the thumb. The actual seek waits for the touch listener's up or
     * cancel.
     */
    private void seekByGesture(int seekEnd) {
        if (seekEnd > 100) {
            seekEnd = 100;
        }
        if (seekEnd < 0) {
            seekEnd = 0;
        }
        int seekBefore = mVideoGestureDetector.getVideoBefore();
        mBinding.viewGestureProgress.setProgress(seekEnd, seekBefore);
        mBinding.viewGestureProgress.show();
        // Float division keeps the fraction; for example, 25 / 100f is 0.25, so a 200000 ms
        // duration gives 50000.
        long timeEnd = (long) (totalDurationMs * (seekEnd / 100f));
        String beforeTime = MediaTimeUtil.getStringForTime(formatBuilder, formatter, timeEnd);
        String endTime = MediaTimeUtil.getStringForTime(formatBuilder, formatter, totalDurationMs);
        mBinding.viewGestureProgress.setTimeText(beforeTime + " / " + endTime);
        mBinding.seekbar.setProgress(seekEnd * totalDurationMs / 100);
        if (!mPlayer.isPlaying()) {
            // A swipe on paused media resumes playback right away.
            resumeMedia();
        }
    }

//****************弹幕使用*******************

    private BaseDanmakuParser getDefaultDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    @Override
    public void closeDanmu() {
        mBinding.switchDanmu.switchDanmu(false);
        mBinding.danmakuView.clearDanmakusOnScreen();
    }

    @Override
    public void selectRate(float rate) {
        mRate = rate;
        // The rate goes to the player and is also kept for getVideoPlayRate.
        mPlayer.setRate(rate);
    }

    public float getVideoPlayRate() {
        return mRate;
    }

    private void onClickVideoSection(VideoSectionBean section) {
        // The readiness and drag checks match seekbar release. A section tap seeks to the section
        // start and resumes playback if paused.
        extendControlViewShowTime();
        if (!mIsMediaReadyPlay) {
            return;
        }
        if (!mEnableDrag) {
            if (mCallback != null) {
                mCallback.onDragSeekBar();
            }
            return;
        }
        // 1000L keeps the player seek in long math; the seekbar takes an int.
        mPlayer.seekTo(section.getStartTimeSec() * 1000L);
        if (!mPlayer.isPlaying()) {
            mPlayer.resume();
        }
        mBinding.seekbar.setProgress(section.getStartTimeSec() * 1000);
        if (anim1 != null) {
            anim1.resume();
            anim2.resume();
        }
        setPauseIcon();
    }

    private void onStopTrackingTouchCallback(SeekBar seekBar) {
        if (!mIsMediaReadyPlay) {
            return;
        }
        if (!mEnableDrag) {
            if (mCallback != null) {
                mCallback.onDragSeekBar();
            }
            return;
        }
        if (seekBar != null) {
            // The seekbar's value is already in milliseconds, so it is passed to the player
            // unchanged.
            mPlayer.seekTo(seekBar.getProgress());
            if (!mPlayer.isPlaying()) {
                this.resumeMedia();
            }
            if (mIsShowVideoSection) {
                // Milliseconds to seconds, then the same lookup as onProgress, so the highlighted
                // section updates at once instead of on the next tick.
                int progress = seekBar.getProgress() / 1000;
                if (mCurrentVideoSection == null || progress > mCurrentVideoSection.getEndTimeSec() || progress < mCurrentVideoSection.getStartTimeSec()) {
                    for (int i = 0; i < mVideoSectionList.size(); i++) {
                        VideoSectionBean video = mVideoSectionList.get(i);
                        if (progress >= video.getStartTimeSec() && progress <= video.getEndTimeSec()) {
                            mCurrentVideoSection = video;
                            notifyVideoSectionChanged(i);
                            break;
                        }
                    }
                }
            }
        }
        // Animators paused by pauseMedia resume with the seek.
        if (anim1 != null) {
            anim1.resume();
            anim2.resume();
        }
    }

    /**
     * 将播放的图标显示出来
     */
    private void setPlayIcon() {
        // Paused look: the play icon shows in all three places, false is posted to listeners, and
        // auto-hide is cancelled so the controls stay visible.
        mBinding.ivCenterPlayPause.setImageResource(R.mipmap.icon_media_play);
        mBinding.ivLandPlayPause.setImageResource(R.mipmap.icon_lb_exo_play);
        mBinding.ivPortPlayPause.setImageResource(R.mipmap.icon_lb_exo_play);
        LiveEventBus.get().with("update_lesson_media_play_pause", Boolean.class).post(false);
        removeAutoHideControlView();
    }

    /**
     * 将暂停的图标显示出来
     */
    private void setPauseIcon() {
        mBinding.ivCenterPlayPause.setImageResource(R.mipmap.icon_media_pause);
        mBinding.ivLandPlayPause.setImageResource(R.mipmap.icon_lb_exo_pause);
        mBinding.ivPortPlayPause.setImageResource(R.mipmap.icon_lb_exo_pause);
        // True tells listeners that media is playing.
        LiveEventBus.get().with("update_lesson_media_play_pause", Boolean.class).post(true);
    }

    public void setBackView(View backView, ImmersionBar imBar) {
        // Both values are stored without checks; later layout code needs them before
        // changeMediaUi.
        this.mTopNavigationView = backView;
        this.imBar = imBar;
    }

    /**
     * Configures the DanmakuContext and prepares the danmaku view, then builds the watermark
     * paths, animators and timers. Nothing visible starts here: onPlayStart starts the first timer
     * and the animators.
     */
    public void initDanmuku(String name) {
        waterText = name;
        maxLInesPair.put(1, 8);
        mContext = DanmakuContext.create();
        mParser = getDefaultDanmakuParser();
        // Duplicate merging is off, so identical comments each appear.
        mContext.setDanmakuStyle(2, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLInesPair)
                .preventOverlapping(null);
        mBinding.danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Danmaku drawing starts as soon as the view finishes preparing.
                mBinding.danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        mBinding.danmakuView.enableDanmakuDrawingCache(false);
        mBinding.danmakuView.prepare(mParser, mContext);
        // Path bounds come from the screen size. For example, on a 1080 px wide screen at density
        // 3, dw2 is 360 - 105 = 255.
        float dp175px = DisplayUtil.dp2px(getContext(), 175);
        float dw = DisplayUtil.getScreenWidth(getContext());
        float dw2 = DisplayUtil.getScreenWidth(getContext()) / 3 - DisplayUtil.dp2px(getContext(), 35);
        float dh2 = DisplayUtil.getScreenHeight(getContext()) / 3 - DisplayUtil.dp2px(getContext(), 35);

        // The setPath methods take height first, so dp175px is the height and dw2 the width, while
        // setPath2 gets dw - 60 as its height and dh2 as its width.
        setPath(dp175px, dw2);
        setPath2(dw - 60, dh2);
        mBinding.tvWatermarkLeft.setText(waterText);

        startAnimatorPath1(mBinding.tvMovingWatermark1, "fab", path1);
        startAnimatorPath2(mBinding.tvMovingWatermark2, "fab2", path2);
        // The ticks do nothing; only onFinish matters.
        countDownTimer60s = new CountDownTimer(1000 * 30, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Fixed phase: the left and right labels show, both moving labels hide, and the
                // animators pause until the second timer ends.
                mBinding.tvWatermarkRight.setVisibility(VISIBLE);
                mBinding.tvWatermarkLeft.setVisibility(VISIBLE);
                mBinding.tvMovingWatermark1.setVisibility(GONE);
                mBinding.tvMovingWatermark2.setVisibility(GONE);
                anim1.pause();
                anim2.pause();
                countDownTimer30s.start();
            }
        };
        countDownTimer30s = new CountDownTimer(1000 * 30, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mBinding.tvWatermarkRight.setVisibility(GONE);
                mBinding.tvWatermarkLeft.setVisibility(GONE);
                // index picks the returning moving label: 0 for label 1 in portrait, 1 for label 2
                // in landscape, as set by setWaterView.
                if (index == 0) {
                    mBinding.tvMovingWatermark1.setVisibility(VISIBLE);
                    mBinding.tvMovingWatermark2.setVisibility(GONE);
                } else {
                    mBinding.tvMovingWatermark2.setVisibility(VISIBLE);
                    mBinding.tvMovingWatermark1.setVisibility(GONE);
                }
                anim1.resume();
                anim2.resume();
                countDownTimer60s.start();
            }
        };
    }

    /**
     * 设置水印View
     *
     * @param isLand
     */
    public void setWaterView(boolean isLand) {
        // In the moving phase (right label hidden), this swaps the visible moving label to match
        // the orientation. In the fixed phase, both stay hidden and the animators paused. Needs
        // initDanmuku to have run, since anim1 and anim2 are used directly.
        if (isLand) {
            index = 1;
            if (mBinding.tvMovingWatermark1.getVisibility() == VISIBLE &&
                    mBinding.tvWatermarkRight.getVisibility() == GONE) {
                mBinding.tvMovingWatermark2.setVisibility(VISIBLE);
                mBinding.tvMovingWatermark1.setVisibility(GONE);
                anim1.resume();
                anim2.resume();
            } else if (mBinding.tvWatermarkRight.getVisibility() == VISIBLE) {
                mBinding.tvMovingWatermark2.setVisibility(GONE);
                mBinding.tvMovingWatermark1.setVisibility(GONE);
                anim1.pause();
                anim2.pause();
            }
        } else {
            index = 0;
            if (mBinding.tvMovingWatermark2.getVisibility() == VISIBLE &&
                    mBinding.tvWatermarkRight.getVisibility() == GONE) {
                mBinding.tvMovingWatermark1.setVisibility(VISIBLE);
                mBinding.tvMovingWatermark2.setVisibility(GONE);
                anim1.resume();
                anim2.resume();
            } else if (mBinding.tvWatermarkRight.getVisibility() == VISIBLE) {
                mBinding.tvMovingWatermark2.setVisibility(GONE);
                mBinding.tvMovingWatermark1.setVisibility(GONE);
                anim1.pause();
                anim2.pause();
            }
        }
    }

    /**
     * 初始化传递过来的参数
     *
     * @param bean
     */
    public void initView(LessonInfo bean) {
        // A barrage flag of 0 turns danmaku controls on; any other value keeps them off.
        mIsShowDanmu = bean.getIsOpenBarrage() == 0;
        List<LessonIntervalBean> videoSectionList = bean.getLessonIntervalList();
        // A null or empty list means no sections, no strip and no seekbar markers.
        mIsShowVideoSection = videoSectionList != null && !videoSectionList.isEmpty();
        mHasVideoSection = mIsShowVideoSection;
        if (mIsShowVideoSection) {
            mBinding.flShadowBottom.setBackground(mHasVideoSectionDrawable);
            mBinding.llVideoSection.setVisibility(VISIBLE);
            List<Long> nodePoints = new ArrayList<>();
            for (int i = 0; i < videoSectionList.size(); i++) {
                LessonIntervalBean sectionBean = videoSectionList.get(i);
                // Section bounds are converted to whole seconds by VideoUtil.
                int startTime = VideoUtil.INSTANCE.getVideoTimeSec(sectionBean.getStartTime());
                int endTime = VideoUtil.INSTANCE.getVideoTimeSec(sectionBean.getEndTime());
                VideoSectionBean section = new VideoSectionBean(startTime, endTime, endTime - startTime);
                mVideoSectionList.add(section);
                MarqueeTextView sectionView = new MarqueeTextView(getContext());
                // Zero width with the section length as weight makes chip widths proportional. For
                // example, 30 s and 90 s sections take about a quarter and three quarters of the
                // strip.
                sectionView.setLayoutParams(new LinearLayout.LayoutParams(0, (int) DisplayUtil.dp2px(getContext(), 21), section.getTotalTimeSec()));
                sectionView.setGravity(Gravity.CENTER);
                sectionView.setText(sectionBean.getNote());
                sectionView.setMaxLines(1);
                sectionView.setSingleLine();
                sectionView.setTextSize(12f);
                // A TextView marquee only scrolls while the view is focused or selected.
                sectionView.setFocusable(true);
                sectionView.setFocusableInTouchMode(true);
                sectionView.setTextColor(ResourceUtil.INSTANCE.getColor(getResources(), R.color.color_F2F3F5));
                sectionView.setBackgroundColor(ResourceUtil.INSTANCE.getColor(getResources(), R.color.color_video_section_text_bg));
                sectionView.setOnClickListener(v -> {
                    onClickVideoSection(section);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Every section except the last adds its end time in ms as a seekbar marker and
                // gets a 2 dp right gap, so n sections give n - 1 markers.
                if (i != videoSectionList.size() - 1) {
                    nodePoints.add(section.getEndTimeSec() * 1000L);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) sectionView.getLayoutParams();
                    lp.rightMargin = (int) DisplayUtil.dp2px(getContext(), 2);
                    sectionView.setLayoutParams(lp);
                }
                mBinding.llVideoSection.addView(sectionView);
            }
            mBinding.seekbar.setSegmentList(nodePoints);
        } else {
            mBinding.flShadowBottom.setBackground(mNoVideoSectionDrawable);
            mBinding.llVideoSection.setVisibility(GONE);
        }
        String lessonUrl = bean.getLessonPath();
        // Playback only begins when the lesson has a non-empty path.
        if (!TextUtils.isEmpty(lessonUrl)) {
            mPlayer.preparedStartWithUrl(lessonUrl, true);
        }
        // Loading through the application context keeps these requests from being tied to an
        // activity's lifecycle.
        Glide.with(getContext().getApplicationContext())
                .load(bean.getCover())
                .placeholder(R.mipmap.icon_audio_cover_def)
                .error(R.mipmap.icon_audio_cover_def)
                .into(mBinding.civAudioCover);
        // The same cover, blurred with radius 60 and sampling 4, fills the audio background.
        Glide.with(getContext().getApplicationContext())
                .load(bean.getCover())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(60, 4)))
                .into(mBinding.ivAudioCoverBlurBg);
    }

    /**
     * 设置播放器上次播放的位置
     *
     * @param length 时长，秒
     */
    public void setMediaProgress(long length) {
        // Takes effect only if set before onPlayStart fires; the value is in seconds.
        mLastWatchLength = length;
    }

    public void setDraggable(boolean enable) {
        mEnableDrag = enable;
        // Other views learn whether seeking is allowed through this event.
        LiveEventBus.get().with("update_lesson_media_can_be_drag", Boolean.class).post(mEnableDrag);
    }

    /**
     * 获取当前seekBar的值ms
     *
     * @return
     */
    public Integer getSeekBarProgress() {
        // Milliseconds once ready, null before, so callers can tell that no position exists yet.
        if (mIsMediaReadyPlay) {
            return mBinding.seekbar.getProgress();
        }
        return null;
    }

    /**
     * 改变媒体播放的播放器Ui
     *
     * @param mediaType 1视频。2音频
     */
    public void changeMediaUi(int mediaType) {
        // Audio mode starts or resumes the cover spin if media is already playing. Video mode
        // pauses the spin and settles the record head before the layout switch.
        if (mediaType == MEDIA_AUDIO) {
            setUiAudioMode();
            mMediaType = MEDIA_AUDIO;
            if (mPlayer != null && mPlayer.isPlaying()) {
                // A paused animator still reports isRunning, so this covers both the never-started
                // case (start) and the paused case (resume).
                if (!mRotateAnimate.isRunning() || mRotateAnimate.isPaused()) {
                    if (!mRotateAnimate.isRunning()) {
                        mRotateAnimate.start();
                    } else {
                        mRotateAnimate.resume();
                    }
                    setPlay();
                }
            }
        } else {
            mMediaType = MEDIA_VIDEO;
            if (mRotateAnimate.isRunning()) {
                mRotateAnimate.pause();
                setPause();
            }
            setUiVideoMode();
        }
    }

    /**
     * 设置ui为视频模式
     */
    private void setUiVideoMode() {
        // Both modes apply the same status bar setup and clear the top view's padding.
        imBar.transparentStatusBar().statusBarColor(R.color.black_deep)
                .fitsSystemWindows(true).init();
        mTopNavigationView.setPadding(0, 0, 0, 0);
        mBinding.ivAudioCoverBlurBg.setVisibility(GONE);
        mBinding.civAudioCover.setVisibility(GONE);
        // The section background is restored only if the lesson has sections and the toggle is on.
        mBinding.flShadowBottom.setBackground(mIsShowVideoSection && mHasVideoSection ? mHasVideoSectionDrawable : mNoVideoSectionDrawable);
        mBinding.ivAudioRecordHead.clearAnimation();
        mBinding.ivAudioRecordHead.invalidate();
        mBinding.ivAudioRecordHead.setVisibility(GONE);
        mBinding.ivAudioRecord.setVisibility(GONE);
        mBinding.tvAudioBack15s.setVisibility(GONE);
        mBinding.tvAudioForward15s.setVisibility(GONE);
        // Reapplies the current control visibility through the video branch now that the type is
        // video.
        setControlUiState(mBinding.seekbar.getVisibility() == VISIBLE);
    }

    /**
     * 设置ui为音频模式
     */
    private void setUiAudioMode() {
        imBar.transparentStatusBar().statusBarColor(R.color.black_deep)
                .fitsSystemWindows(true).init();
        mTopNavigationView.setPadding(0, 0, 0, 0);
        mBinding.ivAudioCoverBlurBg.setVisibility(VISIBLE);
        mBinding.civAudioCover.setVisibility(VISIBLE);
        mBinding.ivPortPlayPause.setVisibility(GONE);
        // Sections are never shown for audio.
        mBinding.llVideoSection.setVisibility(GONE);
        mBinding.flShadowBottom.setBackground(mNoVideoSectionDrawable);
        mBinding.ivAudioRecordHead.clearAnimation();
        mBinding.ivAudioRecordHead.invalidate();
        mBinding.ivAudioRecordHead.setVisibility(VISIBLE);
        mBinding.ivAudioRecord.setVisibility(VISIBLE);
        // The 15 s skip buttons follow the current control visibility.
        if (mBinding.seekbar.getVisibility() == VISIBLE) {
            mBinding.tvAudioBack15s.setVisibility(VISIBLE);
            mBinding.tvAudioForward15s.setVisibility(VISIBLE);
        } else {
            mBinding.tvAudioBack15s.setVisibility(GONE);
            mBinding.tvAudioForward15s.setVisibility(GONE);
        }
        mBinding.ivPortScreenChange.setVisibility(GONE);
    }

    /**
     * 控制模式切换之类的显示和隐藏
     *
     * @param show
     */
    private void setControlUiState(boolean show) {
        // Shows or hides controls for the current mode. In video mode, portrait-only controls stay
        // hidden in landscape. In audio mode, the 15 s skip buttons and the time labels are
        // included.
        boolean isLand = this.isLandFullScreenMode();
        if (mMediaType == MEDIA_VIDEO) {
            mBinding.ivPortPlayPause.setVisibility(show && !isLand ? VISIBLE : GONE);
            mBinding.tvPortTimeProgress.setVisibility(show && !isLand ? VISIBLE : GONE);
            mBinding.tvPortTimeTotal.setVisibility(show && !isLand ? VISIBLE : GONE);
            mBinding.ivPortScreenChange.setVisibility(show && !isLand ? VISIBLE : GONE);
            mBinding.ivCenterPlayPause.setVisibility(show && !isLand ? VISIBLE : GONE);
            mBinding.seekbar.setVisibility(show ? VISIBLE : GONE);
            mBinding.flShadowBottom.setVisibility(show ? VISIBLE : GONE);
            mBinding.flShadowTop.setVisibility(show ? VISIBLE : GONE);
            mBinding.llVideoSection.setVisibility(show && mIsShowVideoSection && mHasVideoSection ? VISIBLE : GONE);
            if (mTopNavigationView != null) {
                // The top navigation hides only when controls hide in landscape.
                mTopNavigationView.setVisibility((show || !isLand) ? VISIBLE : GONE);
            }
            // In landscape, each call hides the system bars again and shows or hides the bottom
            // function row with the controls.
            if (isLand) {
                this.showBottomFunctionView(show);
                if (imBar != null) {
                    imBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
                }
            }
        } else {
            mBinding.llVideoSection.setVisibility(GONE);
            //音频UI显示
            mBinding.ivPortPlayPause.setVisibility(GONE);
            mBinding.tvPortTimeProgress.setVisibility(show ? VISIBLE : GONE);
            mBinding.tvPortTimeTotal.setVisibility(show ? VISIBLE : GONE);
            mBinding.seekbar.setVisibility(show ? VISIBLE : GONE);
            mBinding.flShadowTop.setVisibility(show ? VISIBLE : GONE);
            mBinding.flShadowBottom.setVisibility(show ? VISIBLE : GONE);
            mBinding.ivCenterPlayPause.setVisibility(show ? VISIBLE : GONE);
            mBinding.tvAudioBack15s.setVisibility(show ? VISIBLE : GONE);
            mBinding.tvAudioForward15s.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 暂停播放
     */
    public void pauseMedia() {
        // Only acts while playing, so a repeat call does nothing and onPausePlay fires once per
        // pause.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            onUiNotPlayStatus();
            if (anim1 != null) {
                anim1.pause();
                anim2.pause();
            }
            // The danmaku view is paused only for landscape video, matching resumeMedia.
            if (mMediaType == MEDIA_VIDEO && isLandFullScreenMode()) {
                mBinding.danmakuView.pause();
            }
            if (mMediaType == MEDIA_AUDIO) {
                if (mRotateAnimate.isRunning()) {
                    mRotateAnimate.pause();
                    setPause();
                }
            }
            if (mCallback != null) {
                mCallback.onPausePlay(mBinding.seekbar.getProgress());
            }
        }
    }

    /**
     * 媒体非播放状态
     */
    private void onUiNotPlayStatus() {
        // Not playing means the controls stay shown with no hide timer pending.
        removeAutoHideControlView();
        setControlUiState(true);
        setPlayIcon();
        if (mMediaType == MEDIA_AUDIO) {
            if (mRotateAnimate.isRunning()) {
                mRotateAnimate.pause();
                setPause();
            }
        }
    }

    /**
     * 继续播放
     */
    public void resumeMedia() {
        if (mPlayer != null) {
            // Resumes unconditionally; the host gets onResumePlay on every call, even if media was
            // already playing.
            mPlayer.resume();
            extendControlViewShowTime();
            setPauseIcon();
            if (anim1 != null) {
                anim1.resume();
                anim2.resume();
            }
            if (mMediaType == MEDIA_AUDIO) {
                mRotateAnimate.resume();
                setPlay();
            }
            if (mMediaType == MEDIA_VIDEO && isLandFullScreenMode()) {
                mBinding.danmakuView.resume();
            }
            if (mCallback != null) {
                mCallback.onResumePlay();
            }
        }
    }

    /**
     * 获取当前媒体播放状态
     *
     * @return false暂停，true播放
     */
    public boolean getMediaPlayerStatus() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void notifyVideoSectionChanged(int index) {
        // The index is broadcast first, then the matching chip is highlighted if it exists.
        LiveEventBus.get().with("notify_brief_lesson_video_section_changed", Integer.class).post(index);
        if (index < mBinding.llVideoSection.getChildCount()) {
            updateVideoSectionView(index);
        }
    }

    /**
     * 剪影视图点击视频片段
     *
     * @param index
     */
    public void notifyVideoSectionChangedByBrief(int index) {
        // Selection from outside this view. An out-of-range index is ignored; with 3 sections,
        // only 0 to 2 are valid.
        extendControlViewShowTime();
        if (index < 0 || index > mVideoSectionList.size() - 1) {
            return;
        }
        if (!mIsMediaReadyPlay) {
            return;
        }
        if (!mEnableDrag) {
            if (mCallback != null) {
                mCallback.onDragSeekBar();
            }
            return;
        }
        // Updating the cache here means the next onProgress finds the position inside it and posts
        // no section event.
        VideoSectionBean section = mCurrentVideoSection = mVideoSectionList.get(index);
        mPlayer.seekTo(section.getStartTimeSec() * 1000L);
        mBinding.seekbar.setProgress(mCurrentVideoSection.getStartTimeSec() * 1000);
        if (anim1 != null) {
            anim1.resume();
            anim2.resume();
        }
        this.resumeMedia();
        updateVideoSectionView(index);
    }

    /**
     * One chip scrolls as a marquee forever (limit -1); the rest are cut off with an ellipsis at
     * the end.
     */
    private void updateVideoSectionView(int index) {
        for (int i = 0; i < mBinding.llVideoSection.getChildCount(); i++) {
            TextView sectionView = (TextView) mBinding.llVideoSection.getChildAt(i);
            if (index == i) {
                sectionView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                sectionView.setMarqueeRepeatLimit(-1);
            } else {
                sectionView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    private void hideBeeAnimateLoading() {
        // Stops the GIF only while it runs, then always hides its view.
        if (mLoadingDrawable.isPlaying()) {
            mLoadingDrawable.stop();
        }
        mBinding.ivBeeAnimateLoading.setVisibility(GONE);
    }

    private void onClickPlayPauseIcon() {
        // The icon always acts on the player's real state, not on which icon is showing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            pauseMedia();
        } else {
            resumeMedia();
        }
    }

    private void onClickAudioBack15s() {
        if (mIsMediaReadyPlay && mPlayer != null && mBinding.seekbar != null) {
            // Works in whole seconds, clamped at 0. For example, 10500 ms gives -5, so the seek
            // goes to 0; 42800 ms gives 27 and seeks to 27000. The thumb catches up on the next
            // onProgress.
            int progress = mBinding.seekbar.getProgress() / 1000 - 15;
            int newProgress;
            if (progress < 0) {
                newProgress = 0;
            } else {
                newProgress = progress;
            }
            mPlayer.seekTo(newProgress * 1000);
        }
    }

    private void onClickAudioForward15s() {
        if (mIsMediaReadyPlay && mPlayer != null && mBinding.seekbar != null) {
            // Works in milliseconds, clamped to the seekbar max. For example, at 50000 with max
            // 60000, the sum 65000 is clamped to 60000.
            int progress = mBinding.seekbar.getProgress() + 1000 * 15;
            int newProgress;
            if (progress > mBinding.seekbar.getMax()) {
                newProgress = mBinding.seekbar.getMax();
            } else {
                newProgress = progress;
            }
            mPlayer.seekTo(newProgress);
        }
    }

    private void onClickChangeScreen() {
        // From half screen, the video's aspect decides between portrait full (2) and landscape
        // (3). Any other mode returns to half screen (1). Media not yet sized shows a toast
        // instead.
        if (mMediaType != MEDIA_VIDEO) {
            //非视频禁止切换屏幕
            return;
        }
        if (mPlayer.getWidth() == 0) {
            ToastUtil.showToast("正在加载，请稍候");
            return;
        }
        int screenType = 1;
        if (mBinding.ivPortScreenChange.getTag() == SCREEN_SCREEN_HALF) {
            if (mPlayer.getWidth() < mPlayer.getHeight()) {
                //半屏->竖屏全屏
                this.setScreenHandleToPortraitFull();
                this.setWaterView(false);
                screenType = 2;
            } else {
                //半屏->横屏全屏
                this.setWaterView(true);
                screenType = 3;
            }
        } else {
            this.closeDanmu();
            this.setScreenHandleToPortrait();
            this.setWaterView(false);
        }
        if (mCallback != null) {
            mCallback.isClickSwitchOrientationButton();
            mCallback.onScreenHandle(screenType);
        }
    }

    private void onClickSwitchDanmu() {
        // The settings icon and comment button follow the switch, appearing only while danmaku is
        // on.
        if (mBinding.switchDanmu.isOpen()) {
            //弹幕关闭
            this.closeDanmu();
            mBinding.ivDanmuSetting.setVisibility(GONE);
            mBinding.rtvLandComment.setVisibility(GONE);
        } else {
            //弹幕开启
            mBinding.switchDanmu.switchDanmu(true);
            mBinding.ivDanmuSetting.setVisibility(VISIBLE);
            mBinding.rtvLandComment.setVisibility(VISIBLE);
        }
    }

    private void onClickDanmuSetting() {
        // These clicks only open the panels; setScreenHandleToPortrait and
        // setScreenHandleToPortraitFull hide them again.
        if (mBinding.viewDanmukuSetting.getVisibility() == GONE) {
            mBinding.viewDanmukuSetting.setVisibility(VISIBLE);
        }
    }

    private void onClickRateSetting() {
        if (mBinding.viewRateSetting.getVisibility() == GONE) {
            mBinding.viewRateSetting.setVisibility(VISIBLE);
        }
    }

    private void onClickSendDanmu() {
        if (mCallback != null) {
            // The danmaku is stamped with the current position in whole seconds.
            mCallback.onDanmuSend(mBinding.seekbar.getProgress() / 1000);
        }
    }

    private void onClickWriteNote() {
        if (mCallback != null) {
            mCallback.onWriteNote();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isDanmukuOpen() {
        return mBinding.switchDanmu.isOpen();
    }

    public void switchVideoSectionVisibility(boolean isShow) {
        // The strip visibility changes only while controls are visible; otherwise the next
        // setControlUiState applies it. The background and seekbar markers change at once.
        mIsShowVideoSection = isShow;
        if (mBinding.seekbar.getVisibility() == VISIBLE) {
            mBinding.llVideoSection.setVisibility(mIsShowVideoSection && mHasVideoSection ? VISIBLE : GONE);
        }
        mBinding.flShadowBottom.setBackground(mIsShowVideoSection && mHasVideoSection ? mHasVideoSectionDrawable : mNoVideoSectionDrawable);
        mBinding.seekbar.setOpenSegment(mIsShowVideoSection);
    }

//****************************横竖屏使用处理******************************

    public void setScreenHandleToPortrait() {
        //竖屏状态
        ConstraintLayout.LayoutParams sp = (ConstraintLayout.LayoutParams) mBinding.seekbar.getLayoutParams();
        // Half-screen spacing: 15 dp under the seekbar and a 40 dp shadow helper, versus 55 dp and
        // 75 dp in portrait full and 48 dp in landscape.
        sp.bottomMargin = (int) DisplayUtil.dp2px(getContext(), 15f);
        mBinding.seekbar.setLayoutParams(sp);

        ConstraintLayout.LayoutParams bbhhLp = (ConstraintLayout.LayoutParams) mBinding.vPortBottomShadowHeightHelper.getLayoutParams();
        bbhhLp.height = (int) DisplayUtil.dp2px(getContext(), 40);
        mBinding.vPortBottomShadowHeightHelper.setLayoutParams(bbhhLp);
        mBinding.ivPortScreenChange.setTag(SCREEN_SCREEN_HALF);
        if (imBar != null) {
            // FLAG_SHOW_BAR brings back system bars hidden in landscape.
            imBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
        // Restores the title bar and its right text if landscape hid them.
        if (mTopNavigationView != null && mTopNavigationView.getVisibility() == GONE) {
            mTopNavigationView.setVisibility(VISIBLE);//头部title显示出来
            if (mTopNavigationView instanceof TitleBarView) {
                ((TitleBarView) mTopNavigationView).getRightTv().setVisibility(VISIBLE);
            }
        }
        if (mMediaType == MEDIA_VIDEO) {
            mBinding.ivPortPlayPause.setVisibility(VISIBLE);
        } else {
            mBinding.ivPortPlayPause.setVisibility(GONE);
        }
        mBinding.ivPortPlayPause.setVisibility(VISIBLE);//播放暂停恢复显示出来
        mBinding.ivPortScreenChange.setVisibility(VISIBLE);//切换屏幕显示出来
        mBinding.tvPortTimeTotal.setVisibility(VISIBLE);
        mBinding.tvPortTimeProgress.setVisibility(VISIBLE);
        mBinding.ivCenterPlayPause.setVisibility(VISIBLE);
        mBinding.ivLandScreenChange.setVisibility(GONE);
        mBinding.tvLandTimeProgressAndTotal.setVisibility(GONE);
        mBinding.ivLandPlayPause.setVisibility(GONE);
        if (mBinding.viewDanmukuSetting.getVisibility() == VISIBLE) {
            mBinding.viewDanmukuSetting.setVisibility(GONE);
        }
        if (mBinding.viewRateSetting.getVisibility() == VISIBLE) {
            mBinding.viewRateSetting.setVisibility(GONE);
        }
        //底部功能触摸无效
        this.showBottomFunctionView(false);
    }

    public void setScreenHandleToPortraitFull() {
        //竖屏全屏状态
        ConstraintLayout.LayoutParams sp = (ConstraintLayout.LayoutParams) mBinding.seekbar.getLayoutParams();
        // Portrait full screen raises the seekbar to 55 dp with a 75 dp shadow helper.
        sp.bottomMargin = (int) DisplayUtil.dp2px(getContext(), 55f);
        mBinding.seekbar.setLayoutParams(sp);

        ConstraintLayout.LayoutParams bbhhLp = (ConstraintLayout.LayoutParams) mBinding.vPortBottomShadowHeightHelper.getLayoutParams();
        bbhhLp.height = (int) DisplayUtil.dp2px(getContext(), 75);
        mBinding.vPortBottomShadowHeightHelper.setLayoutParams(bbhhLp);

        // The tag now reads full screen, so the next screen-change click returns to half screen.
        mBinding.ivPortScreenChange.setTag(SCREEN_SCREEN_FULL);
        mBinding.ivPortPlayPause.setVisibility(VISIBLE);//播放暂停恢复显示出来
        mBinding.ivPortScreenChange.setVisibility(VISIBLE);//切换屏幕显示出来
        mBinding.tvPortTimeTotal.setVisibility(VISIBLE);
        mBinding.tvPortTimeProgress.setVisibility(VISIBLE);
        mBinding.ivLandScreenChange.setVisibility(GONE);
        mBinding.tvLandTimeProgressAndTotal.setVisibility(GONE);
        mBinding.ivLandPlayPause.setVisibility(GONE);
        if (mBinding.viewDanmukuSetting.getVisibility() == VISIBLE) {
            mBinding.viewDanmukuSetting.setVisibility(GONE);
        }
        if (mBinding.viewRateSetting.getVisibility() == VISIBLE) {
            mBinding.viewRateSetting.setVisibility(GONE);
        }
        if (mMediaType == MEDIA_VIDEO) {
            mBinding.ivCenterPlayPause.setVisibility(VISIBLE);
        }
        //底部功能触摸无效
        this.showBottomFunctionView(false);
    }

    public void setScreenHandleToLandScape() {
        //横屏全屏状态
        ConstraintLayout.LayoutParams sp = (ConstraintLayout.LayoutParams) mBinding.seekbar.getLayoutParams();
        // Landscape swaps portrait controls for landscape ones and enables the bottom function
        // row. The tag update is what makes isLandFullScreenMode true.
        sp.bottomMargin = (int) DisplayUtil.dp2px(getContext(), 48);
        mBinding.seekbar.setLayoutParams(sp);
        if (mTopNavigationView != null && mTopNavigationView instanceof TitleBarView) {
            ((TitleBarView) mTopNavigationView).getRightTv().setVisibility(INVISIBLE);
        }
        mBinding.ivPortScreenChange.setTag(SCREEN_SCREEN_LAND);
        mBinding.ivLandScreenChange.setVisibility(VISIBLE);
        mBinding.tvLandTimeProgressAndTotal.setVisibility(VISIBLE);
        mBinding.ivLandPlayPause.setVisibility(VISIBLE);
        mBinding.ivPortPlayPause.setVisibility(GONE);
        mBinding.ivPortScreenChange.setVisibility(GONE);
        mBinding.tvPortTimeTotal.setVisibility(GONE);
        mBinding.tvPortTimeProgress.setVisibility(GONE);
        if (mMediaType == MEDIA_VIDEO) {
            mBinding.ivCenterPlayPause.setVisibility(GONE);
        } else {
            mBinding.ivCenterPlayPause.setVisibility(VISIBLE);
        }
        //底部功能触摸有效
        this.showBottomFunctionView(true);
    }

    /** 点击全屏图标
     * 切换为全屏模式，默认切换为 竖屏全屏。播放的是横屏则切换为横屏
     */
    public void toFullScreen () {
        // Only half screen changes the layout. From any other mode, the host just gets type 1 with
        // no layout change.
        if (mMediaType != MEDIA_VIDEO) return;
        int screenType = 1;
        // The literal "1" matches SCREEN_SCREEN_HALF because identical string literals share one
        // instance.
        if (mBinding.ivPortScreenChange.getTag() == "1") {
            //半屏切换到全屏
            if (mPlayer!=null && mPlayer.getWidth() < mPlayer.getHeight()) {
                //半屏->竖屏全屏
                setScreenHandleToPortraitFull();
                setWaterView(false);
                screenType = 2;
            } else {
                //半屏->横屏全屏
                setScreenHandleToLandScape();
                setWaterView(true);
                screenType = 3;
            }
        }
        if (mCallback != null){
            mCallback.onScreenHandle(screenType);
        }
    }

    public void toPortrait () {
        // Always closes danmaku and resets to half-screen layout, then reports type 1.
        if (mMediaType != MEDIA_VIDEO) return;
        closeDanmu();
        this.setScreenHandleToPortrait();
        this.setWaterView(false);
        if (mCallback != null){
            mCallback.onScreenHandle(1);
        }
    }

    /**
     * 底部功能是否可以点击
     *
     * @param canTouch true 可以，false 不可以
     */
    private void showBottomFunctionView(boolean canTouch) {
        // The danmaku controls need both the lesson flag and canTouch. The settings icon and
        // comment button also need the switch on, and the note buttons are hidden when
        // mIsHideWriteNote is set.
        mBinding.switchDanmu.setVisibility(canTouch && mIsShowDanmu ? VISIBLE : GONE);
        mBinding.ivDanmuSetting.setVisibility(canTouch && mIsShowDanmu && mBinding.switchDanmu.isOpen() ? VISIBLE : GONE);
        mBinding.rtvLandComment.setVisibility(canTouch && mIsShowDanmu && mBinding.switchDanmu.isOpen() ? VISIBLE : GONE);
        mBinding.ivRateSetting.setVisibility(canTouch ? VISIBLE : GONE);
        mBinding.tvWriteNote.setVisibility(canTouch && !mIsHideWriteNote ? VISIBLE : GONE);
        mBinding.ivWriteNote.setVisibility(canTouch && !mIsHideWriteNote ? VISIBLE : GONE);
    }

    /**
     * 添加弹幕
     */
    public void addDanmaku(LessonComment comment, byte priority) {
        if (comment != null) {
            // Comments are dropped while the danmaku switch is off.
            if (!mBinding.switchDanmu.isOpen()) {
                return;
            }
            BaseDanmaku danmu = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            if (danmu == null) {
                return;
            }
            //每行展示弹幕数量
            maxLInesPair.put(1, mBinding.viewDanmukuSetting.getMAeare());
            mContext.setMaximumLines(maxLInesPair);
            //弹幕速度
            mContext.setScrollSpeedFactor(mBinding.viewDanmukuSetting.getMSpeed());
            danmu.text = comment.getText();
            danmu.padding = 5;
            danmu.priority = priority;//弹幕优先级
            danmu.isLive = false;
            // Scheduled 1200 ms after the danmaku clock's current time, so it enters from the
            // right edge shortly after being added.
            danmu.setTime(mBinding.danmakuView.getCurrentTime() + 1200);
            // Text size is scaled by density minus 0.6; for example, size 16 at density 3 becomes
            // 16 × 2.4 = 38.4.
            danmu.textSize = mBinding.viewDanmukuSetting.getMTextSize() * (mParser.getDisplayer().getDensity() - 0.6f);
            int danmuAlpha = mBinding.viewDanmukuSetting.getMAlpha();
            // The user's alpha is combined with the white RGB captured in the constructor.
            danmu.textColor = Color.argb(danmuAlpha, mDanmuTextR, mDanmuTextG, mDanmuTextB);
            danmu.textShadowColor = Color.parseColor("#2A2A2A");
            mBinding.danmakuView.addDanmaku(danmu);
        }
    }

    public void pauseDanmuku() {
        if (mBinding.danmakuView.isPrepared()) {
            mBinding.danmakuView.pause();
        }
    }

    /**
     * Resumes only a prepared view that is actually paused.
     */
    public void resumDanmuku() {
        if (mBinding.danmakuView.isPrepared() && mBinding.danmakuView.isPaused()) {
            mBinding.danmakuView.resume();
        }
    }

    public int getPlayerWidth() {
        return mPlayer == null ? 0 : mPlayer.getWidth();
    }

    public int getPlayerHeight() {
        return mPlayer == null ? 0 : mPlayer.getHeight();
    }

    public long getWatchLength() {
        // The position in whole seconds, or -1 when there is no player.
        if (mPlayer != null) {
            return mPlayer.getCurrentPositionMs() / 1000;
        }
        return -1;
    }

    public void onDestroy() {
        // Releases the player, animations, GIF, pending hide, danmaku view, timers and watermark
        // animators. The view cannot play again afterwards.
        mPlayer.stop();
        mPlayer.release();
        if (mRotateAnimate != null) {
            mRotateAnimate.cancel();
        }
        if (mPlayAnimate != null) {
            mPlayAnimate.cancel();
        }
        if (mLoadingDrawable != null) {
            mLoadingDrawable.stop();
            mLoadingDrawable.recycle();
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_AUTO_HIDE_CONTROL_UI_DELAY);
        }
        mBinding.danmakuView.clear();
        mBinding.danmakuView.release();
        if (countDownTimer60s != null) {
            countDownTimer60s.cancel();
            countDownTimer60s = null;
        }
        if (countDownTimer30s != null) {
            countDownTimer30s.cancel();
            countDownTimer30s = null;
        }
        if (anim1 != null) {
            anim1.cancel();
            anim2.cancel();
            anim1 = null;
            anim2 = null;
        }
    }

    public void setPath(float height, float width) {
        // Starts at (40, 40), draws a line to (width, height), then a curve through control point
        // (2w, -h) ending at (3w, h - 30). The moving label follows these points through
        // PathEvaluator.
        path1 = new AnimatorPath();
        path1.moveTo(40, 40);
        path1.lineTo(width, height);
        path1.secondBesselCurveTo(width * 2, -height, width * 3, height - 30);
    }

    public void setPath2(float height, float width) {
        // Same shape as path1, offset by 10 px at the line end and control point and by 60 px at
        // the curve end.
        path2 = new AnimatorPath();
        path2.moveTo(40, 40);
        path2.lineTo(width, height - 10);
        path2.secondBesselCurveTo(width * 2, -height + 10, width * 3, height - 60);
    }

    private void startAnimatorPath1(TextView tv, String attribute, AnimatorPath path) {
        tv.setText(waterText);
        // ObjectAnimator turns the property name into a setter call, so "fab" drives setFab on
        // this view. One pass takes 62 s and reverses, repeating up to 999 times.
        anim1 = ObjectAnimator.ofObject(this, attribute, new PathEvaluator(), path.getPoints().toArray());
        anim1.setRepeatMode(ObjectAnimator.REVERSE);
        anim1.setInterpolator(new LinearInterpolator());
        anim1.setDuration(62000);
        anim1.setStartDelay(100);
        anim1.setRepeatCount(999);
    }

    private void startAnimatorPath2(TextView tv, String attribute, AnimatorPath path) {
        tv.setText(waterText);
        // "fab2" drives setFab2; one pass takes 112 s with no start delay, so the two labels drift
        // apart in phase.
        anim2 = ObjectAnimator.ofObject(this, attribute, new PathEvaluator(), path.getPoints().toArray());
        anim2.setRepeatMode(ObjectAnimator.REVERSE);
        anim2.setInterpolator(new LinearInterpolator());
        anim2.setDuration(112000);
        anim2.setRepeatCount(999);
    }

    public void setFab(PathPoint newLoc) {
        // Moves label 1 by translation, so its layout position stays fixed.
        mBinding.tvMovingWatermark1.setTranslationX(newLoc.mX);
        mBinding.tvMovingWatermark1.setTranslationY(newLoc.mY);
    }

    public void setFab2(PathPoint newLoc) {
        mBinding.tvMovingWatermark2.setTranslationX(newLoc.mX);
        mBinding.tvMovingWatermark2.setTranslationY(newLoc.mY);
    }

    private void initialize(Context context) {

    }

    public void setMediaPlayListener(PlayerCallback callback) {
        mCallback = callback;
    }

    /**
     * 封面播放状态
     */
    private void setPlay() {
        // Turns the record head from 0° to 22° around pivot (50, 0) px in 400 ms and holds there.
        mPlayAnimate = new RotateAnimation(0f, 22f, 50f, 0f);
        mPlayAnimate.setDuration(400);
        mPlayAnimate.setInterpolator(new LinearInterpolator());
        mPlayAnimate.setFillAfter(true);//停在终点
        mBinding.ivAudioRecordHead.setAnimation(mPlayAnimate);
    }

    /**
     * 封面暂停播放状态
     */
    private void setPause() {
        // A 0° to 0° rotation over 100 ms puts the head back at rest and holds it.
        mPlayAnimate = new RotateAnimation(0f, 0f, 50f, 0f);
        mPlayAnimate.setDuration(100);
        mPlayAnimate.setInterpolator(new LinearInterpolator());
        mPlayAnimate.setFillAfter(true);//停在终点
        mBinding.ivAudioRecordHead.setAnimation(mPlayAnimate);
    }

    public boolean isIsHideWriteNote() {
        // Read by showBottomFunctionView; a change shows only the next time that method runs.
        return mIsHideWriteNote;
    }

    public void setIsHideWriteNote(boolean isHideWriteNote) {
        this.mIsHideWriteNote = isHideWriteNote;
    }

    /**
     * When true, the note buttons stay hidden in the bottom function row.
     */
    private boolean mIsHideWriteNote = false;//判断是否隐藏做笔记功能区域

    /**
     * Holds the view weakly so a pending hide message does not keep it alive; if the view is gone,
     * the message is ignored.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<LessonMediaView> mReference;

        public MyHandler(Looper looper, LessonMediaView view) {
            super(looper);
            mReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mReference.get() == null) {
                return;
            }
            if (msg.what == MSG_AUTO_HIDE_CONTROL_UI_DELAY) {
                mReference.get().setControlUiState(false);
            }
        }
    }

    /**
     * Host notifications. The progress values are in ms except where a parameter is named for
     * seconds.
     */
    public interface PlayerCallback {
        void onPrepared();

        void onErrorPlay();

        void onStartPlay();

        void onPausePlay(int currentProgress);

        void onResumePlay();

        void onEndPlay(int currentProgress);

        void onPlayingCallback(String currentPlayTime, int currentPlaySec, int duration);

        void onLoading();

        void onLoadingEnd();

        void onScreenHandle(int type);//1竖屏，2竖屏全屏，3横屏全屏

        void onDragSeekBar();//拖动seekBar

        void onDanmuSend(int currentSec);

        void onWriteNote();

        void isClickSwitchOrientationButton();
    }
}
