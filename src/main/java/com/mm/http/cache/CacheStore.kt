/*
 * getStore hands out one store per name, and each store maps a key to a file named by the MD5 of
 * the key in hex. cacheTransform and putCacheObj write through write, while readCache, hasCache
 * and isExpired all go through read. Both are synchronized on the store, so a read and a write of
 * one store never overlap; stores with different names share no lock.
 */
package com.mm.http.cache

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Disk cache of API answers, one JSON file per key under the app's cache folder: the first line
 * holds the write time, the rest the value.
 */
class CacheStore private constructor(private val dir: File) {

    companion object {
        private val stores = HashMap<String, CacheStore>()

        @JvmStatic
        fun getStore(name: String, context: Context): CacheStore = synchronized(stores) {
            // getOrPut under the map's lock gives two callers of one name the same store; context
            // is used only on first creation, and write creates the folder lazily.
            stores.getOrPut(name) { CacheStore(File(context.cacheDir, "cache_$name")) }
        }
    }

    private fun file(key: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        // BigInteger(1, md5) reads the digest as positive and %032x pads it, so a digest with
        // leading zero bytes still yields a 32-character name.
        return File(dir, String.format("%032x", BigInteger(1, md5)))
    }

    @Synchronized
    private fun read(key: String?): Pair<Long, String>? {
        if (TextUtils.isEmpty(key)) return null
        val f = file(key!!)
        if (!f.isFile) return null
        val text = f.readText()
        val split = text.indexOf('\n')
        if (split < 0) return null
        // A missing newline means no entry; a first line that is not a number becomes time 0,
        // which isExpired sees as older than any usual duration.
        return Pair(text.substring(0, split).toLongOrNull() ?: 0L, text.substring(split + 1))
    }

    @Synchronized
    private fun write(key: String, value: Any?, time: Long) {
        if (TextUtils.isEmpty(key)) return
        dir.mkdirs()
        file(key).writeText(time.toString() + "\n" + JSON.toJSONString(value))
    }

    fun hasCache(key: String?): Boolean = read(key) != null

    /**
     * True when there is no entry for key or it is older than duration milliseconds.
     */
    fun isExpired(key: String?, duration: Long): Boolean {
        val entry = read(key) ?: return true
        // Example: an entry written at 1000 and checked at 61000 with duration 60000 gives 60000 >
        // 60000, which is false, so an entry exactly duration old is still fresh.
        return System.currentTimeMillis() - entry.first > duration
    }

    /**
     * Emits the cached value parsed as clz, or completes empty when there is none.
     */
    fun <T> readCache(key: String?, clz: Class<T>): Flowable<T> = Flowable.defer {
        val entry = read(key)
        // defer reads the file at subscription time; a stored null is saved as the text null,
        // parses back to null, and completes empty like a missing entry.
        val value = if (entry == null) null else JSON.parseObject(entry.second, clz)
        if (value == null) Flowable.empty() else Flowable.just(value)
    }

    /**
     * Writes every item that passes through to the cache under key; an empty key caches nothing.
     */
    fun <T> cacheTransform(key: String?): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        if (TextUtils.isEmpty(key)) upstream else upstream.doOnNext { write(key!!, it, System.currentTimeMillis()) }
    }

    /**
     * Here the write runs on the IO scheduler, and the emitted CacheObj carries the same time that
     * went into the file.
     */
    fun <T> putCacheObj(key: String, value: T): Flowable<CacheObj<Any>> = Flowable.fromCallable {
        val time = System.currentTimeMillis()
        write(key, value, time)
        CacheObj<Any>(key, value as Any?, time)
    }.subscribeOn(Schedulers.io())
}
