/*
 * Subclassing TypeReference keeps AbsResp<CourseDetails> readable at runtime for fastjson to
 * deserialize into.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseDetails

class CourseDetailsTypeRef : TypeReference<AbsResp<CourseDetails>>() {

}
