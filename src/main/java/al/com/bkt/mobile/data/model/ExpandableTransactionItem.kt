/*
 * Holds one transaction entry's action, optional description and amount text.
 */
package al.com.bkt.mobile.data.model

data class ExpandableTransactionItem(
    val action: String,
    val description: String?,
    val amount: String
)
