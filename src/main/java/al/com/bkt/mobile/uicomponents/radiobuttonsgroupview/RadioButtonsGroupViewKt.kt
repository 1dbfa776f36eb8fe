/*
 * Binding adapter that sets a RadioButtonsGroupView's title from a localization key given in
 * layout XML.
 */
@file:JvmName("RadioButtonsGroupViewKt")

package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import al.com.bkt.localization.localizedText

import androidx.databinding.BindingAdapter

@BindingAdapter("localizedTitleText")
fun RadioButtonsGroupView.localizedTitleText(resKey: String) {
    titleText = context.localizedText(resKey = resKey)
}
