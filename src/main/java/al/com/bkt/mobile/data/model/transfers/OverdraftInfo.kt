/*
 * Pairs a message string with a non-null overdraftUsed boolean flag.
 */
package al.com.bkt.mobile.data.model.transfers

data class OverdraftInfo(
    val message: String,
    val overdraftUsed: Boolean
)
