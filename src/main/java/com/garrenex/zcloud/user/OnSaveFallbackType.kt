/*
 * Subclassing fastjson's TypeReference keeps AbsResp<String> available to parsing despite type
 * erasure.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class OnSaveFallbackType : TypeReference<AbsResp<String>>()
