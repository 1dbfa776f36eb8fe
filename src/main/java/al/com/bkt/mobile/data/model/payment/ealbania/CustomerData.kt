/*
 * Holds a customer's id, full name, email and phone; each may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class CustomerData(
    val id: String?,
    val fullName: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
