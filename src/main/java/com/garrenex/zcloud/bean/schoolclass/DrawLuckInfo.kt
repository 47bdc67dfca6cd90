package com.garrenex.zcloud.bean.schoolclass

/**
 * 福袋
 */
class DrawLuckInfo {
    var prizeTitle: String? = null//福袋名
    var prizeScore: String? = null//中奖分值
    var prizeId: String? = null//商品id
    var prizeType: String? = null//	奖品类型（1:实物 2:商品 3:分值）
    var drawUrl: String? = null//抽奖获奖图片
    var isDraw: String? = null// 是否可以抽奖（1:抽奖 0:继续加载）
    /**
     * Both values are kept as strings, so callers compare against text such as "1", not numbers.
     */
    var billId: String? = null//billid用于抽奖
}
