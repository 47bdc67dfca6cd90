package com.garrenex.zcloud.holder.recommend

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.Course

/**
 * Same type as the 1x3x1 reference, kept for the second parse step.
 */
class HotCourseBinderViewHolderOnRefreshSpecialInlinedPostClosure1x3x2: TypeReference<AbsListResp<Course>>()
