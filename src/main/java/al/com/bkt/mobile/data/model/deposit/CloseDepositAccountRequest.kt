/*
 * Carries a single non-null deposit contract identifier for closing a deposit.
 */
package al.com.bkt.mobile.data.model.deposit

data class CloseDepositAccountRequest(
    val depositContract: String
)
