/*
 * Deposit accounting entries plus optional interest gained; accountings defaults to an empty list.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountingsResponse(
    val interestAmountGained: Double?,
    val interestAmountCurrency: String?,
    val accountings: List<DepositAccountingItem> = listOf()
)
