/*
 * Pairs an authorization number with a customer id, both non-null strings.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class CloseAuthorizationRequest(
    val authorizationNumber : String,
    val customerId : String
)
