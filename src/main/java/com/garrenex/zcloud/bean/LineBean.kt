/*
 * Carries a single lineHeight value, which defaults to 1 when not changed.
 */
package com.garrenex.zcloud.bean

class LineBean {
    var lineHeight = 1
}
