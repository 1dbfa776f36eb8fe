package al.com.bkt.mobile.data.model.cardless

/**
 * How long an SMS withdrawal code can stay valid, as the allowed values in ascending order (GET
 * services/cardless/withdrawals/validity-times).
 */
data class ValidityTimesResponse(
    val validityTimes: List<Int> = emptyList()
)
