/*
 * Sort field whose toString returns its text, so NAME prints Description.
 */
package al.com.bkt.mobile.data.model.dashboard

enum class SortKindRequest(val text: String) {
    DATE("Date"),
    NAME("Description"),
    AMOUNT("Amount");

    override fun toString(): String {
        return text.toString()
    }
}
