// Stand-in for GSYVideoPlayer's screen rotation helper: turns the activity to landscape and back
// when asked (it does not follow the device's sensor).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns to landscape, or back to portrait when already turned. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        land = !land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait if turned; returns how long to wait for the turn (ms), here always 0. */
    public int backToProtVideo() {
        if (land && activity != null) {
            land = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return 0;
    }

    public void releaseListener() {
        enable = false;
        activity = null;
    }
}
