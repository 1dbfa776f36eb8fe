/*
 * Titled entry with an order number; only expanded is mutable, defaulting to false.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class FaqItem(
    val title: String,
    val description: String,
    val order: Int,
    var expanded: Boolean = false
)
