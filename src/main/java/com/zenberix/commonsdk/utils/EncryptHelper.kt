package com.zenberix.commonsdk.utils

import java.security.MessageDigest

object EncryptHelper {

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    fun getSign(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
