/*
 * Wraps a list of TaxAccount entries that defaults to empty when the constructor is given none.
 */
package al.com.bkt.mobile.data.model.account

data class AccountResponse(
    val accounts: List<TaxAccount> = emptyList()
)
