/*
 * Wraps a non-null list of QrAccount records, with no default.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrAccountsResponse(
    val accounts: List<QrAccount>
)
