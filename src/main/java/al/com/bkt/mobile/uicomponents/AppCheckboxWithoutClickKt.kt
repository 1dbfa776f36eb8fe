/*
 * Binding adapters for localizedText on AppCheckboxWithoutClick, accepting either a string
 * resource id or a string key and resolving both through localizedText.
 */
@file:JvmName("AppCheckboxWithoutClickKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedText")
fun AppCheckboxWithoutClick.setLocalizedText(@StringRes resId: Int) {
    setText(context.localizedText(resId = resId))
}

@BindingAdapter("localizedText")
fun AppCheckboxWithoutClick.setLocalizedText(text: String) {
    setText(context.localizedText(resKey = text))
}
