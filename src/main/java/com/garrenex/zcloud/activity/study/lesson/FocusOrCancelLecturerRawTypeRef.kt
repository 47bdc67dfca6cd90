/*
 * Lets fastjson parse into AbsResp<JSONObject> by keeping the generic argument past type erasure.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class FocusOrCancelLecturerRawTypeRef : TypeReference<AbsResp<JSONObject>>() {
}
