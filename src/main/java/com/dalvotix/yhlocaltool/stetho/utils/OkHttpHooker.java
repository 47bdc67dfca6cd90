package com.dalvotix.yhlocaltool.stetho.utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * Holds the event listener factory and the network interceptors that the developer tool installs
 * for OkHttp clients.
 */
public class OkHttpHooker {
    private static EventListener.Factory eventListenerFactory;
    private static final List<Interceptor> interceptors = new ArrayList<>();

    public static synchronized void installEventListenerFactory(EventListener.Factory factory) {
        eventListenerFactory = factory;
    }

    public static synchronized void installInterceptor(Interceptor interceptor) {
        for (Interceptor installed : interceptors) {
            if (installed.getClass() == interceptor.getClass()) {
                return;
            }
        }
        interceptors.add(interceptor);
    }
}
