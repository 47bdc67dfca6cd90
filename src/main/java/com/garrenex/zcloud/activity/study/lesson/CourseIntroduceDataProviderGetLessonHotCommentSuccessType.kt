package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.comment.HotComment

/**
 * 解析成bean数据的类
 */
class CourseIntroduceDataProviderGetLessonHotCommentSuccessType : TypeReference<AbsResp<List<HotComment>>>()
