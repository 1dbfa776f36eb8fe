/*
 * Data-binding adapters that map layout attributes one to one onto InformationView's setters. The
 * two localizedTitleText overloads take either a string resource id or a key, resolve it with
 * localizedText and pass the result to setTitle. Data binding picks between them by the type of
 * the bound expression.
 */
@file:JvmName("InformationViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["imageUrl"])
fun InformationView.bindImageUrl(url: String?) = setImageUrl(url)

/**
 * requireAll defaults to true, so this adapter applies only when both imageUrl and name are bound.
 */
@BindingAdapter(value = ["imageUrl", "name"])
fun InformationView.bindImageWithName(url: String?, name: String) = setImageUrlWithDefault(url, name)

@BindingAdapter(value = ["title"])
fun InformationView.bindTitle(title: String?) = setTitle(title)

@BindingAdapter(value = ["infoTitle"])
fun InformationView.bindInfoTitle(title: String?) = setInfoTitle(title)

@BindingAdapter(value = ["localizedTitleText"])
fun InformationView.setLocalizedTitleText(@StringRes resId: Int) {
    setTitle(context.localizedText(resId))
}

@BindingAdapter(value = ["localizedTitleText"])
fun InformationView.setLocalizedTitleText(resKey: String) {
    setTitle(context.localizedText(null, resKey))
}
