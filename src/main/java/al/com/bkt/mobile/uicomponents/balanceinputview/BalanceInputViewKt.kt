/*
 * Data-binding adapters that let layout XML set a BalanceInputView's input enablement and its
 * amount and currency titles, each by delegating to the matching public method.
 */
@file:JvmName("BalanceInputViewKt")

package al.com.bkt.mobile.uicomponents.balanceinputview

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["amountInputEnable"])
fun BalanceInputView.setAmountInputEnable(enable: Boolean) {
    setInputEnable(enable)
}

@BindingAdapter(value = ["amountTitleKey"])
fun BalanceInputView.setAmountTitleKey(key: String) {
    setAmountTitle(key)
}

@BindingAdapter(value = ["currencyTitleKey"])
fun BalanceInputView.setCurrencyTitleKey(key: String) {
    setCurrencyTitle(key)
}
