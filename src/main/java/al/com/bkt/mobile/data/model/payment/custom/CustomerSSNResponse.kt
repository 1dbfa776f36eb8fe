/*
 * Wraps one non-null SSN string as a response, with no other fields.
 */
package al.com.bkt.mobile.data.model.payment.custom

data class CustomerSSNResponse(
    val ssn: String,
)
