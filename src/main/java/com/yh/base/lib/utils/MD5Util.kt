/*
 * Hashes the UTF-8 bytes of text through SecurityUtil.getMD5, so equal texts give the same
 * 32-character hash whatever the default charset.
 */
package com.yh.base.lib.utils


object MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text.
     */
    @JvmStatic
    fun stringMD5(text: String): String = SecurityUtil.getMD5(text.toByteArray(Charsets.UTF_8))
}
