package com.zenberix.commonsdk.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount within min..max. Whole numbers under min pass while typing, as more digits may
 * follow; anything over max, or not a number, is refused.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {
    private val min = min.toDouble()
    private val max = max.toDouble()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (text.isEmpty()) return null
        val value = text.toDoubleOrNull() ?: return ""
        return if (value <= max && (value >= min || !text.contains('.'))) null else ""
    }
}
