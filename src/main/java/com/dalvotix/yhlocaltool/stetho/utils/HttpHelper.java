/*
 * Reads an OkHttp request or response body into a String, decoding with the charset from its
 * Content-Type or UTF-8 when none is declared. A null body gives an empty string.
 */
package com.dalvotix.yhlocaltool.stetho.utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String getBodyString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // The argument is the fallback, so this yields UTF-8 unless the media type names
            // another charset.
            Charset temp = contentType.charset(charset);
            if (temp != null) {
                charset = temp;
            }
        }
        Buffer buffer = new Buffer();
        // Errors from writing the body propagate to the caller as IOException.
        body.writeTo(buffer);
        return buffer.readString(charset);
    }

    public static String getBodyString(ResponseBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            Charset temp = contentType.charset(charset);
            if (temp != null) {
                charset = temp;
            }
        }
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE bytes makes the source buffer the entire response body.
        source.request(Long.MAX_VALUE);
        // Reading from a clone leaves the source's buffer intact, so the body can still be
        // consumed afterwards.
        return source.getBuffer().clone().readString(charset);
    }
}
