package eu.wellevex.sdk.base.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.ui.custom_notification.BaseStyleComponent
import eu.wellevex.sdk.base.ui.utils.TypefaceUtil
import eu.wellevex.sdk.domain.Generated

/**
 * Colours and fonts of the hologram notifications, read from the same full-screen notification
 * style as the other full-screen notifications.
 */
@Generated
class HologramMediaStyle(context: Context) : BaseStyleComponent(context) {
  var backgroundColor = android.R.color.white
  var titleColor = R.color.gray
  lateinit var titleFont: Typeface
  var descriptionColor = R.color.gray
  lateinit var descriptionFont: Typeface
  var textFooterActionColor = R.color.green_eid
  lateinit var textFooterActionFont: Typeface

  override val style = R.style.NotificationFullScreen

  override val attrs = R.styleable.NotificationFullScreen

  override fun config(context: Context, typedArray: TypedArray) {
    backgroundColor = context.resources.getColor(typedArray.getResourceId(
      R.styleable.NotificationFullScreen_eid_full_screen_background_color, backgroundColor))
    titleColor =
      context.resources.getColor(typedArray.getResourceId(R.styleable.NotificationFullScreen_eid_title_color, titleColor))
    titleFont = TypefaceUtil.font(context, typedArray, R.styleable.NotificationFullScreen_eid_title_font,
      R.font.roboto_medium).resolveTypeface()
    descriptionColor = context.resources
      .getColor(typedArray.getResourceId(R.styleable.NotificationFullScreen_eid_description_color, descriptionColor))
    descriptionFont = TypefaceUtil.font(context, typedArray, R.styleable.NotificationFullScreen_eid_description_font,
      R.font.roboto_regular).resolveTypeface()
    textFooterActionColor = context.resources.getColor(typedArray.getResourceId(
      R.styleable.NotificationFullScreen_eid_text_footer_color, textFooterActionColor))
    textFooterActionFont = TypefaceUtil.font(context, typedArray,
      R.styleable.NotificationFullScreen_eid_text_footer_action_font, R.font.roboto_bold).resolveTypeface()
  }
}
