/*
 * Captures AbsResp<DynamicLike> the same way as DynamicLikeFallbackTypeRef; fastjson reads the
 * type argument from the superclass.
 */
package com.garrenex.zcloud.activity.dynamic

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicLike

class DynamicLikeTypeRef : TypeReference<AbsResp<DynamicLike>>()
