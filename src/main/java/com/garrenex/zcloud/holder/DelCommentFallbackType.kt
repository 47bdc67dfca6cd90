/*
 * Fastjson type token that keeps the AbsResp<Any> generic type for deserialization.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class DelCommentFallbackType : TypeReference<AbsResp<Any>>()
