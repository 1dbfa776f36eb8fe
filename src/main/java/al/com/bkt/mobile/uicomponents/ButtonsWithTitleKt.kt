/*
 * Data binding adapters that set a ButtonsWithTitle's title from a localization key, a string
 * resource or plain text, and its icon from a drawable resource, each by forwarding to the view's
 * setters.
 */
@file:JvmName("ButtonsWithTitleKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedTitleText")
fun ButtonsWithTitle.setLocalizedTitleText(resKey: String) {
    setTitle(context.localizedText(resKey = resKey))
}

/**
 * Shares the attribute with the String overload; binding picks this one for an Int resource id.
 */
@BindingAdapter("localizedTitleText")
fun ButtonsWithTitle.setLocalizedTitleText(@StringRes resId: Int) {
    setTitle(context.localizedText(resId = resId))
}

@BindingAdapter("drawable")
fun ButtonsWithTitle.setDrawable(@DrawableRes resId: Int) {
    setIcon(resId)
}

@BindingAdapter("text")
fun ButtonsWithTitle.setText(text: String?) {
    setTitle(text)
}
