package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;

/**
 * 视频画面上的滑动手势：一次按下后第一段滑动定下模式，横向为拖进度，纵向左半屏调亮度、右半屏调音量
 */
public class VideoGestureDetector {

    private static final int NONE = 0;
    private static final int PROGRESS = 1;
    private static final int VOLUME = 2;
    private static final int BRIGHTNESS = 3;

    private final AudioManager mAudioManager;
    private VideoGestureListener mListener;

    private int mScrollMode = NONE;
    private int mViewWidth;
    /** 按下时的进度（百分比） */
    private int mVideoBefore;
    /** 手势得出的进度（百分比） */
    private int mVideoProgress;
    private int mVolumeBefore;
    private float mBrightness = 0.5f;

    public VideoGestureDetector(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mListener = listener;
    }

    /**
     * 新的一次按下：记下控件宽度和当前进度（百分比），清掉上次的模式
     */
    public void reset(int viewWidth, int videoProgress) {
        mScrollMode = NONE;
        mViewWidth = viewWidth;
        mVideoBefore = videoProgress;
        mVideoProgress = videoProgress;
        mVolumeBefore = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * @param offsetY 纵向滑动的起点偏移（像素），加到 e1 的纵坐标上
     */
    public void check(int offsetY, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mViewWidth <= 0) {
            return;
        }
        if (mScrollMode == NONE) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                mScrollMode = PROGRESS;
            } else if (e1.getX() < mViewWidth / 2f) {
                mScrollMode = BRIGHTNESS;
            } else {
                mScrollMode = VOLUME;
            }
        }
        float deltaX = e2.getX() - e1.getX();
        float deltaY = (e1.getY() + offsetY) - e2.getY();
        switch (mScrollMode) {
            case PROGRESS:
                mVideoProgress = mVideoBefore + (int) (deltaX * 100 / mViewWidth);
                if (mListener != null) {
                    mListener.onSeekGesture(mVideoProgress);
                }
                break;
            case VOLUME:
                if (mAudioManager != null) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mVolumeBefore + (int) (deltaY * max / mViewWidth);
                    volume = Math.max(0, Math.min(max, volume));
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    if (mListener != null) {
                        mListener.onVolumeGesture(max == 0 ? 0 : volume * 100f / max);
                    }
                }
                break;
            case BRIGHTNESS:
                mBrightness = Math.max(0.01f, Math.min(1f, mBrightness + distanceY / mViewWidth));
                if (mListener != null) {
                    mListener.onBrightnessGesture(mBrightness);
                }
                break;
            default:
                break;
        }
    }

    public boolean isVideoProgressModel() {
        return mScrollMode == PROGRESS;
    }

    public int getVideoProgress() {
        return mVideoProgress;
    }

    public int getVideoBefore() {
        return mVideoBefore;
    }

    public interface VideoGestureListener {
        void onVolumeGesture(float volumeProgress);

        void onBrightnessGesture(float newBrightness);

        void onSeekGesture(int seekProgress);
    }
}
