/*
 * Subclassing TypeReference keeps AbsResp<LessonInfo> past type erasure for fastjson's parser.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.LessonInfo

class LessonHelperGetLessonInfoSuccessType : TypeReference<AbsResp<LessonInfo>>()
