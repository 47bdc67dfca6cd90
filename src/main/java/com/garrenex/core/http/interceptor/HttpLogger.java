/*
 * Gathers OkHttp logging lines per thread and writes them out as one block when a response ends.
 * Each thread has its own StringBuilder, so requests logged on different threads do not
 * interleave.
 */
package com.garrenex.core.http.interceptor;

import com.yh.base.lib.log.LogUtils;
import com.yh.base.lib.utils.JsonUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * http请求日志输出
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    ThreadLocal<StringBuilder> threadLocal = new ThreadLocal<>();

    @Override
    public void log(String s) {
        StringBuilder stringBuilder = threadLocal.get();
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
            threadLocal.set(stringBuilder);
        }
        // Lines shaped like a JSON object or array are unicode-decoded and pretty-printed before
        // they are appended.
        if ((s.startsWith("{") && s.endsWith("}")) || (s.startsWith("[") && s.endsWith("]"))) {
            s = JsonUtils.formatJson(JsonUtils.decodeUnicode(s));
        }
        stringBuilder.append(s.concat("\n"));
        // At the end marker the block is logged, cut to its first 51200 characters, then cleared
        // so the next request starts empty.
        if (s.startsWith("<-- END HTTP")) {
            if (stringBuilder.toString().length() > 50 * 1024) {
                LogUtils.d(stringBuilder.toString().substring(0, 50 * 1024));
            } else {
                LogUtils.d(stringBuilder.toString());
            }
            stringBuilder.setLength(0);
            return;
        }
    }
}
