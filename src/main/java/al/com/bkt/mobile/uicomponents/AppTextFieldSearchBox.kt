package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import android.os.Parcelable
import android.util.SparseArray

import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.databinding.BindingAdapter

/**
 * Same id-keyed scheme as the ViewGroup version, applied to the search box's children; same-id
 * children collide in the array.
 */
fun AppTextFieldSearchBox.saveChildViewStates(): SparseArray<Parcelable> {
    val view = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(view)
    }
    return view
}

fun AppTextFieldSearchBox.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        it.restoreHierarchyState(childViewStates)
    }
}

/**
 * Key lookup passes null as the first argument, the same way AppTextField does.
 */
@BindingAdapter("localizedTitleText")
fun AppTextFieldSearchBox.setLocalizedTitleText(resKey: String) {
    titleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("titleVisibility")
fun AppTextFieldSearchBox.titleVisibility(value: Boolean) {
    titleVisibility = value
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextFieldSearchBox.setLocalizedSecondaryTitleText(resKey: String) {
    secondaryTitleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextFieldSearchBox.setLocalizedBottomInfoText(resKey: String) {
    bottomInformationText =
        context.localizedText(null, resKey)
}

/**
 * The Int overload shares the attribute name with the String one; the bound value's type decides
 * which runs.
 */
@BindingAdapter("localizedTitleText")
fun AppTextFieldSearchBox.setLocalizedTitleText(@StringRes resId: Int) {
    titleText = context.localizedText(resId)
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextFieldSearchBox.setLocalizedSecondaryTitleText(@StringRes resId: Int) {
    secondaryTitleText = context.localizedText(resId)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextFieldSearchBox.setLocalizedBottomInfoText(@StringRes resId: Int) {
    bottomInformationText = context.localizedText(resId)
}

@BindingAdapter("allowedChars")
fun AppTextFieldSearchBox.setAllowedChars(charSet: String) {
    allowedCharset = charSet
}

/**
 * Adds or removes the search box's own uppercase filter, so one binding can turn it on or off.
 */
@BindingAdapter("uppercase")
fun AppTextFieldSearchBox.setUppercase(value: Boolean) {
    if (value) {
        addFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
    } else {
        removeFilter(AppTextFieldSearchBox.InputFilters.FILTER_UPPERCASE)
    }
}
