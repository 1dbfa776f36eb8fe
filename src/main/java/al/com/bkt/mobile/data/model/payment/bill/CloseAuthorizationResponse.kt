/*
 * Carries one non-null Boolean status, the only field compared by equality.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class CloseAuthorizationResponse(
    val status : Boolean
)
