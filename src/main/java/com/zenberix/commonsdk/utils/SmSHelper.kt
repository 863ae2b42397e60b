/*
 * getCode registers a ContentObserver on the SMS provider, and its callbacks run on the main
 * thread. Each change re-reads the inbox newest first and passes the code found in the top message
 * to the listener. The observer is unregistered on ON_DESTROY, which reaches it only when the
 * activity is a LifecycleOwner.
 */
package com.zenberix.commonsdk.utils

import android.app.Activity
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the SMS inbox while the activity lives and hands the code (4 to 6 digits) of the newest
 * message to the listener.
 */
object SmSHelper {
    /**
     * Greedy, so a longer run of digits yields its first six: "1234567" gives "123456".
     */
    private val CODE = Regex("\\d{4,6}")

    fun getCode(activity: Activity, listener: OnSmSHelperListener) {
        val resolver = activity.contentResolver
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            // Fires for any change under the SMS URI, so one message can deliver its code more
            // than once.
            override fun onChange(selfChange: Boolean) {
                resolver.query(Telephony.Sms.Inbox.CONTENT_URI, arrayOf(Telephony.Sms.BODY), null, null,
                    Telephony.Sms.DEFAULT_SORT_ORDER)?.use {
                    if (it.moveToFirst()) CODE.find(it.getString(0) ?: "")?.let { m -> listener.code(m.value) }
                }
            }
        }
        resolver.registerContentObserver(Telephony.Sms.CONTENT_URI, true, observer)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) resolver.unregisterContentObserver(observer)
            }
        })
    }

    interface OnSmSHelperListener {
        fun code(code: String)
    }
}
