/*
 * Result of an add-funds request, holding only a non-null reference number.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyAddFundsResponse (
    val referenceNo: String
)
