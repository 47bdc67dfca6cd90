// Stand-in for GSYVideoPlayer's player view (the served player decodes natively). It shows the
// thumbnail and a fullscreen button; startPlayLogic reports "preparing" at once and "prepared"
// (playing) on the next turn of the main looper; pause and resume switch its state. Fullscreen
// keeps this same view and only marks it as the full-window player. With nothing decoded there is
// no progress to report and no lock screen.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView fullscreenButton;
    private final Runnable prepared = this::onPrepared;
    private View thumbImageView;
    private String url;
    private String title = "";
    private VideoAllCallBack videoAllCallBack;
    private int state = STATE_NORMAL;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view != null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /** Scrolling in a list has no effect on the stand-in player. */
    public void setLinkScroll(boolean linkScroll) {
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public int getCurrentState() {
        return state;
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, title, this);
            }
            return;
        }
        state = STATE_PREPARING;
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        handler.removeCallbacks(prepared);
        handler.post(prepared);
    }

    private void onPrepared() {
        state = STATE_PLAYING;
        if (thumbImageView != null) {
            thumbImageView.setVisibility(GONE);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
        }
    }

    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return GSYVideoManager.fullWindowPlayer() == this ? this : null;
    }

    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.setFullWindowPlayer(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    /** Called by GSYVideoManager when the full window closes. */
    public void onQuitFullscreen() {
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Landscape opens the full window, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (land && getFullWindowPlayer() == null) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (!land && getFullWindowPlayer() != null) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
