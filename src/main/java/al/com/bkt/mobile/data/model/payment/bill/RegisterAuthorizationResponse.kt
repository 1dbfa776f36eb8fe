/*
 * Holds only the authorization number, as one non-null string field.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class RegisterAuthorizationResponse(
    val authorizationNumber: String
)
