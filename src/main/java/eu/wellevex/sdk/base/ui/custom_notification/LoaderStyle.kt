/*
 * Holds the loader's visibility, background color, text font and text color, which init reads from
 * the Loader style; textFont is lateinit, so it must not be read before init runs.
 */
package eu.wellevex.sdk.base.ui.custom_notification

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface

import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.ui.utils.TypefaceUtil

class LoaderStyle(context: Context) : BaseStyleComponent(context) {
  var show: Boolean = true
  val DEFAULT_COLOR = R.color.green_eid
  var color: Int = DEFAULT_COLOR
  var textColor = R.color.white
  lateinit var textFont: Typeface

  override val style = R.style.Loader

  override val attrs = R.styleable.Loader

  override fun config(context: Context, typedArray: TypedArray) {
    // A missing eid_show keeps the current value.
    show = typedArray.getBoolean(R.styleable.Loader_eid_show, show)
    // Unlike textColor, color stays a resource id after config.
    color = typedArray.getResourceId(R.styleable.Loader_eid_backgroundColor, DEFAULT_COLOR)
    textFont = TypefaceUtil.font(
      context,
      typedArray,
      R.styleable.Loader_eid_loader_text_font,
      R.font.roboto_medium
    ).resolveTypeface()
    // Replaces the resource id in textColor with the resolved color value.
    textColor =
      context.resources.getColor(typedArray.getResourceId(R.styleable.Loader_eid_loader_text_color, textColor))
  }
}
