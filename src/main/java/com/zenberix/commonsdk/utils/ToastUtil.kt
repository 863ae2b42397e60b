/*
 * Shows short or long toasts with the context returned by AppLifecyclesImpl.getContext, so callers
 * need no context of their own.
 */
package com.zenberix.commonsdk.utils

import android.widget.Toast
import com.zenberix.commonsdk.core.AppLifecyclesImpl

object ToastUtil {

    fun showShortToast(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    fun showLongToast(msg: String?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: String?, duration: Int) {
        Toast.makeText(AppLifecyclesImpl.getContext(), msg, duration).show()
    }
}
