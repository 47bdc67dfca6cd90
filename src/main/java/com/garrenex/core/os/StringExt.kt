/*
 * Validates phone-number, SMS-code and password input from Editable fields using length and digit
 * checks. It also formats strings as dates, or as compact counts in units of 万.
 */
package com.garrenex.core.os

import android.text.Editable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * 判断是否是手机号
 */
fun Editable.isPhone(): Boolean {
    // 如果字符串长度不为11位，不是手机号码
    if (length != 11) {
        return false
    }
    // 字符串不全是数字，不是手机号码
    val str = toString()
    // matches() needs the whole text to be digits, so with the length already fixed at 11, one
    // letter anywhere fails here.
    if (!Pattern.compile("[0-9]*").matcher(str).matches()) {
        return false
    }
    // 字符串不以1开头，不是手机号码
    if (!startsWith("1")) {
        return false
    }
    return true
}

fun Editable.checkSMSCode(): Boolean{
    // 验证码长度需为4~8位，且是数字
    if (length < 4 || length > 8) {
        return false
    }
    // 字符串不全是数字，不是验证码
    val str = toString()
    if (!Pattern.compile("[0-9]*").matcher(str).matches()) {
        return false
    }
    return true
}

fun Editable.checkPassword(): Boolean {
    // 密码长度需为6~20位
    return length in 6..20
}

fun String.toDateString(format: String): String {
    val sdf = SimpleDateFormat(format)
    // Date(String) parses the receiver as date text, and text it cannot parse throws
    // IllegalArgumentException.
    return sdf.format(Date(this))
}

fun String.toMaxValue(): String {
    var result = this
    try {
        // Text that is not an integer throws here and is returned unchanged. For example, "25000"
        // becomes "2.5万", while "10000" stays as it is because the test is strictly greater.
        if (this.toInt() > 10000) {
            result = String.format("%.1f", (this.toFloat() / 10000f)) + "万"
        }
    } catch (e: Exception) {}

    return result
}
