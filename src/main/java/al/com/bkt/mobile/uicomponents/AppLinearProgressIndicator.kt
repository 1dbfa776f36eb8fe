/*
 * A Material LinearProgressIndicator with JVM overload constructors so XML layouts can inflate it,
 * defaulting to the Material linearProgressIndicatorStyle theme attribute.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes

import com.google.android.material.progressindicator.LinearProgressIndicator

class AppLinearProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.google.android.material.R.attr.linearProgressIndicatorStyle
) : LinearProgressIndicator(context, attrs, defStyleAttr)
