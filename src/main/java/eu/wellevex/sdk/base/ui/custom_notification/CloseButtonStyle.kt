/*
 * Holds the close button's drawable and visibility, which init reads from the CloseButton style.
 */
package eu.wellevex.sdk.base.ui.custom_notification

import android.content.Context
import android.content.res.TypedArray

import eu.wellevex.sdk.base.R

class CloseButtonStyle(context: Context) : BaseStyleComponent(context) {
  var show: Boolean = false
  val DEFAULT_DRAWABLE = R.drawable.ic_close_white_24dp
  var drawableId = DEFAULT_DRAWABLE

  override val style = R.style.CloseButton

  override val attrs = R.styleable.CloseButton

  override fun config(context: Context, typedArray: TypedArray) {
    // A missing eid_drawable falls back to DEFAULT_DRAWABLE, not to the current drawableId.
    drawableId = typedArray
        .getResourceId(R.styleable.CloseButton_eid_drawable, DEFAULT_DRAWABLE)
    // A missing eid_show keeps the current show value.
    show = typedArray.getBoolean(R.styleable.CloseButton_eid_show, show)
  }
}
