/*
 * Serializable record of one circle. The two-argument constructor sets only the id and the name,
 * leaving the other strings null and selected false.
 */
package com.garrenex.zcloud.bean.circle

import java.io.Serializable

class Circle : Serializable {

    var circleId: String? = null
    var circleName: String? = null
    var circleCover: String? = null
    //简介
    var circleSynopsis: String? = null
    //圈子下的友子数
    var societyCount: String? = null
    //是否选中
    var selected: Boolean = false

    constructor() {}

    constructor(circleId: String, circleName: String) {
        this.circleId = circleId
        this.circleName = circleName
    }
}
