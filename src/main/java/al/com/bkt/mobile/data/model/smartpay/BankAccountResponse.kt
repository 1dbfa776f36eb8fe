/*
 * Wraps a list of bank accounts; the list itself is non-null.
 */
package al.com.bkt.mobile.data.model.smartpay

data class BankAccountResponse(
    val accounts: List<BankAccount>
)
