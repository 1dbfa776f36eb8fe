/*
 * Carries only a card number string, which cannot be null here.
 */
package al.com.bkt.mobile.network.model.cards

data class ResetPinRequest(
    val cardNumber: String
)
