/*
 * Binding adapter that lets layout XML set a BalanceLabelView's amount title by localization key.
 */
@file:JvmName("BalanceLabelViewKt")

package al.com.bkt.mobile.uicomponents.balanceinputview

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["amountTitleKey"])
fun BalanceLabelView.setAmountTitleKey(key: String) {
    setAmountTitle(key)
}
