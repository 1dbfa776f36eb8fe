package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * Traffic fines response
 */
data class TrafficFinesResponse(
    val totalNumberOfUnpaidFines: Int?,
    val totalAmountOfUnpaidFines: Double?,
    val unpaidFinesCurrency: String?,
    val fines: List<TrafficFine> = emptyList()
)
