/*
 * Null-tolerant checks and labels for any object. getObjectMemoryAddress gives text such as
 * com.app.Foo@1a2b3c, which YHFragmentLifecycleCallbacks joins into event addresses.
 */
package com.yh.base.lib.utils

object StringUtils {

    /**
     * True for null, an empty text, collection, map or array.
     */
    @JvmStatic
    fun isEmpty(value: Any?): Boolean = when (value) {
        // A type not listed, such as a number or an IntArray, is never empty.
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        is Array<*> -> value.isEmpty()
        else -> false
    }

    /**
     * Class name and identity hash of obj, the same text Object.toString gives by default; "null"
     * for null.
     */
    @JvmStatic
    fun getObjectMemoryAddress(obj: Any?): String =
        if (obj == null) "null" else obj.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(obj))
}
