/*
 * Logs to logcat; a null message is written as the text "null" through toString.
 */
package com.zenberix.commonsdk.utils

import android.util.Log

object LogUtil {

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
