/*
 * Wraps a list of account records with no default, so callers must supply one.
 */
package al.com.bkt.mobile.data.model.dashboard

data class TreasuryPaymentAccountsResponse(
    var accounts: List<TreasuryPaymentAccounts>
)
