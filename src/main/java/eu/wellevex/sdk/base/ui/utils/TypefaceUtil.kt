/*
 * Chooses a typeface source from a styled attribute: a font resource reference comes first, then a
 * plain family-name string, then the supplied default resource.
 */
package eu.wellevex.sdk.base.ui.utils

import android.content.Context
import android.content.res.TypedArray

import androidx.annotation.FontRes

internal class TypefaceUtil {

    companion object {

        fun font(
            context: Context,
            typedArray: TypedArray,
            styleField: Int,
            @FontRes defaultResource: Int,
        ): BaseTypeface = typedArray.getResourceId(styleField, 0).let { styleResource ->
            if (styleResource == 0) {
                // With no resource reference, the attribute may hold a family name such as
                // "sans-serif"; a missing value falls back to the default.
                typedArray.getString(styleField)
                    ?.let { fontFamily ->
                        NativeTypeface(fontFamily)
                    }
                    ?: let {
                        CustomTypeface(context, defaultResource)
                    }
            } else {
                CustomTypeface(context, styleResource)
            }
        }
    }

}
