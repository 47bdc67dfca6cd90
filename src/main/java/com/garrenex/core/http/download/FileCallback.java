/*
 * OkHttp Callback for file downloads. onResponse runs on OkHttp's thread, streams the body to disk
 * in 8 KB chunks, and posts each progress step, then success or failure, to a main-thread Handler.
 * The three abstract hooks therefore always run on the main thread. Transport errors report code
 * -999, while server errors report the HTTP status.
 */
package com.garrenex.core.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the body of a download into destDir/fileName and reports progress, success and failure on
 * the main thread. A cancelled call reports nothing.
 */
public abstract class FileCallback implements Callback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String destDir;
    private final String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    public abstract void onSuccess(File file);

    public abstract void onFailure(String errorMsg, int errorCode);

    public abstract void onProgress(long current, long total);

    @Override
    public void onFailure(Call call, IOException e) {
        if (!call.isCanceled()) {
            // A cancelled call reports nothing; every other transport error reports -999.
            fail("下载失败,请重试!", -999);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body is reported with the HTTP status, e.g. 404.
        if (!response.isSuccessful() || body == null) {
            fail("下载失败,请重试!", response.code());
            return;
        }
        File dir = new File(destDir);
        // If the directory cannot be made, the FileOutputStream below throws and the catch reports
        // -999.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileName);
        // Is -1 when the server sends no length, so onProgress can receive a total of -1.
        final long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                // Copies the running count because the lambda needs an effectively final value;
                // three full reads post 8192, 16384, 24576.
                final long done = current;
                handler.post(() -> onProgress(done, total));
            }
        } catch (IOException e) {
            // Cancelling during the transfer ends the read with an IOException, and that case
            // stays silent.
            if (!call.isCanceled()) {
                fail("下载失败,请重试!", -999);
            }
            return;
        }
        // Posted from the same thread after every progress post, so the main thread sees success
        // after the last progress update.
        handler.post(() -> onSuccess(file));
    }

    private void fail(final String msg, final int code) {
        handler.post(() -> onFailure(msg, code));
    }
}
