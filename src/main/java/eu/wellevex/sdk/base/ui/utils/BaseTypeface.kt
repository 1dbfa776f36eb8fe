/*
 * Contract for getting a Typeface regardless of how the font is loaded.
 */
package eu.wellevex.sdk.base.ui.utils

import android.graphics.Typeface

internal interface BaseTypeface {
    fun resolveTypeface(): Typeface
}
