@file:JvmName("CheckBalanceDataKt")

package al.com.bkt.mobile.common.smartviews.balanceinput

import al.com.bkt.mobile.bktutil.extensions.orZero

/**
 * Calculates and returns the balance amount based on the [penaltyAmount]/[discountAmount] and [amount] fields.
 */
fun LabelCheckBalanceData.calculateLabelBalanceAmount() = when {
    // A penalty wins over a discount and is added to the amount, e.g. penalty 5.0 and amount 100.0
    // give 105.0. A discount replaces the amount instead.
    penaltyAmount > 0.0 -> penaltyAmount + amount.orZero()
    discountAmount.orZero() > 0.0 -> discountAmount.orZero()
    else -> amount.orZero()
}
