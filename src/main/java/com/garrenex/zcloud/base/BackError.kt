package com.garrenex.zcloud.base

/**
 * Why a list page failed to load: the server's code and message, and the exception if there was
 * one.
 */
class BackError(val code: String?, val message: String?, val cause: Throwable?)
