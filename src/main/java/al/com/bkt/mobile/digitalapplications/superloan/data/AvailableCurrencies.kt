/*
 * Groups selectable currency options by income source: salary, rent and business.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class AvailableCurrencies(
    val salary: List<CodeValuePair>,
    val rent: List<CodeValuePair>,
    val business: List<CodeValuePair>,
)
