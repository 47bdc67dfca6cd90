/*
 * Fastjson type token capturing AbsResp<String> for typed deserialization.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class CollectionRemoveAllResultRef : TypeReference<AbsResp<String>>() {
}
