/*
 * Sets a TextView's line break strategy to simple on API 23 and above.
 */
package com.fentavio.storyly.util

import android.annotation.SuppressLint
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.Layout
import android.widget.TextView

/**
 * The lint suppression covers assigning the LineBreaker constant to breakStrategy.
 */
@SuppressLint("WrongConstant")
internal fun TextView.applyLineBreakStrategy() {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }
}
