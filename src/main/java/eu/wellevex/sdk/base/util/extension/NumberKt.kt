/*
 * Converts dp to pixels with the system display metrics, so at density 2.0, 8.toPx gives 16f.
 */
@file:JvmName("NumberKt")

package eu.wellevex.sdk.base.util.extension

import android.content.res.Resources
import android.util.TypedValue

val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
