/*
 * Pairs a status code with its description; both are non-null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class OrderStatus(
    val code: String,
    val description: String
)
