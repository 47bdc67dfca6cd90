/*
 * Fastjson type token for AbsListResp<DynamicComment>, so fastjson can see the list's element type
 * at runtime.
 */
package com.garrenex.zcloud.fragment.dynamic

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.circle.DynamicComment

class DynamicCommentListProviderGetCommentListSuccessType : TypeReference<AbsListResp<DynamicComment>>()
