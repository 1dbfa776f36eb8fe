/*
 * Builds a normal-style system typeface from a font family name string.
 */
package eu.wellevex.sdk.base.ui.utils

import android.graphics.Typeface

internal class NativeTypeface(
    val resource: String,
) : BaseTypeface {
    override fun resolveTypeface(): Typeface =
        Typeface.create(resource, Typeface.NORMAL)
}
