/*
 * Filter item wrapping plain text, which toString returns unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

data class GenericItem(val text: String) : FilterItem() {
    override fun toString(): String {
        return this.text
    }
}
