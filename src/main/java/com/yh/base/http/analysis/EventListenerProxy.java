/*
 * Fans each OkHttp call event out to a list of registered EventListeners, so several listeners can
 * observe one client. Every override first calls the base EventListener method, then forwards the
 * same arguments to each registered listener in registration order. register skips a listener the
 * list already contains, judged by equals, and returns this so registrations can be chained.
 */
package com.yh.base.http.analysis;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class EventListenerProxy extends EventListener {
    /**
     * Dispatch follows insertion order, and entries are never removed.
     */
    private List<EventListener> listeners = new ArrayList<>();

    /**
     * A duplicate registration is a no-op, so no listener is notified twice for one event.
     * Chaining works like new EventListenerProxy().register(a).register(b).
     */
    public EventListenerProxy register(EventListener listener) {
        if (listeners.contains(listener)) {
            return this;
        }
        listeners.add(listener);
        return this;
    }

    /**
     * AnalysisEventListener removes and reports its record on this event.
     */
    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Listeners run one after another on the calling thread; if one throws, the rest miss this
        // event.
        for (EventListener listener : listeners) {
            listener.callEnd(call);
        }
    }

    /**
     * AnalysisEventListener builds its failure report on this event.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        for (EventListener listener : listeners) {
            listener.callFailed(call, ioe);
        }
    }

    /**
     * AnalysisEventListener records phases only for calls it saw start, so this must reach it
     * first.
     */
    @Override
    public void callStart(Call call) {
        super.callStart(call);
        for (EventListener listener : listeners) {
            listener.callStart(call);
        }
    }

    /**
     * Ends the TCP connect that AnalysisEventListener turns into cn.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        for (EventListener listener : listeners) {
            listener.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
    }

    /**
     * Forwarded as is; AnalysisEventListener leaves it as a no-op.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        for (EventListener listener : listeners) {
            listener.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        for (EventListener listener : listeners) {
            listener.connectStart(call, inetSocketAddress, proxy);
        }
    }

    /**
     * Reaches only listeners that override it; AnalysisEventListener does not.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        for (EventListener listener : listeners) {
            listener.connectionAcquired(call, connection);
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        for (EventListener listener : listeners) {
            listener.connectionReleased(call, connection);
        }
    }

    /**
     * Closes the DNS timing that AnalysisEventListener turns into dns.
     */
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        for (EventListener listener : listeners) {
            listener.dnsEnd(call, domainName, inetAddressList);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        for (EventListener listener : listeners) {
            listener.dnsStart(call, domainName);
        }
    }

    /**
     * Closes the upload timing used for re.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        for (EventListener listener : listeners) {
            listener.requestBodyEnd(call, byteCount);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        for (EventListener listener : listeners) {
            listener.requestBodyStart(call);
        }
    }

    /**
     * AnalysisEventListener only logs this.
     */
    @Override
    public void requestFailed(Call call, IOException ioe) {
        super.requestFailed(call, ioe);
        for (EventListener listener : listeners) {
            listener.requestFailed(call, ioe);
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        for (EventListener listener : listeners) {
            listener.requestHeadersEnd(call, request);
        }
    }

    /**
     * Sets the rs timestamp that AnalysisEventListener's callEnd requires.
     */
    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        for (EventListener listener : listeners) {
            listener.requestHeadersStart(call);
        }
    }

    /**
     * Closes the response timing used for resp.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        for (EventListener listener : listeners) {
            listener.responseBodyEnd(call, byteCount);
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        for (EventListener listener : listeners) {
            listener.responseBodyStart(call);
        }
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
        super.responseFailed(call, ioe);
        for (EventListener listener : listeners) {
            listener.responseFailed(call, ioe);
        }
    }

    /**
     * Carries the Response, from which AnalysisEventListener takes the status code and protocol.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        for (EventListener listener : listeners) {
            listener.responseHeadersEnd(call, response);
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        for (EventListener listener : listeners) {
            listener.responseHeadersStart(call);
        }
    }

    /**
     * Closes the TLS timing used for tls.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        for (EventListener listener : listeners) {
            listener.secureConnectEnd(call, handshake);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        for (EventListener listener : listeners) {
            listener.secureConnectStart(call);
        }
    }

}
