/*
 * Keeps the parameterized type AbsResp<GrowLastCaseInfo> at runtime through a TypeReference
 * subclass, so fastjson can deserialize into it.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.grow.GrowLastCaseInfo

class GrowLastCaseRespType : TypeReference<AbsResp<GrowLastCaseInfo>>()
