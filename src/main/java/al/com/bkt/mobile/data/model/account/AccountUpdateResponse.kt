/*
 * Wraps a single Boolean, updated, reporting an account update's outcome.
 */
package al.com.bkt.mobile.data.model.account

data class AccountUpdateResponse(
    val updated: Boolean
)
