/*
 * Captures the full generic type AbsResp<String> so fastjson can parse into it.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

/**
 * Subclassing keeps the String type argument, which erasure would otherwise drop.
 */
class UserInfoActivityOnSaveSuccessType : TypeReference<AbsResp<String>>() {
}
