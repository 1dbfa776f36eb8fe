/*
 * Holds one limit option as three strings (code, name and value), each of which may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class LimitOptionResponseItem(
    val code: String?,
    val name: String?,
    val value: String?
)
