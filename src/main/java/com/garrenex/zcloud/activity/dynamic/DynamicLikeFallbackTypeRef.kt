/*
 * Keeps AbsResp<DynamicLike> visible at runtime so fastjson can deserialize it despite type
 * erasure.
 */
package com.garrenex.zcloud.activity.dynamic

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicLike

class DynamicLikeFallbackTypeRef : TypeReference<AbsResp<DynamicLike>>()
