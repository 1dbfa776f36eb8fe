/*
 * init reads the style's attrs from the context theme and passes the TypedArray to the subclass's
 * config.
 */
package eu.wellevex.sdk.base.ui.custom_notification

import android.content.Context
import android.content.res.TypedArray

abstract class BaseStyleComponent(private val context: Context) {
  abstract val style: Int
  abstract val attrs: IntArray
  abstract fun config(context: Context, typedArray: TypedArray)

  fun init() {
    val typedArray = context.theme.obtainStyledAttributes(style, attrs)
    try {
      config(context, typedArray)
    } finally {
      // This recycles the array even if config throws.
      typedArray.recycle()
    }
  }
}
