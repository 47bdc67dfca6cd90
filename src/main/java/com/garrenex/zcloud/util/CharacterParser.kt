/*
 * Builds a pinyin key for a string along one of two paths chosen by SDK level. Newer systems use
 * an ICU transform with spaces removed. Older systems look up each character's two-byte GB2312
 * code in a sorted boundary table to get its initial. One shared instance is created lazily
 * through getInstance().
 */
package com.garrenex.zcloud.util

import android.icu.text.Transliterator
import android.os.Build
import java.nio.charset.Charset
import java.util.Locale

/**
 * Turns Chinese text into pinyin (lower case, no tones, syllables run together) for sorting and
 * grouping by initial letter. On Android 10 and later the system transliterator gives the full
 * spelling; before that each Chinese character gives just its initial letter, found from its
 * GB2312 code. Characters that are not Chinese are kept as they are.
 */
class CharacterParser private constructor() {

    fun getSelling(chs: String?): String {
        // Null and empty input both give "".
        if (chs.isNullOrEmpty()) return ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return transliterator.transliterate(chs).replace(" ", "").lowercase(Locale.ROOT)
        }
        val out = StringBuilder()
        for (c in chs) out.append(initialOf(c) ?: c)
        return out.toString()
    }

    /**
     * Lazy, so it is only built on Android 10 and later, where getSelling uses it.
     */
    private val transliterator: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    private fun initialOf(c: Char): Char? {
        if (c.code < 0x80) return null
        val bytes = c.toString().toByteArray(GB2312)
        if (bytes.size != 2) return null
        // Reads the two bytes as one big-endian code: the lead byte times 256 plus the trail byte.
        val code = (bytes[0].toInt() and 0xff) * 256 + (bytes[1].toInt() and 0xff)
        // Scans from the top and takes the letter at the index of the highest boundary not above
        // code. Codes below the first boundary, or past LAST_LEVEL1, give null and the character
        // is kept.
        for (i in BOUNDARIES.indices.reversed()) {
            if (code >= BOUNDARIES[i]) return if (code <= LAST_LEVEL1) LETTERS[i] else null
        }
        return null
    }

    companion object {
        private val GB2312: Charset = Charset.forName("GB2312")
        /** First GB2312 code of each initial among the level-1 characters (sorted by pinyin). */
        private val BOUNDARIES = intArrayOf(0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1)
        /**
         * Holds one letter per boundary, paired by index, so both arrays hold the same count (23).
         */
        private val LETTERS = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z')
        private const val LAST_LEVEL1 = 0xD7F9

        private val sInstance by lazy { CharacterParser() }

        @JvmStatic
        fun getInstance(): CharacterParser = sInstance
    }
}
