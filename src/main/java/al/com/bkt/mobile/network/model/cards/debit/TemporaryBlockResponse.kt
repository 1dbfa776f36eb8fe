/*
 * Carries a numeric response code, its message and a function name, each possibly null.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class TemporaryBlockResponse(
    val atlasResponseCode: Int?,
    val atlasResponseMessage: String?,
    val flexFunction: String?,
)
