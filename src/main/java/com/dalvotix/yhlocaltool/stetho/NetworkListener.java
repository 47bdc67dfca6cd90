/*
 * OkHttp asks the shared factory for one listener per call, so start holds that call's own start
 * time, and each end or failure logs the elapsed milliseconds.
 */
package com.dalvotix.yhlocaltool.stetho;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Logs when each call starts, ends or fails while the network monitor is on.
 */
public class NetworkListener extends EventListener {
    private static final String TAG = "NetworkLog";
    /**
     * A fresh listener for every call keeps the start field from being shared between calls.
     */
    private static final EventListener.Factory FACTORY = call -> new NetworkListener();

    public static EventListener.Factory get() {
        return FACTORY;
    }

    private long start;

    @Override
    public void callStart(Call call) {
        start = System.currentTimeMillis();
    }

    @Override
    public void callEnd(Call call) {
        // The check is made at the end, so a call that started before monitoring was turned on is
        // still logged.
        if (NetworkManager.get().isMonitoring()) {
            Log.d(TAG, call.request().url() + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        if (NetworkManager.get().isMonitoring()) {
            Log.d(TAG, call.request().url() + " failed after " + (System.currentTimeMillis() - start) + " ms: " + ioe);
        }
    }
}
