/*
 * Carries an institution id and an identifier type with its value, all non-null strings.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class AuthorizationValidationRequest(
    val institutionId: String,
    val identifyType : String,
    val identifyTypeValue : String
)
