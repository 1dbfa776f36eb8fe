/*
 * Pairs a chosen currency with its position in the picker's list.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

data class SelectedCurrency(
    val currency: CurrencyModel,
    val position: Int
)
