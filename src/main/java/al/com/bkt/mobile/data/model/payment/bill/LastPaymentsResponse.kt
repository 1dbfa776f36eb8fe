/*
 * Holds the last payments as a plain list of strings, nothing more.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class LastPaymentsResponse(
    val lastPayments: List<String>
)
