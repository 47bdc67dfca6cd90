/*
 * Gives fastjson the full generic type AbsResp<Void> for parsing responses.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp

/**
 * Subclassing keeps the type argument available at runtime despite erasure.
 */
class CourseCommentBinderViewHolderReplyCommentFallbackType : com.alibaba.fastjson.TypeReference<AbsResp<Void>>() {

}
