/*
 * Carries a list of unpaid traffic fines plus a car-and-chassis correctness flag.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * Omitting fines in a constructor call gives an empty list.
 */
data class UnpaidTrafficFinesResponse(
    val fines: List<UnpaidTrafficFine> = emptyList(),
    val carAndChassisCorrectnessFlag: Boolean
)
