/*
 * Wraps economic account entries, and the list defaults to empty when not given.
 */
package al.com.bkt.mobile.data.model.treasury

data class EconomicAccountsResponse(
    val economicAccounts: List<EconomicAccounts> = emptyList()
)
