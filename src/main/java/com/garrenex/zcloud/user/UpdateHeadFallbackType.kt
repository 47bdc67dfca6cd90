/*
 * Captures the generic type AbsResp<Void> so fastjson can rebuild it despite erasure.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class UpdateHeadFallbackType : TypeReference<AbsResp<Void>>()
