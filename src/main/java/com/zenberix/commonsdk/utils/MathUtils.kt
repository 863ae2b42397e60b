/*
 * Converts an integer amount in fen to yuan, for example 1234 becomes 12.34.
 */
package com.zenberix.commonsdk.utils

import java.math.BigDecimal

object MathUtils {

    /**
     * 分转元
     * int -> double
     */
    fun fen2Yuan(fen: Int): Double {
        return BigDecimal(fen).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
