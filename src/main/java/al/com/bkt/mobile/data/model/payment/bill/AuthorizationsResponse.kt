/*
 * Wraps a non-null list of Authorization values, which may be empty.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class AuthorizationsResponse(
    val authorizations : List<Authorization>
)
