// Stand-in for GSYVideoPlayer's debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String message) {
        // This logs every call, while GSYVideoPlayer's Debuger logs only after Debuger.enable().
        Log.e("GSYVideoPlayer", message);
    }
}
