/*
 * Converts between fen, whole hundredths held as a Long, and yuan text, using BigDecimal so that
 * no binary rounding creeps in.
 */
package com.zenberix.commonsdk.utils

import java.math.BigDecimal
import java.math.RoundingMode

object AmountUtil {

    /**
     * 分转元: 12345 -> "123.45"
     */
    fun changeF2Y(fen: Long): String {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString()
    }

    /**
     * 元转分: "123.45" -> "12345"; empty text is "0".
     */
    fun changeY2F(yuan: String): String {
        if (StringUtils.isEmpty(yuan)) return "0"
        // Extra decimals round half up, so "1.235" gives "124"; text that is not a number throws
        // NumberFormatException.
        return BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString()
    }
}
