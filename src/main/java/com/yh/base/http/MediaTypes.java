/*
 * Shared OkHttp media types for JSON and multipart form-data request bodies.
 */
package com.yh.base.http;

import okhttp3.MediaType;

public class MediaTypes {
    public final static MediaType Json = MediaType.parse("application/json");
    public final static MediaType FormData = MediaType.parse("multipart/form-data");
}
