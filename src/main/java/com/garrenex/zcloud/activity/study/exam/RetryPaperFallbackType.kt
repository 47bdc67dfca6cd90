/*
 * Another fastjson TypeReference that holds the generic type AbsResp<PaperContent> for parsing.
 */
package com.garrenex.zcloud.activity.study.exam

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.exam.PaperContent

internal class RetryPaperFallbackType : TypeReference<AbsResp<PaperContent>>()
