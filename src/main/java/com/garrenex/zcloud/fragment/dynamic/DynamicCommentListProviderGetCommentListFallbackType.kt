/*
 * Fastjson type token that keeps the generic AbsListResp<DynamicComment> type at runtime for
 * parsing.
 */
package com.garrenex.zcloud.fragment.dynamic

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.circle.DynamicComment

class DynamicCommentListProviderGetCommentListFallbackType : TypeReference<AbsListResp<DynamicComment>>()
