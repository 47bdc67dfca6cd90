/*
 * Wraps an integer type that defaults to 0 when the argument is omitted.
 */
package com.garrenex.zcloud.bean

class LoadBean(var type: Int = 0)
