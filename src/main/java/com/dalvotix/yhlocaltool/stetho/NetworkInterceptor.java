/*
 * While monitoring is off it passes the request on untouched. While monitoring is on it fills a
 * NetworkRecord before proceeding, adds the response or the exception afterwards, and always hands
 * the record to NetworkManager in finally.
 */
package com.dalvotix.yhlocaltool.stetho;

import com.dalvotix.yhlocaltool.stetho.utils.CurlUtils;
import com.dalvotix.yhlocaltool.stetho.utils.HttpHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records each request and its answer (or failure) with the NetworkManager.
 */
public class NetworkInterceptor implements Interceptor {
    /**
     * Shared by all instances, so record ids rise across the whole process, starting at 1.
     */
    private static final AtomicLong IDS = new AtomicLong();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkManager.get().isMonitoring()) {
            return chain.proceed(request);
        }
        NetworkRecord record = new NetworkRecord();
        record.id = IDS.incrementAndGet();
        record.method = request.method();
        record.url = request.url().toString();
        record.requestHeaders = request.headers().toString();
        record.requestBody = HttpHelper.getBodyString(request.body());
        record.curl = CurlUtils.toCurl(request);
        // Taken after the body is read and the curl text built, so duration covers only the rest
        // of the chain.
        record.startTime = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            record.code = response.code();
            record.responseHeaders = response.headers().toString();
            record.responseBody = HttpHelper.getBodyString(response.body());
            return response;
        } catch (IOException e) {
            record.error = e.toString();
            // Rethrown after it is noted, so the caller sees the same failure; finally still
            // stores the record.
            throw e;
        } finally {
            record.duration = System.currentTimeMillis() - record.startTime;
            // add checks monitoring again, so the record is dropped if monitoring stopped during
            // the call.
            NetworkManager.get().add(record);
        }
    }
}
