/*
 * Holds a test title, lesson text and exercise text, each null until assigned.
 */
package com.garrenex.zcloud.bean

class TestDetail {
    var testTitle: String? = null
    var lessonText: String? = null
    var exercise: String? = null
}
