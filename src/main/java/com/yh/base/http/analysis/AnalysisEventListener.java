/*
 * Gathers per-call network timings and outcomes from OkHttp lifecycle events and reports them
 * through an IAnalysisCallback. callStart creates a NetEvent keyed by the Call in a static map.
 * The DNS, connect, TLS, request and response hooks stamp start and end times on that entry and
 * derive durations, and the static onResponse attaches the response text. callEnd or callFailed
 * then removes the entry and fills in totals, body details and the result. doSensors truncates
 * long strings before calling onReport.
 */
package com.yh.base.http.analysis;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class AnalysisEventListener extends EventListener {
    private IAnalysisCallback callback;
    /**
     * Static, so entries are shared by every listener instance and by the static onResponse.
     */
    private static ConcurrentHashMap<Call, NetEvent> eventMap = new ConcurrentHashMap<>();

    public AnalysisEventListener(IAnalysisCallback callback) {
        this.callback = callback;
    }

    /**
     * Has an effect only while the call is still tracked, so it must run before callEnd removes
     * the entry. callEnd checks this text for the cache prefix and parses the business code from
     * it.
     */
    public static void onResponse(Call call, String response) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.resps = response;
        }
    }

    @Override
    public void callStart(Call call) {
        NetEvent event = new NetEvent();
        event.fs = System.currentTimeMillis();
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                URI uri = url.uri();
                event.scheme = uri.getScheme();
                event.host = getRealHost(uri.getHost());
                event.path = getRealPath(uri.getPath());
            }
        }
        // Size cap: once more than 100 calls are tracked, all entries are dropped, and those
        // calls' later hooks find nothing and are never reported.
        if (eventMap.size() > 100) {
            eventMap.clear();
        }
        eventMap.put(call, event);
        if (callback != null) {
            event.ps = callback.getCurrentProcess();
            event.pn = callback.getCurrentPageName();
            event.pa = callback.getCurrentPage();
        }
    }

    /**
     * The callback may rewrite the host for reporting; with no callback the URI host is kept.
     */
    private String getRealHost(String host) {
        if (callback != null) {
            return callback.getRealHost(host);
        }
        return host;
    }

    private String getRealPath(String path) {
        if (callback != null) {
            return callback.getRealPath(path);
        }
        return path;
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        onFailed(call, ioe);
    }

    /**
     * Removing the entry first means a call is reported at most once, whichever of callEnd or
     * callFailed reaches it. A failure report has the exception text in resps, result false and
     * is_slow "n".
     */
    private void onFailed(Call call, Exception exception) {
        NetEvent event = eventMap.remove(call);
        if (event == null) return;
        // Example: fs 1000 and a current time of 1450 give du 450 ms.
        event.du = (int) (System.currentTimeMillis() - event.fs);
        event.query = call.request().url().query();
        inputEventRequestBodyType(call, event);
        event.resps = exception.toString();
        event.result = false;
        event.is_slow = "n";
        doSensors(event);
    }

    void doSensors(NetEvent event) {
        // Caps the request body, response text and query at 1024 characters each.
        if (event.res != null && event.res.length() > 1024) {
            event.res = event.res.substring(0, 1024);
        }
        if (event.resps != null && event.resps.length() > 1024) {
            event.resps = event.resps.substring(0, 1024);
        }
        if (event.query != null && event.query.length() > 1024) {
            event.query = event.query.substring(0, 1024);
        }
        if (callback != null) {
            callback.onReport(event);
        }
    }

    @Override
    public void callEnd(Call call) {
        NetEvent event = eventMap.remove(call);
        // Untracked calls are dropped without a report. So are calls whose attached response
        // starts with {"c":1, or {"c":2, which are treated as cache hits.
        if (event == null || isCacheResponse(event.resps)) {
            // 命中缓存直接返回
            return;
        }
        // Reports only calls that recorded request or response header timestamps.
        if (event != null && (event.rs != null || event.rsps != null)) {
            try {
                event.du = (int) (System.currentTimeMillis() - event.fs);
                event.query = call.request().url().query();
                inputEventRequestBodyType(call, event);
                // Success means HTTP 200 exactly; a 204 or 304 gives result false.
                event.result = event.sc != null && event.sc == 200;
                if (event.result) {
                    if (callback != null) {
                        try {
                            // If parsing throws, ac stays null and the report still goes out.
                            AnalysisRsp rsp = callback.parseRsp(event.resps);
                            event.ac = rsp.code;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Slow means over 3000 ms and successful: du 3001 with status 200 gives "y", while
                // du 5000 with status 500 gives "n".
                event.is_slow = event.du > 3000 && event.result ? "y" : "n";//3000ms
                doSensors(event);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Each step has its own try, so a failed content length still lets the body type and text be
     * filled. lth is -1 when OkHttp reports an unknown length.
     */
    private void inputEventRequestBodyType(Call call, NetEvent event) {
        try {
            if (call.request().body() != null) {
                event.lth = call.request().body().contentLength();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // Multipart bodies are classified by their first part and their content is not kept.
            // Any other body, including none, gets tp 1 and its text via HttpHelper (empty when
            // there is no body).
            if (call.request().body() instanceof MultipartBody) {
                event.tp = getEventRequestBodyType((MultipartBody) call.request().body());
                event.res = null;
            } else {
                event.tp = 1;
                try {
                    event.res = HttpHelper.getBodyString(call.request().body());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Looks for file extensions in the lowercased Content-Disposition of the first part.
     * filename="A.JPG" gives 2, .pdf gives 3, .mp4 or .avi gives 4, and anything else gives -1. No
     * parts, no headers or no Content-Disposition give -2.
     */
    private int getEventRequestBodyType(MultipartBody multipartBody) {
        if (multipartBody.size() > 0) {
            MultipartBody.Part part = multipartBody.part(0);
            if (part != null && part.headers() != null && part.headers().size() > 0) {
                String mineType = part.headers().get("Content-Disposition");
                if (TextUtils.isEmpty(mineType)) return -2;
                mineType = mineType.toLowerCase();
                if (mineType.contains(".png") || mineType.contains(".jpg") || mineType.contains(".jpeg") || mineType.contains(".webp")) {
                    return 2;
                } else if (mineType.contains(".pdf")) {
                    return 3;
                } else if (mineType.contains(".mp4") || mineType.contains(".avi")) {
                    return 4;
                } else {
                    return -1;
                }
            }
        }
        return -2;
    }

    private boolean isCacheResponse(String response) {
        // The prefix must match exactly, with no whitespace after the brace.
        return !TextUtils.isEmpty(response) && (response.startsWith("{\"c\":1,") || response.startsWith("{\"c\":2,"));
    }

    /**
     * The phase hooks below only touch calls still in the map. Each end hook sets its duration
     * only if its start was seen, e.g. cs 2000 and ce 2035 give cn 35.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.cs = System.currentTimeMillis();
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ce = System.currentTimeMillis();
            if (event.cs != null) {
                event.cn = (int) (event.ce - event.cs);
            }
        }
    }

    @Override
    public void dnsStart(Call call, String s) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ds = System.currentTimeMillis();
        }
    }

    @Override
    public void dnsEnd(Call call, String s, List<InetAddress> list) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.de = System.currentTimeMillis();
            if (event.ds != null) {
                event.dns = (int) (event.de - event.ds);
            }
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.scs = System.currentTimeMillis();
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.sce = System.currentTimeMillis();
            if (event.scs != null) {
                event.tls = (int) (event.sce - event.scs);
            }
        }
    }

    /**
     * Besides feeding re, rs is one of the two timestamps callEnd needs before it reports.
     */
    @Override
    public void requestHeadersStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.rs = System.currentTimeMillis();
        }
    }

    @Override
    public void requestFailed(Call call, IOException ioe) {
        // Only logs; the report comes from callEnd or callFailed.
        Log.v("zzy", "requestFailed:" + System.currentTimeMillis() + " " + call.request().url());
    }

    /**
     * re spans request headers start to body end, so it stays null when no body end is signalled.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.ree = System.currentTimeMillis();
            if (event.rs != null) {
                event.re = (int) (event.ree - event.rs);
            }
        }
    }

    /**
     * rsps also counts for callEnd's reporting check.
     */
    @Override
    public void responseHeadersStart(Call call) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.rsps = System.currentTimeMillis();
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.sc = response.code();
            event.np = response.protocol().name();
        }
    }

    /**
     * resp covers waiting plus download, from response headers start to body end.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        NetEvent event = eventMap.get(call);
        if (event != null) {
            event.rspe = System.currentTimeMillis();
            if (event.rsps != null) {
                event.resp = (int) (event.rspe - event.rsps);
            }
        }
    }

    /**
     * The remaining hooks are no-ops.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {

    }

    @Override
    public void connectionReleased(Call call, Connection connection) {

    }

    @Override
    public void requestBodyStart(Call call) {

    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {

    }

    @Override
    public void responseBodyStart(Call call) {

    }

    @Override
    public void responseFailed(Call call, IOException ioe) {

    }
}
