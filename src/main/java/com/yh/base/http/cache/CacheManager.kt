/*
 * Holds the app-wide cache rules that CachedInterceptor reads per request; null disables mock mode
 * and body checks.
 */
package com.yh.base.http.cache

object CacheManager {
    var httpCacheConfigInterceptor: IHttpCacheConfigInterceptor? = null
        private set

    @JvmStatic
    fun setHttpCacheConfigInterceptor(interceptor: IHttpCacheConfigInterceptor?) {
        httpCacheConfigInterceptor = interceptor
    }
}
