/*
 * Data binding adapters for localizedTabText: either a string key or a string resource id is
 * resolved through localizedText and set as the tab text.
 */
@file:JvmName("AppNavigationItemKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("localizedTabText")
fun AppNavigationItem.setLocalizedTabText(resKey: String) {
	setTabText(context.localizedText(resKey = resKey))
}

@BindingAdapter("localizedTabText")
fun AppNavigationItem.setLocalizedTabText(@StringRes resId: Int) {
	setTabText(context.localizedText(resId))
}
