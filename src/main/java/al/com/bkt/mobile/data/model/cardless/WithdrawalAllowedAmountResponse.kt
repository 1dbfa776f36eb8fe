package al.com.bkt.mobile.data.model.cardless

/**
 * The preset amounts a cardless withdrawal can be made for in a currency (GET
 * services/cardless/withdrawals/amounts/allowed).
 */
data class WithdrawalAllowedAmountResponse(
    val amounts: List<Double> = emptyList()
)
