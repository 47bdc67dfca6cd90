/*
 * Digests the bytes with a new MessageDigest on each call and formats every byte as two hex
 * digits, giving 32 characters.
 */
package com.yh.base.lib.utils

import java.security.MessageDigest

object SecurityUtil {

    /**
     * Lower-case hex MD5 of bytes.
     */
    @JvmStatic
    fun getMD5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { String.format("%02x", it) }
}
