/*
 * Data binding adapters that set an AppDatePicker's hint and title from text resolved by
 * context.localizedText. Each attribute has two overloads, so a layout can bind either a String
 * key or a string resource id.
 */
@file:JvmName("AppDatePickerKt")

package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedHintText")
fun AppDatePicker.setLocalizedHintText(resKey: String) {
    setHintText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTitleText")
fun AppDatePicker.setLocalizedTitleText(resKey: String) {
    setTitleText(context.localizedText(resKey = resKey))
}

/**
 * Same attribute name as the String overload; data binding picks this one when the bound value is
 * an Int resource id.
 */
@BindingAdapter("localizedHintText")
fun AppDatePicker.setLocalizedHintText(@StringRes resId: Int) {
    setHintText(context.localizedText(resId = resId))
}

@BindingAdapter("localizedTitleText")
fun AppDatePicker.setLocalizedTitleText(@StringRes resId: Int) {
    setTitleText(context.localizedText(resId = resId))
}
