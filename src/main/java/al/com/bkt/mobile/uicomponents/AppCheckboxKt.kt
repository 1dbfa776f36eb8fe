/*
 * Data binding adapters that let layout XML set an AppCheckbox's text, check state, notification
 * choice, disabled flag and localized label by forwarding to the view's own methods.
 */
@file:JvmName("AppCheckboxKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun AppCheckbox.text(text: String) {
    setCheckboxText(text)
}

@BindingAdapter("checked")
fun AppCheckbox.setChecked(checked: Boolean) {
    // Sets the field alone, so the icon, the label fade and the listener are left as they are.
    this.isChecked = checked
}

@BindingAdapter(value = ["checked", "notify"], requireAll = true)
fun AppCheckbox.updateCheck(checked: Boolean, notify: Boolean) {
    updateCheck(checked, notify)
}

@BindingAdapter("disabled")
fun AppCheckbox.setDisabled(disabled: Boolean) {
    setDisable(disabled)
}

@BindingAdapter("localizedText")
fun AppCheckbox.setLocalizedText(@StringRes resId: Int) {
    setText(context.localizedText(resId = resId))
}

@BindingAdapter("localizedText")
fun AppCheckbox.setLocalizedText(resKey: String) {
    setText(context.localizedText(resKey = resKey))
}
