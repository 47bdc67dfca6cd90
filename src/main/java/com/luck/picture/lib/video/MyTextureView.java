/*
 * Plays a video from a url into this TextureView through a MediaPlayer that is created the first
 * time the view's surface becomes available. Surface callbacks attach the player to a new Surface
 * and fit the picture with a transform matrix, while player callbacks update size and state and
 * forward events to a single OnVideoPlayingListener. play reloads the url and starts once
 * prepared; start picks reload or resume from mState and the url-changed flag. While playing, a
 * main-looper runnable reports position and duration every progressInterval milliseconds.
 */
package com.luck.picture.lib.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class MyTextureView extends TextureView {
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    /**
     * 视频播放状态
     */
    public VideoState mState;
    private OnVideoPlayingListener listener;
    public ScaleType mVideoMode = ScaleType.CENTER_INSIDE;
    private int mVideoWidth;
    private int mVideoHeight;
    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }
    private String url;
    /**
     * Set only by initPlay; isInitSurface is set each time a surface is attached, and isAutoPlay
     * is a one-shot request consumed when the surface appears.
     */
    private boolean isTextureReady = false;
    private boolean isInitSurface = false;
    private boolean isAutoPlay = false;

    public void setOnVideoPlayingListener(OnVideoPlayingListener listener) {
        this.listener = listener;
    }

    public MyTextureView(Context context) {
        super(context);
        init();
    }

    public boolean isTextureReady() {
        return isTextureReady;
    }

    public boolean isInitSurface() {
        return isInitSurface;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public MyTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setSurfaceTextureListener(mSurfaceTextureListener);
    }

    /**
     * Runs when a surface arrives with auto-play requested: it tells the listener the texture is
     * ready and marks the state playing, but it does not start the player itself.
     */
    public void initPlay() {
        listener.onTextureReady();
        mState = VideoState.palying;
        isTextureReady = true;
    }

    /**
     * Only a url that differs from the current one, compared with TextUtils.equals so null matches
     * null, makes the next start reload.
     */
    public void setUrl(String url) {
        this.isVideoUrlChanged = !TextUtils.equals(url, this.url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public enum VideoState {
        init,
        palying,
        pause
    }

    int progressInterval = 100;
    /**
     * Reposts itself while the player is playing, so with the default 100 ms interval the listener
     * gets about ten position updates a second; on the first tick after playback stops it removes
     * itself, and polling stays off until something posts it again.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                listener.onPlaying(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
                handler.postDelayed(mRunnable, progressInterval);
            } else {
                handler.removeCallbacks(mRunnable);
            }
        }
    };

    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public void setVolume(float left, float right) {
        if (isPlaying()) {
            try {
                mMediaPlayer.setVolume(left, right);
            } catch (Exception ignore) {
            }
        }
    }

    boolean isVideoUrlChanged = false;

    /**
     * Needs a player, which exists only from onSurfaceTextureAvailable until release, and does
     * nothing while already playing. The player is reset and re-prepared from url asynchronously;
     * the prepared callback records the video size, starts at full volume, reports the duration
     * and begins position polling.
     */
    public void play() {
        try {
            if (isPlaying())
                return;
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mVideoWidth = mp.getVideoWidth();
                    mVideoHeight = mp.getVideoHeight();
                    mMediaPlayer.start();
                    mMediaPlayer.setVolume(1f, 1f);
                    listener.onPrepared(mp.getDuration());
                    mState = VideoState.palying;
                    handler.postDelayed(mRunnable, progressInterval);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /**
     * Polling is not cancelled here; the runnable sees isPlaying false on its next tick and stops
     * itself.
     */
    public void pause() {
        if (isPlaying()) {
            try {
                mMediaPlayer.pause();
            } catch (Exception ignore) {
            }
            mState = VideoState.pause;
        }
    }

    /**
     * After a url change or a stop it reloads. Otherwise it resumes a paused player and restarts position
     * polling.
     */
    public void start() {
        // The flag is cleared first so the next start resumes instead of reloading again.
        if (isVideoUrlChanged) {
            isVideoUrlChanged = false;
            stop();
            play();
        } else if (mState == VideoState.init) {
            play();
        } else if (!isPlaying()) {
            try {
                mMediaPlayer.start();
            } catch (Exception ignore) {
            }
            handler.postDelayed(mRunnable, progressInterval);
            mState = VideoState.palying;
        }
    }

    /**
     * Acts only while playing, so a paused player is neither stopped nor moved to init.
     */
    public void stop() {
        if (isPlaying()) {
            try {
                mMediaPlayer.stop();
            } catch (Exception ignore) {
            }
            handler.removeCallbacks(mRunnable);
            mState = VideoState.init;
        }
    }

    /**
     * Offsets are in milliseconds, like MediaPlayer positions, and the target is clamped to the
     * duration: at 58000 of 60000 with s 5000, 63000 becomes 60000.
     */
    public void fastForward(int s) {
        if (isPlaying()) {
            int current = mMediaPlayer.getCurrentPosition();
            int total = mMediaPlayer.getDuration();
            int target = current + s;
            target = target <= total ? target : total;
            mMediaPlayer.seekTo(target);
        }
    }

    /**
     * Clamped at zero: at 3000 with s 5000 the target is 0.
     */
    public void rewind(int s) {
        if (isPlaying()) {
            int current = mMediaPlayer.getCurrentPosition();
            int target = current > s ? current - s : 0;
            mMediaPlayer.seekTo(target);
        }
    }

    /**
     * Returns -1 when there is no player or the query throws.
     */
    public int getPlayerPosition() {
        if (mMediaPlayer != null) {
            try {
                return mMediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public void setPlayerPosition(int to) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.seekTo(to);
            } catch (Exception ignore) {
            }
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer == null) {
            return false;
        }
        try {
            return mMediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same -1 convention as getPlayerPosition.
     */
    public int getTotalTime() {
        if (mMediaPlayer != null) {
            try {
                return mMediaPlayer.getDuration();
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * stop runs in its own try so a failure there still lets reset and release run; nulling the
     * field makes the next available surface build a new player with fresh listeners.
     */
    public void release() {
        if (mMediaPlayer != null) {
            handler.removeCallbacks(mRunnable);
            try {
                mMediaPlayer.stop();
            } catch (Exception ignore) {
            }
            try {
                mMediaPlayer.reset();
                mMediaPlayer.release();
            } catch (Exception ignore) {
            }
            mMediaPlayer = null;
        }
    }

    public void setScaleType(ScaleType type) {
        this.mVideoMode = type;
    }

    public enum ScaleType {
        CENTER_CROP,
        CENTER_INSIDE
    }

    public void updateTextureViewSize(ScaleType scaleMode) {
        if (scaleMode == ScaleType.CENTER_INSIDE)
            updateTextureViewSizeCenterInside();
        else if (scaleMode == ScaleType.CENTER_CROP)
            updateTextureViewSizeCenterCrop();

    }

    /**
     * TextureView stretches the frame to fill the view, so preScale first brings it back to the
     * video's own size, preTranslate centers that box in the view, and postScale about the view
     * center by the larger ratio covers the view and crops the overflow. Example: a 1080x1920 view
     * and a 1920x1080 video give sx 0.5625 and sy about 1.78; scaling by 1.78 shows the video at
     * about 3413x1920, cropped left and right.
     */
    private void updateTextureViewSizeCenterCrop() {

        float sx = (float) getWidth() / (float) mVideoWidth;
        float sy = (float) getHeight() / (float) mVideoHeight;

        Matrix matrix = new Matrix();

        //算缩放比例
        float max = Math.max(sx, sy);

        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((getWidth() - mVideoWidth) / 2, (getHeight() - mVideoHeight) / 2);
        //第2步:先要把mVideoWidth和mVideoHeight以及Scale移动到相同坐标,然后进行缩放
        matrix.preScale((float) mVideoWidth / (float) getWidth(), (float) mVideoHeight / (float) getHeight());
        matrix.postScale(max, max, getWidth() / 2, getHeight() / 2);

        //重新设置matrix
        setTransform(matrix);
        //从新绘制View.
        postInvalidate();
    }

    /**
     * Same steps as the crop case but scaled by the smaller ratio so the whole frame fits: the
     * same 1080x1920 view and 1920x1080 video scaled by 0.5625 give 1080x607.5, centered with
     * bands above and below. The centering offsets use integer division, dropping half a pixel on
     * odd differences.
     */
    private void updateTextureViewSizeCenterInside() {
        float sx = (float) getWidth() / (float) mVideoWidth;
        float sy = (float) getHeight() / (float) mVideoHeight;
        Matrix matrix = new Matrix();
        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((getWidth() - mVideoWidth) / 2, (getHeight() - mVideoHeight) / 2);

        //第2步:把视频尺寸换算到View坐标
        matrix.preScale((float) mVideoWidth / (float) getWidth(), (float) mVideoHeight / (float) getHeight());

        //第3步,图片居中 等比例缩放;
        if (sx >= sy) {
            matrix.postScale(sy, sy, getWidth() / 2, getHeight() / 2);
        } else {
            matrix.postScale(sx, sx, getWidth() / 2, getHeight() / 2);
        }
        //重新设置matrix
        setTransform(matrix);
        //从新绘制View
        postInvalidate();
    }

    TextureView.SurfaceTextureListener mSurfaceTextureListener
            = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.v(MyTextureView.class.getName(), "onSurfaceTextureAvailable " + surface + " " + width + " " + height);
            // Listeners are registered only here, together with the player, so a player created
            // after release gets the same wiring when the next surface appears.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();

                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.v(MyTextureView.class.getName(), "onError " + what + " " + extra);
                        // The listener's answer goes back to MediaPlayer; returning false makes
                        // MediaPlayer also call the completion listener, which resets mState to
                        // init.
                        return listener.onError(what, extra);
                    }
                });

                mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        listener.onBufferingUpdate(percent);
                    }
                });

                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Moving to init makes the next start reload and play from the beginning
                        // rather than resume.
                        mState = VideoState.init;
                        listener.onCompletion();
                    }
                });

                mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // Reads the size from the player rather than the callback arguments, then
                        // refits the transform before telling the listener.
                        mVideoHeight = mMediaPlayer.getVideoHeight();
                        mVideoWidth = mMediaPlayer.getVideoWidth();
                        updateTextureViewSize(mVideoMode);
                        listener.onVideoSizeChanged(mVideoWidth, mVideoHeight);
                    }
                });

                mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        listener.onSeekComplete();
                    }
                });
            }
            mSurface = new Surface(surface);
            mMediaPlayer.setSurface(mSurface);
            updateTextureViewSize(mVideoMode);
            isInitSurface = true;
            // The request is consumed here so a later surface recreation does not repeat it.
            if (isAutoPlay) {
                isAutoPlay = false;
                initPlay();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            updateTextureViewSize(mVideoMode);
            Log.v(MyTextureView.class.getName(), "onSurfaceTextureSizeChanged " + surface + " " + width + " " + height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.v(MyTextureView.class.getName(), "onSurfaceTextureDestroyed " + surface);
            // Returning true lets TextureView release the SurfaceTexture. The player is detached
            // from the Surface wrapper, which is released here, but the player is not.
            listener.onTextureDestroy();
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.setSurface(null);
                } catch (Exception ignore) {
                }
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Bound to the main looper, so position updates reach the listener on the UI thread whichever
     * thread posts the runnable.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Every method is called with no null check on the listener, so one must be set before the
     * surface appears or playback starts.
     */
    public interface OnVideoPlayingListener {
        /**
         * 更新播放进度
         *
         * @param current
         * @param total
         */
        void onPlaying(int current, int total);

        /**
         * TextureView已经准备好
         */
        void onTextureReady();

        /**
         * 播放准备
         *
         * @param total
         */
        void onPrepared(int total);

        /**
         * 播放出错
         *
         * @param what
         * @param extra
         */
        boolean onError(int what, int extra);

        /**
         * 加载进度（在线）
         *
         * @param percent 进度 (0-100)
         */
        void onBufferingUpdate(int percent);

        /**
         * 播放结束完成
         */
        void onCompletion();

        /**
         * 视频大小改变
         *
         * @param width
         * @param height
         */
        void onVideoSizeChanged(int width, int height);

        /**
         * 播放跳转
         */
        void onSeekComplete();

        /**
         * 视频销毁
         */
        void onTextureDestroy();
    }

}
