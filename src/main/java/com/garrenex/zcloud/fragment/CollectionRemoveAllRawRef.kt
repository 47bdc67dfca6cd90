/*
 * Fastjson type token keeping AbsResp<String> generics during parsing.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class CollectionRemoveAllRawRef : TypeReference<AbsResp<String>>() {
}
