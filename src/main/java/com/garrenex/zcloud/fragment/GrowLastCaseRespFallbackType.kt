/*
 * Subclasses fastjson's TypeReference so the full type AbsResp<GrowLastCaseInfo> survives erasure
 * and can be used for parsing.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.grow.GrowLastCaseInfo

class GrowLastCaseRespFallbackType : TypeReference<AbsResp<GrowLastCaseInfo>>()
