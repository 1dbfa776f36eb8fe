/*
 * Resolves a font bundled as an app font resource, identified by its resource id, through the
 * support library's font loader.
 */
package eu.wellevex.sdk.base.ui.utils

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

internal class CustomTypeface(
    val context: Context,
    @FontRes val resource: Int,
) : BaseTypeface {
    override fun resolveTypeface(): Typeface =
        ResourcesCompat.getFont(context, resource)!!
}
