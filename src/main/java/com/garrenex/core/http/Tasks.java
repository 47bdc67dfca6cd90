/*
 * Two shared executors that callers hand to bolts continuations: background work on a cached pool,
 * and results back on the main thread.
 */
package com.garrenex.core.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors for bolts tasks: COM_EXECUTOR runs work in the background, UI_EXECUTOR on the main
 * thread.
 */
public class Tasks {
    /**
     * Creates threads on demand and reuses idle ones, with no upper bound on how many run at once.
     */
    public static final ExecutorService COM_EXECUTOR = Executors.newCachedThreadPool();

    public static final Executor UI_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Always posts to the main looper, so the command runs later even when execute is
            // called from the main thread.
            handler.post(command);
        }
    };
}
