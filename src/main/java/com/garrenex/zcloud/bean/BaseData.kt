/*
 * Open, Serializable base for a titled list of items of type T, where datas stays null until
 * assigned.
 */
package com.garrenex.zcloud.bean

import java.io.Serializable

open class BaseData<T>: Serializable {

    open var cardTitle: String = ""
    /**
     * Returns cardTitle unless a subclass overrides it with a fixed title, as NewCourseBean does.
     */
    open val cTitle: String
        get() = cardTitle

    var datas :List<T>? = null
}
