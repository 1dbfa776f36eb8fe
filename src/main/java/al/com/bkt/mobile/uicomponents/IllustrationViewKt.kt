/*
 * Data-binding adapters that push layout attributes into an IllustrationView. Each one skips null
 * values, so a null or unbound attribute leaves the current drawable, progress or text unchanged.
 * The localized variants resolve a string resource id or a key through context.localizedText
 * before calling setTitle or setDescription.
 */
@file:JvmName("IllustrationViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["res"])
fun IllustrationView.setStaticDrawable(drawable: Drawable?) {
    drawable?.let {
        setDrawable(drawable)
    }
}

/**
 * Because requireAll is false, animation may arrive as null and is passed on unchanged, but
 * nothing happens unless progress is non-null.
 */
@BindingAdapter(value = ["progress", "animation"], requireAll = false)
fun IllustrationView.setProgress(progress: Float?, animation: String?) {
    progress?.let {
        setAnimationProgress(it, animation)
    }
}

@BindingAdapter(value = ["title", "description"], requireAll = false)
fun IllustrationView.setTexts(title: String?, description: String?) {
    title?.let { setTitle(title) }
    description?.let { setDescription(description) }
}

@BindingAdapter(value = ["localizedTitle", "localizedDescription"], requireAll = false)
fun IllustrationView.setLocalizedTexts(@StringRes titleResId: Int?, @StringRes descriptionResId: Int?) {
    titleResId?.let { setTitle(context.localizedText(titleResId)) }
    descriptionResId?.let { setDescription(context.localizedText(descriptionResId)) }
}

/**
 * This overload shares its attribute names with the Int version, and data binding picks one by the
 * type of the bound expression.
 */
@BindingAdapter(value = ["localizedTitle", "localizedDescription"], requireAll = false)
fun IllustrationView.setLocalizedTexts(titleKey: String?, descriptionKey: String?) {
    titleKey?.let { setTitle(context.localizedText(null, titleKey))  }
    descriptionKey?.let { setDescription(context.localizedText(null, descriptionKey)) }
}
