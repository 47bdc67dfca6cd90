/*
 * Static registries shared by every hooked client: installers may add the listener factory and
 * interceptors at any time, and hook wires a client so each call reads them afresh. The installed
 * interceptors run as a nested chain built by proceed. Each gets a proxy Chain whose proceed moves
 * on to the next installed interceptor and, after the last, to the client's real chain.
 */
package com.dalvotix.yhlocaltool.stetho.utils;

import com.yh.base.http.analysis.EventListenerProxy;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the event listener factory and the network interceptors that the developer tool installs
 * for OkHttp clients. The clients that the app builds take them through hook, also what is
 * installed after they were built.
 */
public class OkHttpHooker {
    /**
     * volatile, so a factory installed on one thread is seen by calls on others; while null, calls
     * get only the client's own listener.
     */
    private static volatile EventListener.Factory eventListenerFactory;
    private static final List<Interceptor> interceptors = new ArrayList<>();

    public static synchronized void installEventListenerFactory(EventListener.Factory factory) {
        eventListenerFactory = factory;
    }

    public static synchronized void installInterceptor(Interceptor interceptor) {
        // At most one interceptor per class: a second instance of a class already installed is
        // ignored.
        for (Interceptor installed : interceptors) {
            if (installed.getClass() == interceptor.getClass()) {
                return;
            }
        }
        interceptors.add(interceptor);
    }

    public static OkHttpClient.Builder hook(OkHttpClient.Builder builder) {
        return hook(builder, EventListener.NONE);
    }

    /**
     * Each call of the client being built passes the installed interceptors (as network
     * interceptors) and tells the installed factory's listener besides the client's own.
     */
    public static OkHttpClient.Builder hook(OkHttpClient.Builder builder, EventListener own) {
        return builder.addNetworkInterceptor(chain -> proceed(chain, chain.request(), 0))
                .eventListenerFactory(call -> {
                    EventListener.Factory installed = eventListenerFactory;
                    // Read on every call, so a factory installed after the client was built
                    // applies to later calls.
                    return installed == null ? own : new EventListenerProxy().register(own).register(installed.create(call));
                });
    }

    /** Runs the installed interceptors from index on, then the rest of the client's chain. */
    private static Response proceed(Interceptor.Chain chain, Request request, int index) throws IOException {
        Interceptor next;
        synchronized (OkHttpHooker.class) {
            // Only the lookup holds the lock, so interceptors run without it; an index past the
            // end means the installed list is exhausted.
            next = index < interceptors.size() ? interceptors.get(index) : null;
        }
        if (next == null) {
            return chain.proceed(request);
        }
        // Example: with interceptors [A, B], A's chain.proceed(r) goes to B with request r, and
        // B's proceed runs the real chain; request() returns the request for that step, and every
        // other Chain method goes to the real chain.
        return next.intercept((Interceptor.Chain) Proxy.newProxyInstance(Interceptor.Chain.class.getClassLoader(),
                new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> "proceed".equals(method.getName())
                        ? proceed(chain, (Request) args[0], index + 1)
                        : "request".equals(method.getName()) ? request : method.invoke(chain, args)));
    }
}
