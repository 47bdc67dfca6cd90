/*
 * Turns an OkHttp Request into a multi-line curl command string for display. toCurl checks the
 * input type and hands a Request to requestToCurl, falling back to the bare URL if building the
 * command throws. requestToCurl writes the method and URL, then one -H line per header, then a -d
 * line whose form depends on the body type.
 */
package com.dalvotix.yhlocaltool.stetho.utils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class CurlUtils {
    /** 将OkHttp的请求转成curl */
    public static String toCurl(Object obj) {
        if (obj instanceof Request) {
            try {
                return requestToCurl((Request) obj);
            } catch (Exception e) {
                // Any exception while building the command yields just the request URL instead of
                // propagating to the caller.
                return ((Request) obj).url().toString();
            }
        }
        // Any input that is not a Request, including null, gets this fixed message.
        return "curl: 请求对象类型错误";
    }

    private static String requestToCurl(Request request) {
        StringBuilder curlBuilder = new StringBuilder("curl -X ");
        curlBuilder.append(request.method())
                .append(" \"").append(request.url()).append("\"");

        Headers headers = request.headers();
        // Headers are read by index, so a repeated header name produces one -H line per value.
        for (int i = 0, count = headers.size(); i < count; i++) {
            curlBuilder.append(" \\\n")
                    .append("  -H \"").append(headers.name(i))
                    .append(": ").append(headers.value(i)).append("\"");
        }

        RequestBody body = request.body();
        if (body != null) {
            if (body instanceof FormBody) {
                FormBody formTo = (FormBody) body;
                curlBuilder.append(" \\\n").append("  -d \"");
                // Fields are joined with '&' in their already-encoded form, so fields a=1 and b=2
                // give -d "a=1&b=2".
                for (int i = 0; i < formTo.size(); i++) {
                    if (i > 0) {
                        curlBuilder.append("&");
                    }
                    curlBuilder.append(formTo.encodedName(i))
                            .append("=")
                            .append(formTo.encodedValue(i));
                }
                curlBuilder.append("\"");
            } else if (body instanceof MultipartBody) {
                // Multipart bodies are not serialized; only a shell comment line is appended.
                curlBuilder.append(" \\\n  # MultipartBody 请手动处理");
            } else {
                Buffer buffer = new Buffer();
                try {
                    // If writing fails, whatever reached the buffer before the error is still
                    // emitted.
                    body.writeTo(buffer);
                } catch (IOException e) {
                    // do nothing
                }
                // Escapes double quotes and dollar signs so the body survives inside a
                // double-quoted shell argument.
                String bodyContent = buffer.readUtf8()
                        .replace("\"", "\\\"")
                        .replace("$", "\\$");

                curlBuilder.append(" \\\n")
                        .append("  -d \"").append(bodyContent).append("\"");
            }
        }

        return curlBuilder.toString();
    }
}
