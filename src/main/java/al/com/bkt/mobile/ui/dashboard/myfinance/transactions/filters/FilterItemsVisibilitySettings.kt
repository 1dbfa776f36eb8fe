/*
 * Parcelable switch for showing the transaction-type filter, on by default; toString is written
 * out by hand.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItemsVisibilitySettings(
    val isTransactionTypeActive: Boolean = true
) : Parcelable {
    override fun toString(): String {
        return "FilterItemsVisibilitySettings(isTransactionTypeActive=$isTransactionTypeActive)"
    }
}
