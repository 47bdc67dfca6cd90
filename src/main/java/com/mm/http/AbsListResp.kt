/*
 * Models a paged list response read by fastjson through the annotated keys, with the page in data
 * and the status in ret.
 */
package com.mm.http

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AbsListResp<T> : Serializable {

    @JSONField(name = "data")
    var data: ListData<T>? = null
    @JSONField(name = "medalInfo")
    var medalInfo: List<MedalList>? = null
    @JSONField(name = "nowTime")
    var nowTime: String? = null
    @JSONField(name = "token")
    var token: String? = null
    @JSONField(name = "ret")
    var ret: String? = "-1"
    @JSONField(name = "retInfo")
    var retInfo: String? = ""

    val isSuccess: Boolean
        get() = ret == "0"

    class ListData<E> {
        @JSONField(name = "currCount")
        var currCount: Int = 0
        @JSONField(name = "totalCount")
        var totalCount: Int = 0
        @JSONField(name = "list")
        var list: List<E>? = null
    }
}
