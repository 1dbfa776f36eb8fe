/*
 * Holds a non-null list of DepositAccount entries as one response value.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountsResponse(
    val accounts: List<DepositAccount>,
)
