/*
 * Holds validation results as non-null values; sellerIban also appears in the request.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class ValidateAdditionalDataResponse(
    val debitAmountText: String,
    val creditAmountText: String,
    val bankCode: String,
    val bankName: String,
    val exchangeRate: Double,
    val sellerIban: String,
    val transferDate: String
)
