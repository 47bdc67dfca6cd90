/*
 * Models a single-object response read by fastjson, with the payload in data and the status in
 * ret.
 */
package com.mm.http

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AbsResp<T> : Serializable {

    @JSONField(name = "data")
    var data: T? = null
    @JSONField(name = "medalInfo")
    var medalInfo: List<MedalList>? = null
    @JSONField(name = "token")
    var token: String? = null
    @JSONField(name = "type")
    var type: Int? = null
    /**
     * The "-1" default keeps isSuccess false unless the body sends "0".
     */
    @JSONField(name = "ret")
    var ret: String? = "-1"
    @JSONField(name = "retInfo")
    var retInfo: String? = ""

    val isSuccess: Boolean
        get() = ret == "0"
}
