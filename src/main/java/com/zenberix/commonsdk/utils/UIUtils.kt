package com.zenberix.commonsdk.utils

import android.content.Context

object UIUtils {
    /**
     * Convert dp to pixel equivalents
     * @param dpValue dp Value
     * @return px Value
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        var ret = 0
        // A null context skips the conversion and returns 0.
        if (context != null) {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3dp at
            // density 1.5 gives 4.5 + 0.5, which is 5.
            ret = (dpValue * scale + 0.5f).toInt()
        }
        return ret
    }

    /**
     * Convert px to dp equivalents
     *
     * @param pxValue px Value
     * @return dp Value
     */
    fun px2dip(context: Context?, pxValue: Float): Int {
        var ret = 0
        if (context != null) {
            val scale = context.resources.displayMetrics.density
            // Same rounding in reverse: 5px at density 1.5 gives 3.33 + 0.5, which is 3.
            ret = (pxValue / scale + 0.5f).toInt()
        }
        return ret
    }
}
