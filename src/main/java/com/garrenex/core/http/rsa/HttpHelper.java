/*
 * Reads request and response bodies as text, using the charset named in the content type and UTF-8
 * when there is none. A null body yields an empty string.
 */
package com.garrenex.core.http.rsa;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 获取request和response内容
 */
public class HttpHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String getBodyString(RequestBody requestBody) throws IOException {
        if (requestBody == null) return "";
        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
            charset = charset == null ? UTF8 : charset;
        }

        // The request body is written into a fresh buffer, and that copy is decoded.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readString(charset);
    }

    public static String getBodyString(ResponseBody responseBody) throws IOException {
        if (responseBody == null) return "";
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
            charset = charset == null ? UTF8 : charset;
        }

        BufferedSource source = responseBody.source();
        // The whole response is buffered first. A clone of the buffer is then decoded, so the
        // original bytes are still there for the body's normal consumer.
        source.request(Long.MAX_VALUE);

        return source.getBuffer().clone().readString(charset);
    }
}
