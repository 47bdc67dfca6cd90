/*
 * Keeps the full generic type AbsResp<PaperContent> so fastjson can parse a response into it.
 */
package com.garrenex.zcloud.activity.study.exam

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.exam.PaperContent

internal class PaperContentFallbackType : TypeReference<AbsResp<PaperContent>>()
