/*
 * Decides, for each trigger string, whether the my-study request goes to the network. The string
 * itself is never read, and CoreEnv.apiCache.isExpired settles every case except a blank key or no
 * connection.
 */
package com.garrenex.zcloud.activity

import android.text.TextUtils

import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils

import io.reactivex.functions.Predicate

/**
 * 描述　我的学习数据缓存谓词
 */
class StudyTopActivityGetMineStudyCacheCheck<T>(private val cacheKey: String, private val cacheDuration: Long) : Predicate<String> {
    override fun test(it: String): Boolean {
        // A blank cache key skips the expiry check and always lets the request run.
        if (TextUtils.isEmpty(cacheKey)) return true
        // With no network the stream fails here rather than continuing.
        if (!NetworkUtils.isNetOk()) throw RuntimeException("Not Network")
        return CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
    }
}
