/*
 * Pairs an image code with its key, both as non-null strings.
 */
package com.garrenex.zcloud.bean.login

data class NumberVerifyCodeBean(val imageCodeImg: String, val imageCodeKey: String)
