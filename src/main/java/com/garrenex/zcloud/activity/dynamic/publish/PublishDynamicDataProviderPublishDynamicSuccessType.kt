/*
 * fastjson type token for an AbsResp&lt;Void&gt; publish success response.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

class PublishDynamicDataProviderPublishDynamicSuccessType : TypeReference<AbsResp<Void>>() {}
