// Stand-in for GSYVideoPlayer's manager: remembers which player is in the full window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoPlayer fullWindowPlayer;

    public static GSYVideoPlayer fullWindowPlayer() {
        return fullWindowPlayer;
    }

    public static void setFullWindowPlayer(GSYVideoPlayer player) {
        fullWindowPlayer = player;
    }

    /** Closes the full window; true when one was open. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = fullWindowPlayer;
        if (player == null) {
            return false;
        }
        fullWindowPlayer = null;
        player.onQuitFullscreen();
        return true;
    }
}
