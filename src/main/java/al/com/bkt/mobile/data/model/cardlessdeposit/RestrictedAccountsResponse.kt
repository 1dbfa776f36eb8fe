/*
 * Wraps restricted accounts in a list that defaults to empty.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class RestrictedAccountsResponse(
    val accounts: List<RestrictedAccount> = emptyList(),
)
