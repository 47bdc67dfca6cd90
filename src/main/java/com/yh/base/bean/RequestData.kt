package com.yh.base.bean

/**
 * The state of one BaseViewModel request as the screen sees it: its flags (the top bit marks the
 * start, FLAG_CANCEL a cancel), the error if it failed and the action that retries it.
 */
class RequestData(val flag: Int, val error: Error? = null, val retry: (() -> Unit)? = null)
