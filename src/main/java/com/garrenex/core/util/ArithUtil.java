/*
 * Converts each double through its shortest decimal string before BigDecimal arithmetic, so
 * sub(1.0, 0.9) gives 0.1 instead of 0.09999999999999998.
 */
package com.garrenex.core.util;

import java.math.BigDecimal;

/**
 * Exact sums and differences of prices (doubles added as decimals, so 0.1 + 0.2 is 0.3).
 */
public class ArithUtil {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
