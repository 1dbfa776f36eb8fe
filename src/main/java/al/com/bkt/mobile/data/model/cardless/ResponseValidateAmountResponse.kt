package al.com.bkt.mobile.data.model.cardless

/**
 * Whether a cardless withdrawal amount can be taken out at an ATM (POST
 * services/cardless/withdrawals/amounts/validate).
 */
data class ResponseValidateAmountResponse(
    val validAmount: Boolean
)
