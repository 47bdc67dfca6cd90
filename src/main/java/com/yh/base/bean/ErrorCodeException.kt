/*
 * message is read from msg on every access, so setting msg after construction changes the thrown
 * message.
 */
package com.yh.base.bean

/**
 * Thrown by a response converter when the server answers with a failure code; BaseViewModel
 * reports it with this code and message.
 */
class ErrorCodeException : RuntimeException() {
    var code: Int = 0
    var msg: String = ""

    override val message: String
        get() = msg
}
