package com.yh.base.bean

/**
 * A failed request: the server's or the network's code and the message to show.
 */
data class Error(val code: Int, val msg: String)
