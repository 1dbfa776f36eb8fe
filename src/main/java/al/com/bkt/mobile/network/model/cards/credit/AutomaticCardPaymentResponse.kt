/*
 * Holds a nullable integer actualLimit and its nullable text description.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class AutomaticCardPaymentResponse(
    val actualLimit: Int?,
    val actualLimitDescription: String?
)
