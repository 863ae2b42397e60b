/*
 * Adds a vertical divider between the rows of a RecyclerView.
 */
package com.zenberix.commonsdk.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewLineUtil {

    /**
     * Adds a vertical list divider drawn with the given drawable.
     */
    fun drawLine(context: Context?, recyclerView: RecyclerView, drawableRes: Int) {
        // A null context falls back to the RecyclerView's own context.
        val c = context ?: recyclerView.context
        val decoration = DividerItemDecoration(c, DividerItemDecoration.VERTICAL)
        // If getDrawable returns null, the decoration keeps the default divider it takes from the
        // theme.
        ContextCompat.getDrawable(c, drawableRes)?.let { decoration.setDrawable(it) }
        recyclerView.addItemDecoration(decoration)
    }
}
