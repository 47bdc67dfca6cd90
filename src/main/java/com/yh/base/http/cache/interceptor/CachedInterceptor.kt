/*
 * A request whose header means NoCache goes straight on. Any other mode strips the header and keys
 * a file by the request's content. It may then answer from that file before the network is tried
 * or after it fails. Successful bodies are read fully, saved and rebuilt into the returned
 * response.
 */
package com.yh.base.http.cache.interceptor

import com.yh.base.http.CacheMode
import com.yh.base.http.cache.CacheManager
import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.utils.MD5Util
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.File
import java.io.IOException

/**
 * Caches successful answers of requests that ask for it with the header "c" (a CacheMode other
 * than NoCache): when the server cannot be reached, or mock mode is on, the last successful
 * answer of the same request is returned instead. The header is not sent on.
 */
class CachedInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // A missing or non-numeric header counts as NoCache.
        val mode = original.header(HEADER)?.toIntOrNull() ?: CacheMode.NoCache.mode
        if (mode == CacheMode.NoCache.mode) {
            return chain.proceed(original)
        }
        val request = original.newBuilder().removeHeader(HEADER).build()
        val config = CacheManager.httpCacheConfigInterceptor
        // The key uses the stripped request, so every caching mode of one request shares a file.
        val file = cacheFile(request)
        if (config?.isOpenMock == true && file.isFile) {
            return cached(request, file)
        }
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // Only IOException falls back to the file; with no file it is rethrown.
            if (file.isFile) return cached(request, file)
            throw e
        }
        val body = response.body() ?: return response
        val contentType = body.contentType()
        // string() consumes the body, so a new body is built from text with the original content
        // type.
        val text = body.string()
        if (response.isSuccessful && (config == null || config.isSuccessResponse(text, request))) {
            file.parentFile?.mkdirs()
            file.writeText(text)
        }
        return response.newBuilder().body(ResponseBody.create(contentType, text)).build()
    }

    private fun cacheFile(request: Request): File {
        val buffer = Buffer()
        request.body()?.writeTo(buffer)
        // Method, URL and body are joined by spaces, so for a GET without a body the hashed text
        // ends in a space.
        val key = MD5Util.stringMD5(request.method() + " " + request.url() + " " + buffer.readUtf8())
        return File(UtilsConfig.getContext().cacheDir, "http_cache/$key")
    }

    /**
     * The stored answer comes back as a 200 with a JSON media type and none of the original
     * headers.
     */
    private fun cached(request: Request, file: File): Response = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(ResponseBody.create(MediaType.parse("application/json"), file.readText()))
        .build()

    companion object {
        const val HEADER = "c"
    }
}
