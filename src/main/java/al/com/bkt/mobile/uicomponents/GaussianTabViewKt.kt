/*
 * Adds an initialIndex binding attribute that selects a tab without calling the listener and
 * without animation.
 */
@file:JvmName("GaussianTabViewKt")

package al.com.bkt.mobile.uicomponents

import androidx.databinding.BindingAdapter

@BindingAdapter("initialIndex")
fun GaussianTabView.setInitialIndex(index: Int) {
    select(index, notifyListener = false, animate = false)
}
