package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.databinding.BindingAdapter

/**
 * All children write into one SparseArray keyed by view id, so children with the same id overwrite
 * each other's saved state.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val view = SparseArray<Parcelable>()
    children.forEach {
        it.saveHierarchyState(view)
    }
    return view
}

/**
 * Expects the array from saveChildViewStates; each child reads back by its own id.
 */
fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach {
        it.restoreHierarchyState(childViewStates)
    }
}

/**
 * String keys are resolved at bind time; a later locale change does not update the text unless the
 * binding runs again.
 */
@BindingAdapter("localizedTitleText")
fun AppTextField.setLocalizedTitleText(resKey: String) {
    titleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("titleVisibility")
fun AppTextField.titleVisibility(value: Boolean) {
    titleVisibility = value
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextField.setLocalizedSecondaryTitleText(resKey: String) {
    secondaryTitleText =
        context.localizedText(null, resKey)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextField.setLocalizedBottomInfoText(resKey: String) {
    bottomInformationText =
        context.localizedText(null, resKey)
}

/**
 * Same attribute name as the String key adapter; data binding picks the overload from the bound
 * expression's type.
 */
@BindingAdapter("localizedTitleText")
fun AppTextField.setLocalizedTitleText(@StringRes resId: Int) {
    titleText = context.localizedText(resId)
}

@BindingAdapter("localizedSecondaryTitleText")
fun AppTextField.setLocalizedSecondaryTitleText(@StringRes resId: Int) {
    secondaryTitleText = context.localizedText(resId)
}

@BindingAdapter("localizedBottomInfoText")
fun AppTextField.setLocalizedBottomInfoText(@StringRes resId: Int) {
    bottomInformationText = context.localizedText(resId)
}

@BindingAdapter("allowedChars")
fun AppTextField.setAllowedChars(charSet: String) {
    allowedCharset = charSet
}

@BindingAdapter("format")
fun AppTextField.setFormat(type: AppTextField.InputTypes) {
    inputType = type
}

@BindingAdapter("endIconType")
fun AppTextField.setIconType(endIconType: Int) {
    this.endIconType = endIconType
}

/**
 * false removes the uppercase filter, so rebinding can switch it off as well as on.
 */
@BindingAdapter("uppercase")
fun AppTextField.setUppercase(value: Boolean) {
    if (value) {
        addFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
    } else {
        removeFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
    }
}
