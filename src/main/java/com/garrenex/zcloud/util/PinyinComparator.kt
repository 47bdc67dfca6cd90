/*
 * Comparator that sorts areas into letter groups, followed by the non-letter group.
 */
package com.garrenex.zcloud.util

import com.garrenex.zcloud.bean.AreaCodeBean

/**
 * Orders areas by the initial letter of their name (sortLetters): A to Z, then anything that is
 * not a letter ("#").
 */
class PinyinComparator : Comparator<AreaCodeBean> {

    override fun compare(o1: AreaCodeBean, o2: AreaCodeBean): Int {
        val a = o1.sortLetters ?: ""
        val b = o2.sortLetters ?: ""
        val aLetter = a.length == 1 && a[0] in 'A'..'Z'
        val bLetter = b.length == 1 && b[0] in 'A'..'Z'
        // "B" sorts before "#" (-1), and "A" against "C" goes to compareTo. Two non-letters, such
        // as "#" and null (read as ""), also go to compareTo, so "" comes first. "AB" and
        // lowercase letters count as non-letters.
        return when {
            aLetter && !bLetter -> -1
            !aLetter && bLetter -> 1
            else -> a.compareTo(b)
        }
    }
}
