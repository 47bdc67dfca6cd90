/*
 * Reads OkHttp request and response bodies as text, decoding with the body's declared charset or
 * UTF-8 when none is declared.
 */
package com.yh.base.http.analysis;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Writes the request body into a fresh Buffer and decodes it; a null body gives an empty
     * string.
     */
    public static String getBodyString(RequestBody requestBody) throws IOException {
        if (requestBody == null) {
            return "";
        }
        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            Charset c = contentType.charset(UTF8);
            if (c != null) {
                charset = c;
            }
        }
        final Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readString(charset);
    }

    /**
     * Read and return response body.
     */
    public static String getBodyString(final ResponseBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            Charset c = contentType.charset(UTF8);
            if (c != null) {
                charset = c;
            }
        }
        BufferedSource source = body.source();
        // Buffers the whole response, then reads a clone of the buffer, so the source still holds
        // every byte for whoever consumes the body afterwards.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        return buffer.clone().readString(charset);
    }
}
