/*
 * Fastjson type token for parsing a list response of Course items.
 */
package com.garrenex.zcloud.holder.recommend

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.Course

class HotCourseBinderViewHolderOnRefreshSuccessType : TypeReference<AbsListResp<Course>>()
