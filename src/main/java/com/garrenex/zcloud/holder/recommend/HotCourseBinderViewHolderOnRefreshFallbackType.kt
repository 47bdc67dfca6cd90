package com.garrenex.zcloud.holder.recommend

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.Course

/**
 * Same type as HotCourseBinderViewHolderOnRefreshSuccessType, kept for the second parse step.
 */
class HotCourseBinderViewHolderOnRefreshFallbackType: TypeReference<AbsListResp<Course>>()
