/*
 * Formats money to two decimals, rounding half up, from the double's decimal text, so 2.675 gives
 * "2.68".
 */
package com.xp.core.common.tools.utils;

import java.math.BigDecimal;

/**
 * 金额格式化
 */
public class DoubleUtil {

    /**
     * 保留两位小数，四舍五入
     */
    public static String toFormatString(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
