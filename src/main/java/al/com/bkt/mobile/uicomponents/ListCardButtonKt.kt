/*
 * Data-binding adapters for ListCardButton. localizedText sets the title from a string resource id
 * or a localization key, chosen by the bound type, and value sets valueText, which also toggles
 * the expand arrow.
 */
@file:JvmName("ListCardButtonKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["localizedText"])
fun ListCardButton.setLocalizedText(@StringRes resId: Int) {
    titleText = context.localizedText(resId)
}

@BindingAdapter(value = ["localizedText"])
fun ListCardButton.setLocalizedText(resKey: String) {
    titleText = context.localizedText(null, resKey)
}

@BindingAdapter(value = ["value"])
fun ListCardButton.setValue(value: String) {
    valueText = value
}
