/*
 * Wraps income sources in a list that defaults to empty when omitted.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class SourceOfIncomesResponse(
    val sourceOfIncomes: List<SourceOfIncomes>  = emptyList(),
)
