/*
 * Subclass keeps the generic type AbsResp<Void> available for fastjson parsing.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class LessonPraiseTypeReference1: TypeReference<AbsResp<Void>>()
