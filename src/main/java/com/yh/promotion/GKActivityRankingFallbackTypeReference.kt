/*
 * Holds the generic ranking-list response type so fastjson can parse it despite type erasure.
 */
package com.yh.promotion

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.yh.promotion.bean.Ranking

class GKActivityRankingFallbackTypeReference : TypeReference<AbsResp<List<Ranking>>>() {
}
