package com.garrenex.zcloud.holder

import com.mm.http.AbsResp

/**
 * 回复
 * */
class CourseCommentBinderViewHolderReplyCommentSuccessType : com.alibaba.fastjson.TypeReference<AbsResp<Void>>() {

}
