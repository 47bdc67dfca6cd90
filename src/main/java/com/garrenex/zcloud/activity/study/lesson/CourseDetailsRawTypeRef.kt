/*
 * Lets fastjson parse into AbsResp<CourseDetails> by keeping the generic argument past type
 * erasure.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseDetails

class CourseDetailsRawTypeRef : TypeReference<AbsResp<CourseDetails>>() {
}
