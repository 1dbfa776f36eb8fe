package al.com.bkt.mobile.network.model.cards

/**
 * Outcome of asking for a card PIN to be set again; message is the server's text for the
 * customer.
 */
data class ResetPinResponse(
    val message: String?
)
