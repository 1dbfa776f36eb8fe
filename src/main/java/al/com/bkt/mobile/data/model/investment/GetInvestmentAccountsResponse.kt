/*
 * Holds the list of dashboard Account entries for investment accounts.
 */
package al.com.bkt.mobile.data.model.investment

import al.com.bkt.mobile.data.model.dashboard.Account

data class GetInvestmentAccountsResponse(
    val accounts: List<Account>
)
