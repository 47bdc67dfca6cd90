/*
 * Subclasses TypeReference so fastjson sees the full type
 * AbsListResp<StudyHItemBean.HistoryCourse> at runtime, not an erased AbsListResp.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.StudyHItemBean

class LastStudyRespFallbackType : TypeReference<AbsListResp<StudyHItemBean.HistoryCourse>>()
