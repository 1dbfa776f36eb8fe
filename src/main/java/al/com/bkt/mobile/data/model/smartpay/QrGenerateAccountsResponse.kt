/*
 * Wraps a list of accounts; the list itself is non-null.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrGenerateAccountsResponse(
    val accounts: List<QrGenerateAccount>
)
