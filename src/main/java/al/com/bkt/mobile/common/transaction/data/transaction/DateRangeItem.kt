/*
 * Date-range filter option; toString returns its text, so text rendering shows the label.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

data class DateRangeItem(
    val id: String,
    val filterId: Int,
    val text: String
) : FilterItem(id, filterId) {
    override fun toString(): String = text
}
