/*
 * Fastjson type token that keeps the AbsResp<Void> generic type for deserialization.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class CourseHotCommentBinderViewHolderReplyCommentSuccessType : TypeReference<AbsResp<Void>>()
