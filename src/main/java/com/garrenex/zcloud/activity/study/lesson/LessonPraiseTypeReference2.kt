/*
 * Subclassing preserves AbsResp<Void>'s generic argument so fastjson can deserialize into it.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class LessonPraiseTypeReference2: TypeReference<AbsResp<Void>>()
