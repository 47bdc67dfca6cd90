/*
 * Watches for inbox changes and reads the newest message body, then posts its first standalone
 * six-digit number to the handler as message what 100. onChange runs on the handler's thread
 * because the handler is passed to ContentObserver.
 */
package com.garrenex.zcloud.user.login.verifycode

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import java.util.regex.Pattern

/**
 *
 * @describe 监听短信监听获取短信验证码
 */
class SMSContentObserver(val context: Context, val handler: Handler) :
    ContentObserver(handler) {
    val mUri = Uri.parse("content://sms/inbox")

    // 此处为6位数字验证码
    val mPattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)")
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        var content: String? = null
        // 查询对应收件箱的短信
        val cursor = context.contentResolver.query(
            mUri,
            arrayOf("_id", "address", "body"),
            null,
            null,
            "date desc"
        )
        // 取最新的一条短信
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            // 获取短信内容
            content = cursor.getString(cursor.getColumnIndex("body"))
        }
        // The cursor is closed on every path, whether or not a row was read.
        cursor?.close()
        // 这个对象是用来处理消息的
        val msg = handler.obtainMessage()
        // 如果短信内容不为空的话
        if (content != null) {
            // In "code 123456." the six digits match, but in "1234567" nothing matches because the
            // lookarounds reject a digit on either side.
            val matcher = mPattern.matcher(content)
            if (matcher.find()) { //匹配短信中的验证码
                msg.obj = matcher.group(0)
                // The value 100 lets the handler tell a code message apart from its other
                // messages.
                msg.what = 100
                handler.sendMessage(msg)
            }
        }
    }

}
