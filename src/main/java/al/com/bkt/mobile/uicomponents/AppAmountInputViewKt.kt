/*
 * Binding adapters that set an AppAmountInputView's amount from a Double and lock or unlock
 * editing, putting backgroundResId back on unlock.
 */
@file:JvmName("AppAmountInputViewKt")

package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.drawable
import androidx.databinding.BindingAdapter
import java.math.BigDecimal

@BindingAdapter("amount")
fun AppAmountInputView.setAmount(amount: Double) {
    // Going through toString keeps the short decimal form, so 0.1 stays 0.1 instead of its full
    // binary expansion.
    setAmount(BigDecimal(amount.toString()))
}

@BindingAdapter("locked", requireAll = true)
fun AppAmountInputView.setLocked(isLocked: Boolean) {
    if (isLocked) {
        editText.background = null
        editText.isEnabled = false
    } else {
        editText.background = context.drawable(backgroundResId)
        editText.isEnabled = true
    }
}
