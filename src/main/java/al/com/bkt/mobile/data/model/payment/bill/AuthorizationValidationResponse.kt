/*
 * Holds one non-null Authorization, an optional customer name and service id, and two permission
 * flags.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class AuthorizationValidationResponse(
    val authorization : Authorization,
    val customerName : String?,
    val serviceId : String?,
    val newAuthorizationAllowed : Boolean,
    val allowAuthorizationModification : Boolean
)
