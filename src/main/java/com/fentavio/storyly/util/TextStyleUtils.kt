package com.fentavio.storyly.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Applying text bold or italic style for the given TextView.
 */
internal fun TextView.applyTextStyle(isBold: Boolean, isItalic: Boolean) {
    // The style is applied on top of the current typeface, so its font family is kept.
    when {
        isBold && isItalic -> setTypeface(typeface, Typeface.BOLD_ITALIC)
        isBold -> setTypeface(typeface, Typeface.BOLD)
        isItalic -> setTypeface(typeface, Typeface.ITALIC)
        else -> setTypeface(typeface, Typeface.NORMAL)
    }
}
