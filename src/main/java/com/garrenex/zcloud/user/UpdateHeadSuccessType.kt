/*
 * TypeReference subclass capturing AbsResp<Void>, a response whose payload holds no value.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class UpdateHeadSuccessType : TypeReference<AbsResp<Void>>()
