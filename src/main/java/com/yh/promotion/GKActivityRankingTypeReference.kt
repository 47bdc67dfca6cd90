/*
 * Captures the same ranking-list response type as the fallback reference, for fastjson parsing.
 */
package com.yh.promotion

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.yh.promotion.bean.Ranking

class GKActivityRankingTypeReference : TypeReference<AbsResp<List<Ranking>>>() {
}
