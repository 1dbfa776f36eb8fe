package al.com.bkt.mobile.data.model.cardless

/**
 * Outcome of a QR withdrawal at an ATM; check valid before acting, message explains either
 * outcome.
 */
data class CardlessAtmQRWithdrawResponse(
    val valid: Boolean,
    val message: String?
)
