/*
 * Builds random strings of letters and digits, each character drawn independently through
 * SecureRandom; a length of 0 gives an empty string.
 */
package com.zenberix.commonsdk.utils

import java.security.SecureRandom

object EncryptionUtils {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    fun getRandomString(length: Int): String {
        return String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
    }
}
