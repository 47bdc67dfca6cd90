/*
 * Downloads a URL to a file with retries and progress. requestDownload checks the target and
 * builds the request. download enqueues it, streams the body into a .part file beside the target
 * and renames that file into place. Any failure either starts a new call with one attempt fewer or
 * reports onFail. Run init first so the shared client gets its timeouts.
 */
package com.yh.base.lib.utils

import android.content.Context
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * File downloads over OkHttp, reported to a DownloadListener on OkHttp's thread.
 */
object HttpUtil {

    interface DownloadListener {
        /**
         * The file is complete at the path that was asked for.
         */
        fun onSuccess()

        /**
         * curBytes counts the bytes written so far. totalBytes is the body's content length, which
         * OkHttp gives as -1 when the server sent none.
         */
        fun onDownloading(curBytes: Long, totalBytes: Long)

        /**
         * errorCode is the HTTP status of a failed answer, or -1 when the connection or the file
         * failed.
         */
        fun onFail(errorCode: Int)
    }

    private var client: OkHttpClient? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        // Synchronized and null-checked, so repeated init calls keep the first client.
        if (client == null) {
            client = OkHttpHooker.hook(OkHttpClient.Builder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * Downloads url (with the given headers and query params) to filePath, trying up to
     * retryCount times; a file already at filePath counts as downloaded.
     */
    @JvmStatic
    fun requestDownload(
        url: String,
        filePath: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        tag: Any?,
        retryCount: Long,
        listener: DownloadListener
    ) {
        val target = File(filePath)
        // An existing non-empty file ends the call at once with onSuccess, without contacting the
        // server; an empty file is downloaded again.
        if (target.isFile && target.length() > 0) {
            listener.onSuccess()
            return
        }
        val httpUrl = HttpUrl.parse(url)
        // An unparseable url fails at once with -1 and no retry.
        if (httpUrl == null) {
            listener.onFail(-1)
            return
        }
        val urlBuilder = httpUrl.newBuilder()
        params?.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }
        val builder = Request.Builder().url(urlBuilder.build()).tag(tag)
        headers?.forEach { (k, v) -> builder.addHeader(k, v) }
        // A retryCount below 1 still makes one attempt; a retryCount of 3 allows up to three calls
        // before onFail.
        download(builder.build(), target, retryCount.coerceAtLeast(1), listener)
    }

    private fun download(request: Request, target: File, attemptsLeft: Long, listener: DownloadListener) {
        // Without init, a client is built here without the 15 s and 60 s timeouts and is kept for
        // later calls.
        val okHttp = client ?: OkHttpHooker.hook(OkHttpClient.Builder()).build().also { client = it }
        okHttp.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                retryOrFail(-1)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body()
                    // A non-2xx status or a missing body is retried; after the last attempt,
                    // onFail reports that status, for example 404.
                    if (!it.isSuccessful || body == null) {
                        retryOrFail(it.code())
                        return
                    }
                    // Writing to a separate .part file means the target never holds a partial
                    // body. The check in requestDownload therefore cannot mistake an interrupted
                    // download for a finished one.
                    val part = File(target.path + ".part")
                    try {
                        target.parentFile?.mkdirs()
                        val total = body.contentLength()
                        var done = 0L
                        body.byteStream().use { input ->
                            part.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    listener.onDownloading(done, total)
                                }
                            }
                        }
                        // renameTo returns false instead of throwing, so the IOException sends
                        // that case through the same cleanup and retry.
                        if (!part.renameTo(target)) throw IOException("cannot write $target")
                    } catch (e: IOException) {
                        part.delete()
                        retryOrFail(-1)
                        return
                    }
                    listener.onSuccess()
                }
            }

            private fun retryOrFail(code: Int) {
                // Each retry is a new enqueued call with attemptsLeft one lower. With 3 attempts,
                // failures at 3, 2 and 1 end in onFail carrying only the last attempt's code.
                if (attemptsLeft > 1) download(request, target, attemptsLeft - 1, listener) else listener.onFail(code)
            }
        })
    }
}
