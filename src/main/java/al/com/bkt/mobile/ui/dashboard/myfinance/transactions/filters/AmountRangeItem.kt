/*
 * Free-text amount range filter entry whose string form is just its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

data class AmountRangeItem(val text: String) : FilterItem() {
    override fun toString(): String = text
}
