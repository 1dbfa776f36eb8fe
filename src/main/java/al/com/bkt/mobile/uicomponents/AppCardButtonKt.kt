/*
 * Data-binding adapters that forward icon, icon URL and title attributes to AppCardButton,
 * resolving localized titles from either a key string or a string resource.
 */
@file:JvmName("AppCardButtonKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("buttonIcon")
fun AppCardButton.setButtonIcon(resId: Int) {
    setIcon(resId)
}

@BindingAdapter("buttonIconUrl")
fun AppCardButton.setButtonIconUrl(url: String?) {
    setIconFromUrl(url)
}

@BindingAdapter("buttonTitle")
fun AppCardButton.setButtonTitle(title: String) {
    titleText = title
}

@BindingAdapter("localizedTitleText")
fun AppCardButton.setLocalizedTitleText(resKey: String) {
    titleText = context.localizedText(resKey = resKey)
}

/**
 * Shares its attribute name with the String version; data binding picks between them by the type
 * of the bound value.
 */
@BindingAdapter("localizedTitleText")
fun AppCardButton.setLocalizedTitleText(@StringRes resId: Int) {
    titleText = context.localizedText(resId = resId)
}
