/*
 * Pairs a nullable code with a nullable message; inside this package the name Error refers to this
 * class, not kotlin.Error.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class Error(
    val code: String?,
    val message: String?
)
