/*
 * Subclassing TypeReference keeps the AbsResp<PaperContent> type argument available for fastjson
 * parsing.
 */
package com.garrenex.zcloud.activity.study.exam

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.exam.PaperContent

internal class RetryPaperContentType : TypeReference<AbsResp<PaperContent>>()
