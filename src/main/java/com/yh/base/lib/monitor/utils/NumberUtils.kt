package com.yh.base.lib.monitor.utils

import java.math.BigDecimal

object NumberUtils {
    /**
     * 保留n位小数，四舍五入
     *
     * @param number 要保留的数值
     * @param scale  小数点右边的位数
     * @return 保留后的数值
     */
    fun decimalDouble(number: Double, scale: Int): Double {
        // BigDecimal(Double) keeps the exact binary value, so a value such as 2.675 may round down
        // at scale 2; NaN or infinite input throws.
        val b = BigDecimal(number)
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble() // 保留scale位小数，四舍五入.
    }
}
