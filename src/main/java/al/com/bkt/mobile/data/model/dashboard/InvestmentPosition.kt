/*
 * Describes one open investment position, with non-null amount, instrument, side and opening
 * price; its dates are plain strings.
 */
package al.com.bkt.mobile.data.model.dashboard

data class InvestmentPosition(
    val amount: Double,
    val currency: String,
    val instrument: String,
    val instrumentType: String,
    val buySell: String,
    val openSwap: Double,
    val openPrice: Double,
    val executionTime: String,
    val spotDate: String,
    val valueDate: String)
