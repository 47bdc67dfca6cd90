/*
 * Keeps the generic type AbsResp<List<Ranking>> available at runtime for fastjson parsing.
 */
package com.yh.promotion

import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.yh.promotion.bean.Ranking

class GKRankDataProviderBindNetDataSuccessType : TypeReference<AbsResp<List<Ranking>>>()
