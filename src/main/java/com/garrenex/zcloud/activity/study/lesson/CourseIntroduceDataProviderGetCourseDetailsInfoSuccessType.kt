package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseSimpleDetail

/**
 * Type reference for parsing a response into AbsResp<CourseSimpleDetail>.
 */
class CourseIntroduceDataProviderGetCourseDetailsInfoSuccessType : TypeReference<AbsResp<CourseSimpleDetail>>() {

}
