package com.garrenex.zcloud.holder

import com.mm.http.AbsResp

/**
 * 回复
 * */
class CourseCommentBinderViewHolderReplyCommentInlinedPostClosure3x1 : com.alibaba.fastjson.TypeReference<AbsResp<Void>>() {

}
