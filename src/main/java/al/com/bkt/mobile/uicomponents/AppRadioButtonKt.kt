/*
 * A binding adapter that maps the selected attribute to isSelected, which shows or hides the dot.
 */
@file:JvmName("AppRadioButtonKt")

package al.com.bkt.mobile.uicomponents

import androidx.databinding.BindingAdapter

@BindingAdapter("selected")
fun AppRadioButton.selected(selected: Boolean) {
	isSelected = selected
}
