/*
 * Data-binding adapter for loadingState: true hides the frame and shows progress, and false
 * reverses both.
 */
@file:JvmName("AccountPickerKt")

package al.com.bkt.mobile.uicomponents.accountpicker

import androidx.databinding.BindingAdapter

@BindingAdapter("loadingState")
fun AccountPicker.showLoading(value: Boolean) =
    if (value) {
        hideFrame()
        showProgress()
    } else {
        showFrame()
        hideProgress()
    }
