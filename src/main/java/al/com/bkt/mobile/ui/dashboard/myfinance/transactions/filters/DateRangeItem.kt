/*
 * Free-text date range filter entry whose string form is exactly its text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

data class DateRangeItem(val text: String) : FilterItem() {
    override fun toString(): String = text
}
