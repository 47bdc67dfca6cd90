/*
 * Keeps the generic type AbsListResp<StudyHItemBean.HistoryCourse> at runtime through a
 * TypeReference subclass, for fastjson deserialization.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.StudyHItemBean

class LastStudyRespType : TypeReference<AbsListResp<StudyHItemBean.HistoryCourse>>()
