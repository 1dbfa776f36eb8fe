/*
 * Sort field; toString returns its text, e.g. NAME gives "Description".
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

enum class SortKind(val text: String) {
    DATE("Date"),
    NAME("Description"),
    AMOUNT("Amount");

    override fun toString(): String {
        return text
    }
}
