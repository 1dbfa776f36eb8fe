/*
 * Response holding only the reference number returned for an executed payment.
 */
package al.com.bkt.mobile.data.model.insurance.ks

data class TplKosovoExecuteResponse(
    val referenceNumber: String,
)
