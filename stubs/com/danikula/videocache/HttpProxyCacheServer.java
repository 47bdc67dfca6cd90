// Stand-in for AndroidVideoCache's local caching proxy: no proxy runs here, so a video is played
// straight from its own address.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    /**
     * The address comes back unchanged, unlike the library, which hands back the address of its
     * local caching proxy.
     */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
