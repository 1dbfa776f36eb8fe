/*
 * Sort direction; toString yields ASC or DESC, chosen by comparing text against ASCENDING's text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

enum class SortDirection(val text: String) {
    ASCENDING("ascending"),
    DESCENDING("descending");

    override fun toString(): String {
        if (text == ASCENDING.text) {
            return "ASC"
        }
        return "DESC"
    }
}
