/*
 * Subclassing TypeReference keeps AbsResp<JSONObject> readable at runtime for fastjson to
 * deserialize into.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class FocusOrCancelLecturerTypeRef : TypeReference<AbsResp<JSONObject>>() {

}
